/*
 * Opens each of the two block screens as a block would, with the container given the position
 * `pos` through a packet buffer. Each test then checks the lines of the rendered frame and clicks
 * buttons. Each click must produce one message in `PACKET_HANDLER.received`, read back as its
 * button id and x, y, z. Finally Escape must close both the screen and the player's container.
 * `open` must come before `press`, and `escapeCloses` comes last.
 */
package net.mcreator.sonicmechanicsspecialstages.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;
import net.mcreator.sonicmechanicsspecialstages.ModTest;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;

class GuiScreensTest extends ModTest {
	/**
	 * These coordinates come back in every button message, which shows that the position travelled
	 * from the buffer into the container.
	 */
	private final BlockPos pos = new BlockPos(3, 64, -7);

	/** Opens the container at pos as a block does (its container gets the position), and returns the screen shown. */
	private Screen open(IContainerFactory<?> menu) {
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("Block");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				// Writes `pos` into a fresh buffer, and the mod's factory reads it back as it
				// would on the client.
				return menu.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
		// The current screen is read right after `openGui`, so `openGui` must already have shown
		// it; otherwise this returns null.
		return Minecraft.func_71410_x().field_71462_r;
	}

	/** Clicks the button; returns the message that reached the server for it, as its button id and position. */
	private List<Integer> press(Screen screen, Object button) {
		Button b = (Button) button;
		screen.func_231044_a_(b.field_230690_l_ + 1, b.field_230691_m_ + 1, 0);
		// Only the last received message is read, so a click that sends nothing would return the
		// previous message.
		List<Object> received = SonicmechanicsSpecialStagesMod.PACKET_HANDLER.received;
		Object message = received.get(received.size() - 1);
		// Any message that is not a beacon message is cast to the furnace message; a third type
		// would throw `ClassCastException`.
		if (message instanceof SuperBeaconGuiGui.ButtonPressedMessage) {
			SuperBeaconGuiGui.ButtonPressedMessage m = (SuperBeaconGuiGui.ButtonPressedMessage) message;
			return List.of(m.buttonID, m.x, m.y, m.z);
		}
		SuperFurnaceGUIGui.ButtonPressedMessage m = (SuperFurnaceGUIGui.ButtonPressedMessage) message;
		return List.of(m.buttonID, m.x, m.y, m.z);
	}

	private void escapeCloses(Screen screen) {
		// 256 is the GLFW key code for Escape. The key must be reported as handled, and afterwards
		// both the screen and the open container must be gone.
		assertTrue(screen.func_231046_a_(256, 0, 0));
		assertNull(Minecraft.func_71410_x().field_71462_r);
		assertNull(player.field_71070_bA);
	}

	@Test
	void superBeaconScreenShowsItsTableLabelsAndRingCountAndSendsItsButtons() {
		Screen screen = open(new SuperBeaconGuiGui.GuiContainerModFactory());
		assertTrue(screen instanceof SuperBeaconGuiGuiWindow && player.field_71070_bA instanceof SuperBeaconGuiGui.GuiContainerMod);
		List<String> drawn = Minecraft.func_71410_x().renderFrame();
		// Checks the second line drawn, the beacon background; its 230x230 size and 98,5 position
		// are exact.
		assertEquals("image 98,5 230x230 sonicmechanics_special_stages:textures/screens/super_beacon_gui.png", drawn.get(1));
		// Exactly 32 images are drawn in all, so adding or removing one fails here.
		assertEquals(32, drawn.stream().filter(d -> d.startsWith("image")).count());
		assertTrue(drawn.contains("image 231,136 16x16 sonicmechanics_special_stages:textures/screens/ring.png"));
		assertTrue(drawn.containsAll(List.of("button 273,117 40x20 Set", "button 117,132 82x20 Drain Super")));
		// the labels (from the lang file) and, in yellow, the ring count: no block at pos keeps one
		assertEquals(List.of("text 163,66 ffffffff 2", "text 191,23 ffffffff 2", "text 245,23 ffffffff 1", "text 263,22 ffffffff 3",
				"text 263,45 ffffffff 3", "text 293,46 ffffffff 1", "text 271,67 ffffffff 4", "text 260,85 ffffffff 2",
				"text 248,140 ffffff00 x -1"), drawn.stream().filter(d -> d.startsWith("text")).collect(Collectors.toList()));
		// The Set button sends id 0 and Drain Super sends id 1, each with the position `pos`.
		assertEquals(List.of(0, 3, 64, -7), press(screen, SuperBeaconGuiGui.guistate.get("button:button_set")));
		assertEquals(List.of(1, 3, 64, -7), press(screen, SuperBeaconGuiGui.guistate.get("button:button_drain_super")));
		escapeCloses(screen);
	}

	@Test
	void superFurnaceScreenShowsItsTitleImageAndSendsSmelt() {
		Screen screen = open(new SuperFurnaceGUIGui.GuiContainerModFactory());
		assertTrue(screen instanceof SuperFurnaceGUIGuiWindow && player.field_71070_bA instanceof SuperFurnaceGUIGui.GuiContainerMod);
		// Compares the whole frame in draw order. The background is centred on the 427x240 screen
		// covered by the gradient: (427 - 180) / 2 = 123 and (240 - 166) / 2 = 37.
		assertEquals(List.of("gradient 0,0 427x240", "image 123,37 180x166 sonicmechanics_special_stages:textures/screens/super_furnace_gui.png",
				"image 159,42 100x11 sonicmechanics_special_stages:textures/screens/superfurnacetext.png", "button 186,74 51x20 Smelt"),
				Minecraft.func_71410_x().renderFrame());
		assertEquals(List.of(0, 3, 64, -7), press(screen, SuperFurnaceGUIGui.guistate.get("button:button_smelt")));
		escapeCloses(screen);
	}
}
