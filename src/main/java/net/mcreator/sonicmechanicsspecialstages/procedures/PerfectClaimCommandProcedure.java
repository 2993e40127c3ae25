/*
 * Clears a player's Perfect reward count when the perfectclaim command runs, except inside the two
 * special stage dimensions. The dependency map must hold world, x, y, z and entity. After those
 * checks the entity's dimension is tested, then PerfectItem_Count is read from the
 * player-variables capability, and if it is above zero it is set to zero and synced.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class PerfectClaimCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check stops the procedure when the value is null, but warns only when
		// the key is missing altogether, so a key mapped to null returns without a log. The checks
		// run in the order world, x, y, z, entity, so only the first failing one is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure PerfectClaimCommand!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure PerfectClaimCommand!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure PerfectClaimCommand!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure PerfectClaimCommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure PerfectClaimCommand!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, for example 5 becomes 5.0, and anything else is cast
		// straight to double, so a boxed Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Both stage dimensions are excluded by comparing the key of the entity's world with ==
		// against keys built from the two stage ids; ClaimCommandsTest expects the count left at 3
		// inside either stage.
		if (!((entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")))
				|| (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
						new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage"))))) {
			// When the capability is absent, orElse reads a freshly built PlayerVariables, so the
			// decision falls back to its default count; a count of zero or below skips the reset.
			if ((entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).PerfectItem_Count > 0) {
				// The Perfect reward item is named nowhere in the code, so the claim hands nothing out before clearing the count
				{
					double _setval = (double) 0;
					// ifPresent writes nothing if the capability is absent, and the sync runs
					// inside the lambda so the client only hears of the zero after the server
					// value has changed.
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PerfectItem_Count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
