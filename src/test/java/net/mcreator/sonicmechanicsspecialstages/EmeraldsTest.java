/*
 * Drives the mod's Chaos Emerald features end to end through ModTest's harness. Tests set
 * PlayerVariables fields directly, advance ticks, press the mod's key bindings, and click or
 * render the selection screen. They then check the variables on server and client, the player's
 * persistent NBT, advancements, active effects and entity health. Values a key press or the screen
 * must see at once are synced first; otherwise a tick is enough for the client copy to follow. The
 * private helpers wrap the lookups the assertions repeat: advancement progress, effects, reward
 * counters, button clicks, drawn images, egg spawning and red-power setup.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsspecialstages.gui.EmeraldSelectGui;
import net.mcreator.sonicmechanicsspecialstages.entity.AvatarSteveEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.SuperSteveTestEntity;
import net.mcreator.sonicmechanicsspecialstages.gui.EmeraldSelectGuiWindow;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletDelayPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletPowerPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class EmeraldsTest extends ModTest {
	private boolean earned(String advancement) {
		// Looks the advancement up by its id in the mod's namespace, e.g. "all_chaos_emeralds",
		// through the server, and returns the done flag of the player's progress on it.
		return player.func_192039_O()
				.func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("sonicmechanics_special_stages", advancement))).func_192105_a();
	}

	private boolean has(Effect effect) {
		// Compares each active instance's Effect by identity, so any level or remaining duration
		// counts.
		return player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == effect);
	}

	/** The main-mod rewards given so far: extra lives, extra continues, rings. */
	private List<Double> rewards() {
		CompoundNBT data = player.getPersistentData();
		// All three are read as doubles from the player's persistent NBT in this fixed order, so
		// tests compare against List.of(lives, continues, rings); an absent key reads as 0.0.
		return List.of(data.func_74769_h("ExtraLivesToMainMod"), data.func_74769_h("ExtraContinuesToMainMod"), data.func_74769_h("RingsIntoMainMod"));
	}

	/** Clicks the screen's button; the server handles the message at its next tick. */
	private void click(String button) {
		// The button is found in the GUI's static guistate map, so "red" looks up
		// "button:button_red"; the window must already be open or the lookup finds nothing.
		Button b = (Button) EmeraldSelectGui.guistate.get("button:button_" + button);
		// Presses one unit inside the button's corner coordinates so the click falls within its
		// bounds.
		Minecraft.func_71410_x().field_71462_r.func_231044_a_(b.field_230690_l_ + 1, b.field_230691_m_ + 1, 0);
		tick(1);
	}

	@Test
	void holdingEachWholeSetEarnsItsAdvancementAndRewardsOnce() {
		PlayerVariables v = vars(player);
		// Six of the seven colours: the all-emeralds flag and its advancement must stay off until
		// White completes the set.
		v.Blue_Chaos_Emerald = v.Red_Chaos_Emerald = v.Pink_Chaos_Emerald = v.Cyan_Chaos_Emerald = v.Green_Chaos_Emerald = v.Yellow_Chaos_Emerald = true;
		tick(1);
		assertFalse(v.All_Chaos_Emeralds_In_Hand || earned("all_chaos_emeralds"));
		v.White_Chaos_Emerald = true;
		tick(1);
		assertTrue(v.All_Chaos_Emeralds_In_Hand && clientVars().All_Chaos_Emeralds_In_Hand && earned("all_chaos_emeralds"));
		// The first full set gives one extra life, one continue and 50 rings.
		assertEquals(List.of(1.0, 1.0, 50.0), rewards());
		// losing one clears the flag; holding all again sets it without a second reward
		v.White_Chaos_Emerald = false;
		tick(1);
		assertFalse(v.All_Chaos_Emeralds_In_Hand);
		v.White_Chaos_Emerald = true;
		// Several ticks give a repeated reward time to show; the flag for the main mod is set
		// again while the counters stay at 1, 1, 50.
		tick(5);
		assertTrue(v.All_Chaos_Emeralds_In_Hand && player.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod"));
		assertEquals(List.of(1.0, 1.0, 50.0), rewards());
		// the essences add a continue and rings too, the super emeralds a life only
		v.Blue_Chaos_Essence = v.Red_Chaos_Essence = v.Pink_Chaos_Essence = v.Light_Blue_Chaos_Essence = v.Green_Chaos_Essence = v.Orange_Chaos_Essence = v.White_Chaos_Essence = true;
		v.Blue_Super_Emerald = v.Red_Super_Emerald = v.Purple_Super_Emerald = v.Light_Blue_Super_Emerald = v.Green_Super_Emerald = v.Orange_Super_Emerald = v.White_Super_Emerald = true;
		tick(1);
		assertTrue(v.All_Chaos_Essence && v.All_Super_Emeralds_In_Hand && earned("all_chaos_essence") && earned("all_super_emeralds"));
		// Worked: lives 1 + 1 (essences) + 1 (super emeralds) = 3, continues 1 + 1 = 2, rings 50 +
		// 50 = 100, with both new advancements earned in the same tick.
		assertEquals(List.of(3.0, 2.0, 100.0), rewards());
	}

	@Test
	void theSelectionKeyOpensTheScreenWhoseButtonsSelectOneEmerald() {
		PlayerVariables v = vars(player);
		v.Blue_Chaos_Emerald = v.Red_Chaos_Emerald = v.Blue_Emerald_Selected = true;
		// Blue starts selected and red carries a 900-tick cooldown; syncing first lets the client
		// screen see both when the key opens it.
		v.Red_Emerald_Cooldown = 900;
		v.syncPlayerVariables(player);
		pressKey("emerald_selection");
		tick(1);
		// The key opens both the client window and its server-side container.
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof EmeraldSelectGuiWindow && player.field_71070_bA instanceof EmeraldSelectGui.GuiContainerMod);
		click("red");
		// Selecting red clears blue on server and client alike, so at most one chaos emerald is
		// selected.
		assertTrue(v.Red_Emerald_Selected && clientVars().Red_Emerald_Selected);
		assertFalse(v.Blue_Emerald_Selected || clientVars().Blue_Emerald_Selected);
		// renderFrame yields the frame's draw calls as strings: the kind, the position, a size or
		// colour, then a texture, text or label.
		List<String> drawn = Minecraft.func_71410_x().renderFrame();
		// owned emeralds only: blue plain, red highlighted; the selected emerald's cooldown label
		assertEquals(List.of("image 125,37 176x166 sonicmechanics_special_stages:textures/screens/emerald_select.png",
				"image 141,45 16x16 sonicmechanics_special_stages:textures/screens/blue_emerald.png",
				"image 181,45 16x16 sonicmechanics_special_stages:textures/screens/red_emerald_selected.png"),
				drawn.stream().filter(d -> d.startsWith("image")).collect(Collectors.toList()));
		// 900 ticks of cooldown at 20 ticks a second shows as 45 sec.
		assertEquals(List.of("text 215,181 ff3c3c3c x 45 sec"), drawn.stream().filter(d -> d.startsWith("text")).collect(Collectors.toList()));
		// Buttons are drawn for every colour, Purple included though it is not owned, while only
		// owned emeralds get an image.
		assertTrue(drawn.containsAll(List.of("button 131,63 40x20 Blue", "button 171,63 40x20 Red", "button 211,109 40x20 Purple")));
		// A second click on the selected emerald deselects it, and the cooldown label disappears
		// with the selection.
		click("red");
		assertFalse(v.Red_Emerald_Selected || clientVars().Red_Emerald_Selected);
		assertTrue(Minecraft.func_71410_x().renderFrame().stream().noneMatch(d -> d.startsWith("text")));
		// the key does nothing more while the screen is shown; Escape closes it
		Screen shown = Minecraft.func_71410_x().field_71462_r;
		pressKey("emerald_selection");
		tick(1);
		assertSame(shown, Minecraft.func_71410_x().field_71462_r);
		// Key code 256 is GLFW's Escape; closing the window also clears the server's open
		// container.
		Minecraft.func_71410_x().field_195559_v.func_197961_a(0, 256, 0, 1, 0);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertNull(player.field_71070_bA);
	}

	/** The names of the images the screen shows now, after its background. */
	private static List<String> images() {
		// skip(1) drops the background, then each texture path is cut to its file name without
		// ".png", so ".../red_emerald_selected.png" gives "red_emerald_selected".
		return Minecraft.func_71410_x().renderFrame().stream().filter(d -> d.startsWith("image")).skip(1)
				.map(d -> d.substring(d.lastIndexOf('/') + 1, d.length() - 4)).collect(Collectors.toList());
	}

	@Test
	void theSuperPanelButtonsToggleTheirOptionsAndImages() {
		PlayerVariables v = vars(player);
		// Owns one super emerald and two essences, and selects the White super emerald and its
		// pickaxe though White is not owned, so the extras panel shows.
		v.Purple_Super_Emerald = v.Red_Chaos_Essence = v.White_Chaos_Essence = v.White_Super_Emerald_Selected = v.Super_Pickaxe_Selected = true;
		v.syncPlayerVariables(player);
		pressKey("emerald_selection");
		tick(1);
		// Owned items in panel order, then the pickaxe and its drops switch, which is off.
		assertEquals(List.of("red_chaos_essence", "purple_super_emerald", "white_chaos_essence", "super_extra_pickaxe", "super_extra_pickaxe_drops_off"),
				images());
		click("drops");
		assertTrue(v.Super_Pickaxe_Drop_Blocks);
		// Index 4 is the drops switch image.
		assertEquals("super_extra_pickaxe_drops_on", images().get(4));
		// the pickaxe switches to the sword, and not back
		click("sword");
		// The second press leaves the sword selected.
		click("sword");
		assertTrue(v.Super_Sword_Selected && !v.Super_Pickaxe_Selected);
		assertEquals(List.of("red_chaos_essence", "purple_super_emerald", "white_chaos_essence", "super_extra_sword"), images());
		// selecting the purple super emerald drops the white one's panel; super form then takes the selection
		click("purple");
		assertEquals(List.of("red_chaos_essence", "purple_super_emerald_selected", "white_chaos_essence"), images());
		// Pink is set directly to check that deselecting the purple super emerald clears chaos
		// emerald selections too.
		v.Pink_Emerald_Selected = true;
		click("purple");
		assertFalse(v.Purple_Super_Emerald_Selected || v.Pink_Emerald_Selected);
		click("purple");
		// Super form replaces the reselected purple super emerald, and the change reaches the
		// client within the same click.
		click("super");
		assertTrue(v.Super_Form_Selected && !v.Purple_Super_Emerald_Selected && !clientVars().Purple_Super_Emerald_Selected);
		// The skin button turns the option on, and the next click turns it off.
		click("skin");
		assertTrue(v.SuperSkin && clientVars().SuperSkin);
		click("skin");
		assertFalse(v.SuperSkin);
	}

	/** As the player, uses the spawn egg (for a pet of the player: owned) on a stone at (x, 63, z): what it spawned. */
	private <T extends Entity> T spawn(Class<T> type, Item egg, int x, int z, boolean owned) {
		// Each call lays its own stone floor, so spawning needs no terrain; the egg used on its
		// top spawns at y 64.
		BlockPos floor = new BlockPos(x, 63, z);
		player.func_71121_q().func_180501_a(floor, Blocks.field_150348_b.func_176223_P(), 3);
		ItemStack stack = new ItemStack(egg);
		if (owned) {
			CompoundNBT tag = new CompoundNBT();
			// An Owner UUID in the egg's EntityTag makes the spawned entity the player's pet.
			tag.func_186854_a("Owner", player.func_110124_au());
			stack.func_196082_o().func_218657_a("EntityTag", tag);
		}
		player.func_184611_a(Hand.MAIN_HAND, stack);
		rightClick(floor);
		// Only the 1x1x1 box just above the floor is searched; get(0) throws if nothing spawned
		// there.
		return player.func_71121_q().func_175647_a(type, new AxisAlignedBB(x, 64, z, x + 1, 65, z + 1), null).get(0);
	}

	private void selectRed(boolean superEmerald, String power) {
		// Owns both red stones, selects exactly one of them, and gives the named power effect for
		// 30 seconds.
		PlayerVariables v = vars(player);
		v.Red_Chaos_Emerald = v.Red_Super_Emerald = true;
		v.Red_Emerald_Selected = !superEmerald;
		v.Red_Super_Emerald_Selected = superEmerald;
		v.syncPlayerVariables(player);
		command("effect give Tester sonicmechanics_special_stages:" + power + " 30");
		player.field_70177_z = 0; // facing +z
	}

	@Test
	void theAbilityKeyWithTheRedPowerDashesAndBurnsNearbyMobsButNeitherPetsNorPlayersThenWaitsForItsDelay() {
		// The other player stands within reach at (1.5, 64, 1.5), the pet at (2, 0), the near mob
		// at (0, 2) and the far mob five blocks out on x.
		ServerPlayerEntity other = server.func_184103_al().login("Other");
		command("tp Other 1.5 64 1.5");
		AvatarSteveEntity.CustomEntity pet = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 2, 0, true);
		SuperSteveTestEntity.CustomEntity mob = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 0, 2, false);
		SuperSteveTestEntity.CustomEntity far = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 5, 0, false);
		float petHealth = pet.func_110143_aJ();
		selectRed(false, "bullet_power");
		pressKey("emerald_ability");
		tick(1);
		// the dash along the facing, on the client (which moves the player) as on the server
		for (Entity dashed : List.of(Minecraft.func_71410_x().field_71439_g, player))
			assertEquals(List.of(0L, 0L, 250L), List.of(Math.round(dashed.func_213322_ci().field_72450_a * 100),
					Math.round(dashed.func_213322_ci().field_72448_b * 100), Math.round(dashed.func_213322_ci().field_72449_c * 100)));
		// Velocities are rounded to hundredths: 2.5 along +z and nothing on x or y. The near mob
		// loses 5 health (20 to 15) and burns, the mob at x 5 is out of reach, and the pet, the
		// other player and the user are spared.
		assertEquals(List.of(15f, 20f, petHealth, 20f, 20f),
				List.of(mob.func_110143_aJ(), far.func_110143_aJ(), pet.func_110143_aJ(), other.func_110143_aJ(), player.func_110143_aJ()));
		assertTrue(mob.func_70027_ad() && !pet.func_70027_ad() && !other.func_70027_ad());
		// refused while the bullet delay lasts (20 ticks)
		player.field_70177_z = 90;
		pressKey("emerald_ability");
		tick(19);
		assertEquals(0, vars(player).Player_Yaw);
		pressKey("emerald_ability");
		tick(1);
		assertEquals(90, vars(player).Player_Yaw);
	}

	@Test
	void theSuperRedAbilityReachesFartherAndWithTheGameRuleHurtsOtherPlayersToo() {
		// With this game rule on, the other player is hurt and set burning too.
		command("gamerule emeraldPowersHurtPlayers true");
		ServerPlayerEntity other = server.func_184103_al().login("Other");
		command("tp Other 1.5 64 1.5");
		AvatarSteveEntity.CustomEntity pet = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 2, 0, true);
		SuperSteveTestEntity.CustomEntity far = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 5, 0, false);
		float petHealth = pet.func_110143_aJ();
		selectRed(true, "super_bullet_power");
		pressKey("emerald_ability");
		tick(1);
		// The super dash runs at speed 3.5 and reaches the mob at x 5, which loses 10 health, as
		// does the other player; the pet and the user are untouched.
		assertEquals(3.5, vars(player).Player_Speed);
		assertEquals(List.of(10f, petHealth, 10f, 20f), List.of(far.func_110143_aJ(), pet.func_110143_aJ(), other.func_110143_aJ(), player.func_110143_aJ()));
		assertTrue(other.func_70027_ad());
	}

	@Test
	void theAbilityKeyStartsTheSelectedPowerOnlyWhenItsEmeraldIsOwnedAndOffCooldown() {
		PlayerVariables v = vars(player);
		// Red is selected but not owned, so the key must do nothing.
		v.Red_Emerald_Selected = true;
		v.syncPlayerVariables(player);
		tick(1);
		pressKey("emerald_ability");
		tick(1);
		assertFalse(has(BulletPowerPotionEffect.potion)); // not owned
		v.Red_Chaos_Emerald = true;
		// A cooldown of 2 drops to 1 in this tick, so the next press is refused; one more tick
		// brings it to 0 and sets Red_Emerald_Ability_Able.
		v.Red_Emerald_Cooldown = 2;
		tick(1);
		pressKey("emerald_ability");
		tick(1);
		assertFalse(has(BulletPowerPotionEffect.potion)); // cooling down
		tick(1);
		assertTrue(v.Red_Emerald_Ability_Able);
		pressKey("emerald_ability");
		tick(1);
		// The accepted press gives the power effect and marks the activation in persistent NBT;
		// the delay effect comes only after the power is used.
		assertTrue(has(BulletPowerPotionEffect.potion) && player.getPersistentData().func_74767_n("EmeraldPowerActivated"));
		assertFalse(has(BulletDelayPotionEffect.potion)); // started, not yet used
	}
}
