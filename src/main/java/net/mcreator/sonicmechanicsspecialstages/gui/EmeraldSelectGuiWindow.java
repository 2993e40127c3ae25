/*
 * Draws the emerald selection screen for the player who opened it and forwards its seven button
 * presses both to the server and to EmeraldSelectGui.handleButtonAction. The constructor copies
 * world, position and player from the container. On every frame func_230450_a_ draws the screen
 * texture and then asks a series of procedures, each given a one-entry map holding the player,
 * which 16×16 icons to place on a 4-column, 3-row grid, and func_230451_b_ prints two cooldown
 * values when their procedures allow it. func_231158_b_ builds the buttons and also stores them in
 * the shared guistate map under "button:" keys.
 */
package net.mcreator.sonicmechanicsspecialstages.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueChaosEssenceShownProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueEmeraldCooldownShownProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueEmeraldCooldownValueProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueEmeraldNotSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueEmeraldSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.PinkEmeraldSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.PurpleSuperEmeraldNotSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.PurpleSuperEmeraldSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedChaosEssenceShownProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedEmeraldCooldownShownProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedEmeraldCooldownValueProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedEmeraldNotSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedEmeraldSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperExtraPickaxeDropsOffProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperExtraPickaxeDropsOnProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperExtraPickaxeVisibleProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperExtraSwordVisibleProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperFormNotSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperFormSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperSkinOffProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperSkinOnProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.WhiteChaosEssenceShownProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.YellowEmeraldNotSelectedProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.YellowEmeraldSelectedProcedure;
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
public class EmeraldSelectGuiWindow extends ContainerScreen<EmeraldSelectGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container; each button sends it unchanged, together with its
	 * id, both in the server message and in the local handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player from the container; every procedure call in this class receives it as the sole
	 * "entity" entry of a fresh map, and the button handlers pass it to handleButtonAction.
	 */
	private PlayerEntity entity;

	/**
	 * The same static map object as EmeraldSelectGui.guistate, so entries put here are visible
	 * through that class; func_231158_b_ writes each button under a "button:" key, replacing the
	 * earlier button each time it runs.
	 */
	private static final HashMap<String, Object> guistate = EmeraldSelectGui.guistate;

	Button button_blue;
	Button button_red;
	Button button_purple;
	Button button_super;
	Button button_skin;
	Button button_sword;
	Button button_drops;

	public EmeraldSelectGuiWindow(EmeraldSelectGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 166 are read again in func_230450_a_, both in the centring sums and as every
		// size argument of the background draw.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * One static location shared by all instances and bound before each background draw, whereas
	 * each icon location is built anew on every frame.
	 */
	private static final ResourceLocation texture = new ResourceLocation("sonicmechanics_special_stages:textures/screens/emerald_select.png");

	/**
	 * func_230446_a_ runs before the superclass pass and func_230459_a_ after it, so whatever the
	 * first draws lies underneath the screen and whatever the last draws lies on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float f, int mouseX, int mouseY) {
		// Colour is reset to opaque white and default blending turned on before any texture is
		// drawn; blending stays on for every icon below and is turned off only at the end of this
		// method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// k and l centre the background: when field_230708_k_ is 400 the sum is (400 − 176) / 2 =
		// 112, and integer division drops the odd half, so 401 also gives 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each icon slot is driven by its own procedure calls; a selected and a not-selected
		// procedure share one position, so if both return true both textures are drawn with the
		// later one on top, and if neither does the slot stays empty. Blue takes column +16 of the
		// first row at +8.
		if (BlueEmeraldSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/blue_emerald_selected.png"));
			this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		if (BlueEmeraldNotSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/blue_emerald.png"));
			this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		if (RedEmeraldSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/red_emerald_selected.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		if (RedEmeraldNotSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/red_emerald.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		// Pink has only a selected texture, so when its procedure returns false the third slot of
		// the first row stays empty.
		if (PinkEmeraldSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/pink_emerald_selected.png"));
			this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		if (YellowEmeraldSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/yellow_emerald_selected.png"));
			this.func_238463_a_(ms, this.field_147003_i + 136, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		if (YellowEmeraldNotSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/yellow_emerald.png"));
			this.func_238463_a_(ms, this.field_147003_i + 136, this.field_147009_r + 8, 0, 0, 16, 16, 16, 16);
		}
		// The second row sits 46 pixels lower, at +54, with its columns at the same +16, +56, +96
		// and +136 as the first row.
		if (BlueChaosEssenceShownProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/blue_chaos_essence.png"));
			this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 54, 0, 0, 16, 16, 16, 16);
		}
		if (RedChaosEssenceShownProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/red_chaos_essence.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + 54, 0, 0, 16, 16, 16, 16);
		}
		// The purple pair uses column +96, which lies inside the 86 to 126 span of button_purple
		// below it.
		if (PurpleSuperEmeraldSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/purple_super_emerald_selected.png"));
			this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 54, 0, 0, 16, 16, 16, 16);
		}
		if (PurpleSuperEmeraldNotSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/purple_super_emerald.png"));
			this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 54, 0, 0, 16, 16, 16, 16);
		}
		if (WhiteChaosEssenceShownProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/white_chaos_essence.png"));
			this.func_238463_a_(ms, this.field_147003_i + 136, this.field_147009_r + 54, 0, 0, 16, 16, 16, 16);
		}
		// The third row at +100 starts with the super form pair at +16 and the super skin pair at
		// +56.
		if (SuperFormSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_form_selected.png"));
			this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (SuperFormNotSelectedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_form.png"));
			this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (SuperSkinOnProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_skin_on.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (SuperSkinOffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_skin_off.png"));
			this.func_238463_a_(ms, this.field_147003_i + 56, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		// The pickaxe and sword procedures draw into the same +96 slot, so if both return true the
		// sword texture covers the pickaxe one.
		if (SuperExtraPickaxeVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_extra_pickaxe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (SuperExtraSwordVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_extra_sword.png"));
			this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (SuperExtraPickaxeDropsOnProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_extra_pickaxe_drops_on.png"));
			this.func_238463_a_(ms, this.field_147003_i + 136, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		if (SuperExtraPickaxeDropsOffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/super_extra_pickaxe_drops_off.png"));
			this.func_238463_a_(ms, this.field_147003_i + 136, this.field_147009_r + 100, 0, 0, 16, 16, 16, 16);
		}
		// Turns off the blending enabled at the start of this method, so it does not carry over
		// into later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256 the handler calls func_71053_j on field_71439_g of field_230706_i_ and
	 * returns true without passing the key on; every other key goes to the superclass unchanged.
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
	 * Each cooldown line is printed only when its Shown procedure returns true, and its text is
	 * whatever the matching Value procedure returns, fetched by a second, separate call. Unlike
	 * the icons, the coordinates (6, 144) and (90, 144) add no field_147003_i or field_147009_r.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		if (BlueEmeraldCooldownShownProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
			this.field_230712_o_.func_238421_b_(ms, BlueEmeraldCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 6, 144, -12829636);
		// The red value sits 84 pixels right of the blue one, at x 90 on the same line at y 144.
		if (RedEmeraldCooldownShownProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
			this.field_230712_o_.func_238421_b_(ms, RedEmeraldCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 90, 144, -12829636);
	}

	/**
	 * Passes false to func_197967_a after the superclass runs, undoing the true that
	 * func_231158_b_ passes to the same call, so the two calls must stay paired.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The superclass runs first, so the button positions below read field_147003_i and
		// field_147009_r as it leaves them.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Every button is 40×20, and its id, 0 to 6 in creation order, is all that tells the
		// server message and handleButtonAction which button was pressed, so these ids must match
		// what EmeraldSelectGui expects. First-row buttons sit at +26, two pixels under the icons
		// at +8, whose 16-pixel height ends at +24.
		this.button_blue = new Button(this.field_147003_i + 6, this.field_147009_r + 26, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_blue"), e -> {
					// The press is sent to the server and then handled locally with the same id
					// and position, so the action runs on both sides.
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(0, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 0, x, y, z);
				});
		// Storing the button in guistate and then adding it with func_230480_a_ makes it reachable
		// by key through EmeraldSelectGui as well as live on this screen.
		guistate.put("button:button_blue", this.button_blue);
		this.func_230480_a_(this.button_blue);
		// button_red starts at +46, where button_blue's 40-pixel width ends, and covers the red
		// column at +56.
		this.button_red = new Button(this.field_147003_i + 46, this.field_147009_r + 26, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_red"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(1, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_red", this.button_red);
		this.func_230480_a_(this.button_red);
		// No buttons are made for the pink and yellow columns; purple's is the only one in the
		// second row, at +72, because the icons at +54 end at +70, which leaves the same two-pixel
		// gap.
		this.button_purple = new Button(this.field_147003_i + 86, this.field_147009_r + 72, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_purple"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(2, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_purple", this.button_purple);
		this.func_230480_a_(this.button_purple);
		// Third-row buttons sit at +118, two pixels under the icons at +100, and their columns 6,
		// 46, 86 and 126 step by the 40-pixel button width.
		this.button_super = new Button(this.field_147003_i + 6, this.field_147009_r + 118, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_super"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(3, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_super", this.button_super);
		this.func_230480_a_(this.button_super);
		this.button_skin = new Button(this.field_147003_i + 46, this.field_147009_r + 118, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_skin"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(4, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_skin", this.button_skin);
		this.func_230480_a_(this.button_skin);
		// button_sword, id 5, sits under the shared pickaxe and sword slot at +96.
		this.button_sword = new Button(this.field_147003_i + 86, this.field_147009_r + 118, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_sword"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(5, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_sword", this.button_sword);
		this.func_230480_a_(this.button_sword);
		// button_drops, id 6, is created last and sits under the drops pair at +136.
		this.button_drops = new Button(this.field_147003_i + 126, this.field_147009_r + 118, 40, 20,
				new TranslationTextComponent("gui.sonicmechanics_special_stages.emerald_select.button_drops"), e -> {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new EmeraldSelectGui.ButtonPressedMessage(6, x, y, z));
					EmeraldSelectGui.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_drops", this.button_drops);
		this.func_230480_a_(this.button_drops);
	}
}
