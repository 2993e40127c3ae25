/*
 * Runs a fixed sequence twice on the given entity: each pass calls func_195063_d on four vanilla
 * Effects constants and on HiddenSuperCheckPotionEffect.potion, passes a survival or adventure
 * player through func_71033_a, adds a FallResistancePotionEffect instance, copies a positive
 * Super_Health into Saved_Super_Health and clears SuperMonitorBroken. Each player-variable write
 * is followed by syncPlayerVariables.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.FallResistancePotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.HiddenSuperCheckPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.GameType;

public class SuperFormEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperFormEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The loop body runs twice in full, so every call below is made two times per invocation.
		for (int index0 = 0; index0 < 2; index0++) {
			// Every effect call is guarded by instanceof LivingEntity, so a non-living entity
			// skips all effect steps and only gets the player-variable updates below.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76420_g);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76427_o);
			// The anonymous checkGamemode reads the mode from the server-side player, or on the
			// client looks up the player's NetworkPlayerInfo by profile id; a missing info entry
			// or any non-player entity yields false.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity))) {
				// A SURVIVAL player is passed ADVENTURE and then SURVIVAL through func_71033_a, so
				// the last mode passed is the one it started in.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71033_a(GameType.ADVENTURE);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
			}
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity))) {
				// Mirror case: an ADVENTURE player gets SURVIVAL then ADVENTURE, again finishing
				// on its starting mode.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71033_a(GameType.ADVENTURE);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(HiddenSuperCheckPotionEffect.potion);
			// The effect instance lasts 1000000 ticks at amplifier 0, with the ambient and
			// particle flags both off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, 1000000, 0, (false), (false)));
			// Only a Super_Health above 0 is copied; zero or negative leaves Saved_Super_Health at
			// its previous value.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Health > 0) {
				{
					double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Health;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Saved_Super_Health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// SuperMonitorBroken is reset to false on every pass, regardless of the checks
				// above.
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SuperMonitorBroken = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
