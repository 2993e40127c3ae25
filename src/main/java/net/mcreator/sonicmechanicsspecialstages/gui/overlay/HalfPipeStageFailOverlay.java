/*
 * Draws the half-pipe fail screen over the HUD after the HELMET overlay element, gated by
 * HalfPipeStageFailDisplayOverlayIngameProcedure. Inside that gate, three frame procedures each
 * decide whether their full 427×240 image is drawn centred on the window, and five visibility
 * procedures each decide whether one 16×16 essence icon is drawn in a row below the centre. Every
 * procedure gets only a one-entry map holding the current player. Depth and alpha tests are
 * switched off before drawing and back on afterwards, whether anything was drawn or not.
 */
package net.mcreator.sonicmechanicsspecialstages.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.procedures.BlueChaosEssenceEndVisibleProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.HalfPipeFailEndFrame1Procedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.HalfPipeFailEndFrame2Procedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.HalfPipeFailEndFrame3Procedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.HalfPipeStageFailDisplayOverlayIngameProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.LightBlueChaosEssenceEndVisibleProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.OrangeChaosEssenceEndVisibleProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedChaosEssenceEndVisibleProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.WhiteChaosEssenceEndVisibleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HalfPipeStageFailOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// Only the HELMET element's Post event goes on to draw.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// Half the two window values; every image below is placed relative to this centre
			// point.
			int posX = w / 2;
			int posY = h / 2;
			World _world = null;
			double _x = 0;
			double _y = 0;
			double _z = 0;
			// With no player, entity is null and each procedure receives a map whose single value
			// is null.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				_world = entity.field_70170_p;
				_x = entity.func_226277_ct_();
				_y = entity.func_226278_cu_();
				_z = entity.func_226281_cx_();
			}
			World world = _world;
			double x = _x;
			double y = _y;
			double z = _z;
			// With depth testing and depth writes off, nothing drawn here is rejected by depth
			// from earlier drawing, and the blend function weights colour by source alpha; depth
			// and alpha state are turned back on after the outer if.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
			RenderSystem.disableAlphaTest();
			// Nothing inside is drawn unless this gate returns true, and the inner procedures are
			// not called otherwise.
			if (HalfPipeStageFailDisplayOverlayIngameProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The frames are checked one by one, so if several return true they are all drawn,
				// each later frame over the earlier ones, and all before the essence icons so that
				// the icons stay on top.
				if (HalfPipeFailEndFrame1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/half_pipe_fail_end_frame_1.png"));
					// −213 and −120 are about half of 427 and 240, so the image is centred: for a
					// centre of (427, 240) it spans x 214 to 641 and y 120 to 360.
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -213, posY + -120, 0, 0, 427, 240, 427, 240);
				}
				if (HalfPipeFailEndFrame2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/half_pipe_fail_end_frame_2.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -213, posY + -120, 0, 0, 427, 240, 427, 240);
				}
				if (HalfPipeFailEndFrame3Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/half_pipe_fail_end_frame_3.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -213, posY + -120, 0, 0, 427, 240, 427, 240);
				}
				// The icons sit 40 below centre at x offsets −56, −40, −8, 24 and 40: blue and red
				// touch, light blue spans −8 to 8 in the middle, orange and white touch, and the
				// row is symmetric from −56 to 56, with a 16-pixel gap on each side of the middle
				// icon.
				if (BlueChaosEssenceEndVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/blue_chaos_essence.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -56, posY + 40, 0, 0, 16, 16, 16, 16);
				}
				// Red starts at −40, exactly where blue's 16-pixel width ends.
				if (RedChaosEssenceEndVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/red_chaos_essence.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -40, posY + 40, 0, 0, 16, 16, 16, 16);
				}
				if (LightBlueChaosEssenceEndVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/light_blue_chaos_essence.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -8, posY + 40, 0, 0, 16, 16, 16, 16);
				}
				if (OrangeChaosEssenceEndVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/orange_chaos_essence.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + 24, posY + 40, 0, 0, 16, 16, 16, 16);
				}
				// White ends at +56, mirroring blue's start at −56.
				if (WhiteChaosEssenceEndVisibleProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_special_stages:textures/screens/white_chaos_essence.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + 40, posY + 40, 0, 0, 16, 16, 16, 16);
				}
			}
			// Turns depth writes, depth test and alpha test back on and resets the colour to
			// white; this runs whether the gate returned true or false.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
