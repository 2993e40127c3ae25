/*
 * Client-only container screen for the block at x, y, z: it draws a 180×166 background with a
 * title image and adds a single button. World, position and player are copied from the
 * SuperFurnaceGUIGui.GuiContainerMod container. A press sends
 * SuperFurnaceGUIGui.ButtonPressedMessage with index 0 to the server and also calls
 * SuperFurnaceGUIGui.handleButtonAction locally with the same arguments. The button is stored in
 * the guistate map shared with SuperFurnaceGUIGui.
 */
package net.mcreator.sonicmechanicsspecialstages.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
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

@OnlyIn(Dist.CLIENT)
public class SuperFurnaceGUIGuiWindow extends ContainerScreen<SuperFurnaceGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Same map object as SuperFurnaceGUIGui.guistate; each func_231158_b_ call replaces the stored
	 * button.
	 */
	private static final HashMap<String, Object> guistate = SuperFurnaceGUIGui.guistate;

	Button button_smelt;

	public SuperFurnaceGUIGuiWindow(SuperFurnaceGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size used to centre and draw the background. In a 480×300 window the corner lands at
		// ((480 - 180) / 2, (300 - 166) / 2) = (150, 67).
		this.field_146999_f = 180;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_furnace_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float f, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The 100×11 title image is placed from field_147003_i and field_147009_r rather than k
		// and l.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/superfurnacetext.png"));
		this.func_238463_a_(ms, this.field_147003_i + 36, this.field_147009_r + 5, 0, 0, 100, 11, 100, 11);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed through func_71053_j and never reaches the superclass.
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
	 * Left empty, so no text is drawn over this screen.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	/**
	 * Clears the func_197967_a flag that func_231158_b_ sets to true.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is sent to the server and also handled locally with the same player and
		// coordinates.
		this.button_smelt = new Button(this.field_147003_i + 63, this.field_147009_r + 37, 51, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.super_furnace_gui.button_smelt"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER
							.sendToServer(new SuperFurnaceGUIGui.ButtonPressedMessage(0, x, y, z));
					SuperFurnaceGUIGui.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_smelt", this.button_smelt);
		this.func_230480_a_(this.button_smelt);
	}
}
