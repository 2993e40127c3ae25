/*
 * Replaces the default player model with a textured ClassicPlayerRenderer when a rendered entity
 * has the SuperSkin flag and either the Super or the Hyper effect. GlobalTrigger receives each
 * RenderLivingEvent on the client, packs the entity, its world, its position and the event into a
 * dependency map, and passes the map to executeProcedure. There the Super effect takes priority
 * over Hyper: Super always uses supersteve.png, while Hyper picks a texture from HyperSkinModel
 * values 1 to 6. In every drawing case a Pre event is canceled before the custom model is drawn,
 * and entities not drawn by a PlayerRenderer keep their default rendering.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import com.kleiders.kleidersplayerrenderer.ClassicPlayerRenderer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.HyperPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperFormPotionEffect;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SuperFormsRenderProcedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Limited to the client, where render events and the client player classes exist; the
		 * method only gathers values and delegates.
		 */
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void KleidersRenderEvent(RenderLivingEvent event) {
			Entity entity = event.getEntity();
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * A null or absent entity stops the method before any rendering, with a warning only when the
	 * key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperFormsRender!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// _evt stays null when no event is supplied; the render branches below use it without a
		// check, so any caller that reaches them must pass an event.
		RenderLivingEvent _evt = null;
		if (dependencies.get("event") != null)
			_evt = (RenderLivingEvent) dependencies.get("event");
		// Without the SuperSkin flag nothing is canceled or drawn and the default model renders;
		// an absent capability falls back to a fresh PlayerVariables.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).SuperSkin) {
			// Checked first, so an entity with both the Super and the Hyper effect gets
			// supersteve.png and HyperSkinModel is never read.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SuperFormPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Only events whose renderer is a PlayerRenderer are handled, and the cast to
				// AbstractClientPlayerEntity relies on that. On each handled event a new
				// ClassicPlayerRenderer is built from the renderer's func_177068_d() result and
				// the texture, then drawn with the entity's field_70177_z and the event's partial
				// tick, matrix stack, buffers and light.
				if ((_evt.getRenderer()) instanceof PlayerRenderer) {
					// Only a Pre event can be canceled; for any other RenderLivingEvent subtype
					// the custom model is drawn without stopping the default one.
					if (_evt instanceof RenderLivingEvent.Pre) {
						((RenderLivingEvent.Pre) _evt).setCanceled(true);
					}
					(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
							new ResourceLocation("sonicmechanics_special_stages:textures/entities/supersteve.png"))).render(
									(AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
									_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
				}
			} else {
				// Reached only without the Super effect; if the Hyper effect is also absent,
				// nothing changes and the default model renders.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == HyperPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// HyperSkinModel picks the texture: 1 hyperstevewhite.png, 2
					// hyperstevepurple.png, 3 hypersteveblue.png, 4 hyperstevegreen.png, 5
					// supersteve.png and 6 hyperstevered.png, so a value of 3 draws the blue file.
					// Any other value, such as 0 or 7, fails every test and leaves the default
					// render in place.
					if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 1) {
						if ((_evt.getRenderer()) instanceof PlayerRenderer) {
							if (_evt instanceof RenderLivingEvent.Pre) {
								((RenderLivingEvent.Pre) _evt).setCanceled(true);
							}
							(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
									new ResourceLocation("sonicmechanics_special_stages:textures/entities/hyperstevewhite.png"))).render(
											(AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z,
											_evt.getPartialRenderTick(), _evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
						}
					} else {
						// Each further value reads the capability again, with the same fresh
						// PlayerVariables fallback when it is absent.
						if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 2) {
							if ((_evt.getRenderer()) instanceof PlayerRenderer) {
								if (_evt instanceof RenderLivingEvent.Pre) {
									((RenderLivingEvent.Pre) _evt).setCanceled(true);
								}
								(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
										new ResourceLocation("sonicmechanics_special_stages:textures/entities/hyperstevepurple.png"))).render(
												(AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z,
												_evt.getPartialRenderTick(), _evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
							}
						} else {
							if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 3) {
								if ((_evt.getRenderer()) instanceof PlayerRenderer) {
									if (_evt instanceof RenderLivingEvent.Pre) {
										((RenderLivingEvent.Pre) _evt).setCanceled(true);
									}
									(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
											new ResourceLocation("sonicmechanics_special_stages:textures/entities/hypersteveblue.png")))
													.render(
															(AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z,
															_evt.getPartialRenderTick(), _evt.getMatrixStack(), _evt.getBuffers(),
															_evt.getLight());
								}
							} else {
								if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 4) {
									if ((_evt.getRenderer()) instanceof PlayerRenderer) {
										if (_evt instanceof RenderLivingEvent.Pre) {
											((RenderLivingEvent.Pre) _evt).setCanceled(true);
										}
										(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
												new ResourceLocation("sonicmechanics_special_stages:textures/entities/hyperstevegreen.png")))
														.render((AbstractClientPlayerEntity) _evt.getEntity(), _evt.getEntity().field_70177_z,
																_evt.getPartialRenderTick(), _evt.getMatrixStack(), _evt.getBuffers(),
																_evt.getLight());
									}
								} else {
									// Value 5 reuses supersteve.png, so a Hyper player with this
									// choice looks the same as one in Super form.
									if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 5) {
										if ((_evt.getRenderer()) instanceof PlayerRenderer) {
											if (_evt instanceof RenderLivingEvent.Pre) {
												((RenderLivingEvent.Pre) _evt).setCanceled(true);
											}
											(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
													new ResourceLocation(
															"sonicmechanics_special_stages:textures/entities/supersteve.png"))).render(
																	(AbstractClientPlayerEntity) _evt.getEntity(),
																	_evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
																	_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
										}
									} else {
										// Value 6 is the last case; there is no final else, so
										// values above 6 or below 1 leave the event untouched.
										if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).HyperSkinModel == 6) {
											if ((_evt.getRenderer()) instanceof PlayerRenderer) {
												if (_evt instanceof RenderLivingEvent.Pre) {
													((RenderLivingEvent.Pre) _evt).setCanceled(true);
												}
												(new ClassicPlayerRenderer(_evt.getRenderer().func_177068_d(),
														new ResourceLocation(
																"sonicmechanics_special_stages:textures/entities/hyperstevered.png"))).render(
																		(AbstractClientPlayerEntity) _evt.getEntity(),
																		_evt.getEntity().field_70177_z, _evt.getPartialRenderTick(),
																		_evt.getMatrixStack(), _evt.getBuffers(), _evt.getLight());
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
