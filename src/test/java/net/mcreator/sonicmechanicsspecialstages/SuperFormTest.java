/*
 * Tests the super-form features by driving a simulated client: key presses and clicks on the
 * emerald selection screen, player variables and persistent data set directly, and commands,
 * followed by checks on the lines that renderFrame reports drawn. `player` and `vars(player)` are
 * shared by the steps, and each change is seen only after a tick. The `click` helper needs the
 * selection screen to be open, so every test first presses the "emerald_selection" key and ticks
 * once.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsspecialstages.block.SuperEmeraldMonitorBlock;
import net.mcreator.sonicmechanicsspecialstages.gui.EmeraldSelectGui;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.util.math.BlockPos;

class SuperFormTest extends ModTest {
	/**
	 * Passes a press of the GLFW key code to the client's keyboard handler, with window handle,
	 * scancode and modifiers all 0; no release follows.
	 */
	private static void key(int key) {
		Minecraft.func_71410_x().field_195559_v.func_197961_a(0, key, 0, GLFW.GLFW_PRESS, 0);
	}

	/** Clicks the selection screen's button; the server handles the message at its next tick. */
	private void click(String button) {
		// The button is looked up by "button:button_" plus its name, so the selection screen must
		// already have been opened and drawn.
		Button b = (Button) EmeraldSelectGui.guistate.get("button:button_" + button);
		// Clicks with the left button (0) one pixel inside the button's top-left corner, through
		// the current screen.
		Minecraft.func_71410_x().field_71462_r.func_231044_a_(b.field_230690_l_ + 1, b.field_230691_m_ + 1, 0);
		tick(1);
	}

	/** The file names of the images or entity skins the frame draws whose lines hold this. */
	private static List<String> drawn(String what) {
		// Takes the text after the last '/' and drops the last 4 characters, the ".png":
		// "…/textures/screens/super_skin_off.png" gives "super_skin_off".
		return Minecraft.func_71410_x().renderFrame().stream().filter(d -> d.contains(what))
				.map(d -> d.substring(d.lastIndexOf('/') + 1, d.length() - 4)).collect(Collectors.toList());
	}

	@Test
	void theSuperFormAndSkinTogglesShowOnTheSelectionScreenOnlyWithAllChaosEmeralds() {
		pressKey("emerald_selection");
		tick(1);
		// Without the emeralds, no image whose path holds "screens/super_" is drawn.
		assertEquals(List.of(), drawn("screens/super_"));
		PlayerVariables v = vars(player);
		// Sets all seven Chaos Emerald flags; one tick later the screen draws both toggles.
		v.Blue_Chaos_Emerald = v.Red_Chaos_Emerald = v.Pink_Chaos_Emerald = v.Cyan_Chaos_Emerald = v.Green_Chaos_Emerald = v.Yellow_Chaos_Emerald = v.White_Chaos_Emerald = true;
		tick(1);
		assertEquals(List.of("super_form", "super_skin_off"), drawn("screens/super_"));
		click("super");
		click("skin");
		// Each click flips one toggle, and each toggle's image name shows its new state.
		assertEquals(List.of("super_form_selected", "super_skin_on"), drawn("screens/super_"));
	}

	@Test
	void theSuperSkinIsWornUnderSuperFormAndCyclesItsColoursUnderHyper() {
		pressKey("emerald_selection");
		tick(1);
		click("skin");
		key(GLFW.GLFW_KEY_ESCAPE);
		key(GLFW.GLFW_KEY_F5); // seen from behind
		assertEquals(List.of("steve"), drawn("entity ")); // the skin on, but no super form
		// super form selected and draining rings, as the main mod marks it
		vars(player).Super_Form_Selected = true;
		// The two persistent flags and the effect, given for 60 seconds, together make the state
		// in which the super skin is drawn.
		player.getPersistentData().func_74757_a("RingLossActiveMainMod", true);
		player.getPersistentData().func_74757_a("HasRings", true);
		command("effect give Tester sonicmechanics_special_stages:super_form 60");
		tick(1);
		// Compares the whole entity line, so it checks the drawn player's name as well as the
		// namespaced skin path.
		assertEquals(List.of("entity Tester sonicmechanics_special_stages:textures/entities/supersteve.png"),
				Minecraft.func_71410_x().renderFrame().stream().filter(d -> d.startsWith("entity ")).collect(Collectors.toList()));
		// with the skin turned off, the player's own
		pressKey("emerald_selection");
		tick(1);
		click("skin");
		// Turning the skin off under super form gives the player's own skin back; the next click
		// turns it on again before the screen closes.
		assertEquals(List.of("steve"), drawn("entity "));
		click("skin");
		key(GLFW.GLFW_KEY_ESCAPE);
		// the rings run out: super form ends; hyper cycles its colours every 4 ticks
		player.getPersistentData().func_74757_a("HasRings", false);
		command("effect give Tester sonicmechanics_special_stages:hyper 60");
		List<String> skins = new ArrayList<>();
		// Keeps only the changes of skin: 28 ticks at 4 ticks per colour give 7 runs, one list
		// entry each. `frame.get(0)` is the first entity line.
		for (int i = 0; i < 28; i++) {
			tick(1);
			List<String> frame = drawn("entity ");
			if (skins.isEmpty() || !skins.get(skins.size() - 1).equals(frame.get(0)))
				skins.add(frame.get(0));
		}
		assertEquals(List.of("hyperstevewhite", "hyperstevepurple", "hypersteveblue", "hyperstevegreen", "supersteve", "hyperstevered", "hyperstevewhite"), skins);
	}

	@Test
	void walkingOnTheMonitorBreaksItAndTwentyTicksLaterGrantsEveryEssenceAndSuperEmerald() {
		// The player is placed one block above the monitor at y 63, on the ground, so that the
		// block's walk handler runs.
		BlockPos monitor = new BlockPos(0, 63, 0);
		player.field_70170_p.func_175656_a(monitor, SuperEmeraldMonitorBlock.block.func_176223_P());
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(0.5, 64, 0.5, true));
		tick(1);
		// After one tick the monitor has been replaced by air.
		assertSame(Blocks.field_150350_a, player.field_70170_p.func_180495_p(monitor).func_177230_c());
		tick(18); // the wait counts the ends of server ticks, this one's too
		// 1 + 18 = 19 ticks in, the grant has not yet happened.
		assertFalse(vars(player).Blue_Chaos_Essence);
		tick(1);
		// Checks both the server's copy and the client's copy of the variables, so the grant must
		// also have reached the client.
		for (PlayerVariables v : new PlayerVariables[]{vars(player), clientVars()})
			assertTrue(v.Blue_Chaos_Essence && v.Red_Chaos_Essence && v.Pink_Chaos_Essence && v.Light_Blue_Chaos_Essence && v.Green_Chaos_Essence
					&& v.Orange_Chaos_Essence && v.White_Chaos_Essence && v.Blue_Super_Emerald && v.Red_Super_Emerald && v.Purple_Super_Emerald
					&& v.Light_Blue_Super_Emerald && v.Green_Super_Emerald && v.Orange_Super_Emerald && v.White_Super_Emerald);
	}
}
