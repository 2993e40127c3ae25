/*
 * Client-only container screen for the block at x, y, z. It draws a 230×230 background and a fixed
 * layout of textured icons, then translated labels and a value from
 * SuperBeaconRingCountValueProcedure, and adds two buttons. The constructor copies world, position
 * and player from the SuperBeaconGuiGui.GuiContainerMod container, and both the procedure call and
 * the button messages reuse them. Each button sends a SuperBeaconGuiGui.ButtonPressedMessage
 * carrying its index to the server through the mod's packet handler, then calls
 * SuperBeaconGuiGui.handleButtonAction locally with the same arguments. Both buttons are stored in
 * the guistate map shared with SuperBeaconGuiGui.
 */
package net.mcreator.sonicmechanicsspecialstages.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperBeaconRingCountValueProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge keeps this class to the client distribution, so only client-side code may reference it.
 */
@OnlyIn(Dist.CLIENT)
public class SuperBeaconGuiGuiWindow extends ContainerScreen<SuperBeaconGuiGui.GuiContainerMod> {
	/**
	 * Copied from the container once at construction and passed under the key "world" to the
	 * ring-count procedure on every label draw.
	 */
	private World world;
	/**
	 * Block coordinates taken from the container; every button message and procedure call reuses
	 * them, so all of them name the same block.
	 */
	private int x, y, z;
	/**
	 * Player taken from the container and handed to handleButtonAction on each button press.
	 */
	private PlayerEntity entity;

	/**
	 * Holds the same map object as SuperBeaconGuiGui.guistate, not a copy, so the buttons put here
	 * are visible through that map; each func_231158_b_ call overwrites the two entries with fresh
	 * buttons.
	 */
	private static final HashMap<String, Object> guistate = SuperBeaconGuiGui.guistate;

	/**
	 * Null until func_231158_b_ builds it; its press uses button index 0.
	 */
	Button button_set;
	/**
	 * Null until func_231158_b_ builds it; its press uses button index 1.
	 */
	Button button_drain_super;

	/**
	 * Copies world, position and player out of the container so later drawing and button code
	 * reads its own fields. The two 230 values are the size that func_230450_a_ centres the
	 * background by and draws it at.
	 */
	public SuperBeaconGuiGuiWindow(SuperBeaconGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 230;
		this.field_147000_g = 230;
	}

	/**
	 * Main background image, drawn unscaled at the full 230×230 size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_beacon_gui.png");

	/**
	 * The order matters: func_230446_a_ draws first, then the superclass pass, then
	 * func_230459_a_. Each layer is drawn over the one before, so reordering these calls would
	 * hide one layer behind another.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Sets a white colour and standard blending, then binds and draws each texture in turn. Every
	 * draw uses the texture bound just before it, so each bind must stay directly above its draw.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float f, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background. For a window 430 wide, (430 - 230) / 2 = 100. Integer division
		// drops the half pixel when the difference is odd, and a window narrower than 230 gives a
		// negative offset.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Each size is passed twice, as the drawn area and as the texture's full size, so the
		// whole image maps one-to-one onto the screen.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// From here on, images are placed relative to field_147003_i and field_147009_r instead of
		// k and l. They line up with the background only while those fields hold the same corner.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/beacon_background.png"));
		this.func_238463_a_(ms, this.field_147003_i + 2, this.field_147009_r + 3, 0, 0, 216, 98, 216, 98);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/iron_block.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 16, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel1icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 29, this.field_147009_r + 17, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/gold_block.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 38, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel2icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 29, this.field_147009_r + 38, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/diamond_block.png"));
		this.func_238463_a_(ms, this.field_147003_i + 13, this.field_147009_r + 59, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel1icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 29, this.field_147009_r + 59, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel2icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 46, this.field_147009_r + 59, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/emerald_block.png"));
		this.func_238463_a_(ms, this.field_147003_i + 68, this.field_147009_r + 16, 0, 0, 16, 16, 16, 16);
		// This icon is 9×9, smaller than the 16 and 17 pixel block and level icons, so its offset
		// is nudged to sit beside them.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/hero_of_the_village.png"));
		this.func_238463_a_(ms, this.field_147003_i + 84, this.field_147009_r + 19, 0, 0, 9, 9, 9, 9);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/blockofresistium.png"));
		this.func_238463_a_(ms, this.field_147003_i + 114, this.field_147009_r + 16, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel5icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 130, this.field_147009_r + 16, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/hero_of_the_village.png"));
		this.func_238463_a_(ms, this.field_147003_i + 156, this.field_147009_r + 18, 0, 0, 9, 9, 9, 9);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/blockofinstable.png"));
		this.func_238463_a_(ms, this.field_147003_i + 114, this.field_147009_r + 38, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel1icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 131, this.field_147009_r + 38, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel2icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 148, this.field_147009_r + 38, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel6icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 179, this.field_147009_r + 37, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/netherite_block.png"));
		this.func_238463_a_(ms, this.field_147003_i + 114, this.field_147009_r + 60, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel1icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 130, this.field_147009_r + 60, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel2icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 148, this.field_147009_r + 60, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/hero_of_the_village.png"));
		this.func_238463_a_(ms, this.field_147003_i + 164, this.field_147009_r + 63, 0, 0, 9, 9, 9, 9);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel5icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 129, this.field_147009_r + 78, 0, 0, 17, 17, 17, 17);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superbeaconlevel6icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 146, this.field_147009_r + 78, 0, 0, 17, 17, 17, 17);
		// The lower strip (y offset 107 to 131) holds the ring, ring monitor and gold images
		// separated by divider images, below the 98-pixel-tall beacon background drawn at offset
		// 3.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/ring.png"));
		this.func_238463_a_(ms, this.field_147003_i + 86, this.field_147009_r + 109, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/ringmonitor.png"));
		this.func_238463_a_(ms, this.field_147003_i + 37, this.field_147009_r + 109, 0, 0, 14, 16, 14, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/gui_item_dividier.png"));
		this.func_238463_a_(ms, this.field_147003_i + 52, this.field_147009_r + 107, 0, 0, 6, 19, 6, 19);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/gold_ingot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 60, this.field_147009_r + 108, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/gui_item_dividier.png"));
		this.func_238463_a_(ms, this.field_147003_i + 77, this.field_147009_r + 107, 0, 0, 6, 19, 6, 19);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/gui_item_dividier.png"));
		this.func_238463_a_(ms, this.field_147003_i + 30, this.field_147009_r + 107, 0, 0, 6, 19, 6, 19);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/gold_block.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + 108, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/ring.png"));
		this.func_238463_a_(ms, this.field_147003_i + 133, this.field_147009_r + 131, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so the state enabled at the top does not carry into later
		// rendering.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls func_71053_j on the player and returns true, so the superclass never sees
	 * that key. Every other key is passed on unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Label positions carry no field_147003_i or field_147009_r offset, unlike the images in
	 * func_230450_a_. The same colour argument, -1, is used for every translated label.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_2").getString(), 65, 61, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_21").getString(), 93, 18, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_1").getString(), 147, 18, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_3").getString(), 165, 17, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_31").getString(), 165, 40, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_11").getString(), 195, 41, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_4").getString(), 173, 62, -1);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.label_22").getString(), 162, 80, -1);
		// Recomputed on every draw. A fresh HashMap with keys world, x, y, z (the ints boxed to
		// Integer) is passed to SuperBeaconRingCountValueProcedure, and its result is drawn at
		// 150, 135. HashMap::put accepts a null value, so a null world reaches the procedure
		// rather than failing here as Collectors.toMap would.
		this.field_230712_o_.func_238421_b_(ms, SuperBeaconRingCountValueProcedure.executeProcedure(Stream.of(
				new AbstractMap.SimpleEntry<>("world", world), 
				new AbstractMap.SimpleEntry<>("x", x), 
				new AbstractMap.SimpleEntry<>("y", y),
				new AbstractMap.SimpleEntry<>("z", z)
			).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 150, 135, -256);
	}

	/**
	 * After the superclass call, sets the func_197967_a flag on field_195559_v back to false,
	 * undoing the true set in func_231158_b_.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Each call builds new Button objects from the current field_147003_i and field_147009_r and
	 * replaces the guistate entries, so the map always points at the most recently built buttons.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The press handler both sends index 0 to the server and runs handleButtonAction on this
		// side with the same player and coordinates, so the action is handled on each side.
		this.button_set = new Button(this.field_147003_i + 175, this.field_147009_r + 112, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.button_set"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER
							.sendToServer(new SuperBeaconGuiGui.ButtonPressedMessage(0, x, y, z));
					SuperBeaconGuiGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:button_set" before func_230480_a_ adds it to the screen.
		guistate.put("button:button_set", this.button_set);
		this.func_230480_a_(this.button_set);
		// Same pattern as button_set but with index 1. Both indices must match the cases
		// SuperBeaconGuiGui.handleButtonAction and its message handle.
		this.button_drain_super = new Button(this.field_147003_i + 19, this.field_147009_r + 127, 82, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_beacon_gui.button_drain_super"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER
							.sendToServer(new SuperBeaconGuiGui.ButtonPressedMessage(1, x, y, z));
					SuperBeaconGuiGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_drain_super", this.button_drain_super);
		this.func_230480_a_(this.button_drain_super);
	}
}
