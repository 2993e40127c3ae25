/*
 * On every player tick, copies flags from the player-variables capability into the entity's
 * persistent data under keys such as "AllChaosEmeraldsInHandToMainMod", "SuperFormChosen" and
 * "AllChaosEssenceInHandToMainMod". GlobalTrigger catches the END phase of each player tick, packs
 * the player and its surroundings into a dependency map and calls executeProcedure. That method
 * also clears "BlueEmeraldPowerActivated" once the avatar power effect is gone. It marks
 * "EmeraldPowerActivated" true whenever any of the seven colour power keys is set.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarPowerPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EmeraldsToMainModProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both a START and an END phase, and this filter makes the
			// procedure run once per tick rather than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The map also carries x, y, z, world and event for the procedure's shared
					// calling shape, but executeProcedure reads only "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure EmeraldsToMainMod!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse supplies a fresh PlayerVariables, and the flag is
		// read from that default instance.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand) {
			// The key is written only when its current value differs, and the else branch mirrors
			// a false capability flag the same way.
			if (!entity.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod")) {
				entity.getPersistentData().func_74757_a("AllChaosEmeraldsInHandToMainMod", (true));
			}
		} else {
			if (entity.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod")) {
				entity.getPersistentData().func_74757_a("AllChaosEmeraldsInHandToMainMod", (false));
			}
		}
		// Clear the blue emerald power once the avatar power effect is gone
		if (!new Object() {
			// Returns true only for a LivingEntity that has an active effect whose potion is
			// AvatarPowerPotionEffect.potion. Any other entity yields false, so its blue power key
			// is cleared.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (AvatarPowerPotionEffect.potion)) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity.getPersistentData().func_74767_n("BlueEmeraldPowerActivated")) {
				entity.getPersistentData().func_74757_a("BlueEmeraldPowerActivated", (false));
			}
		}
		// This method only ever writes true to "EmeraldPowerActivated".
		// ExtraPowerEffectExpiresProcedure is the one that writes false to it.
		if ((entity.getPersistentData().func_74767_n("BlueEmeraldPowerActivated") || (entity.getPersistentData().func_74767_n("RedEmeraldPowerActivated")
				|| (entity.getPersistentData().func_74767_n("PinkEmeraldPowerActivated") || (entity.getPersistentData().func_74767_n("CyanEmeraldPowerActivated")
						|| (entity.getPersistentData().func_74767_n("GreenEmeraldPowerActivated") || (entity.getPersistentData().func_74767_n("YellowEmeraldPowerActivated")
								|| entity.getPersistentData().func_74767_n("WhiteEmeraldPowerActivated")))))))) {
			if (!entity.getPersistentData().func_74767_n("EmeraldPowerActivated")) {
				entity.getPersistentData().func_74757_a("EmeraldPowerActivated", (true));
			}
		}
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand) {
			if (!entity.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod")) {
				entity.getPersistentData().func_74757_a("AllChaosEmeraldsInHandToMainMod", (true));
			}
		} else {
			if (entity.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod")) {
				entity.getPersistentData().func_74757_a("AllChaosEmeraldsInHandToMainMod", (false));
			}
		}
		// Unlike the other keys, "SuperFormChosen" is written on every tick whether or not its
		// value has changed.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Super_Form_Selected) {
			entity.getPersistentData().func_74757_a("SuperFormChosen", (true));
		} else {
			entity.getPersistentData().func_74757_a("SuperFormChosen", (false));
		}
		// The chaos essence flag is mirrored with the same guarded pattern as the emerald flag
		// above.
		if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Essence) {
			if (!entity.getPersistentData().func_74767_n("AllChaosEssenceInHandToMainMod")) {
				entity.getPersistentData().func_74757_a("AllChaosEssenceInHandToMainMod", (true));
			}
		} else {
			if (entity.getPersistentData().func_74767_n("AllChaosEssenceInHandToMainMod")) {
				entity.getPersistentData().func_74757_a("AllChaosEssenceInHandToMainMod", (false));
			}
		}
	}
}
