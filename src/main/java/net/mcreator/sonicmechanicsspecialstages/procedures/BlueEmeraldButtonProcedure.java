/*
 * Toggles Blue_Emerald_Selected in the entity's player variables and syncs the capability after
 * each change. It calls DisableAllEmeraldButtonProcedure only when switching the flag on.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class BlueEmeraldButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity nothing is toggled; the warning is logged only when the key is absent,
		// not when it is mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueEmeraldButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Emerald_Selected) {
			// This call comes first, so the true written below is the last write to
			// Blue_Emerald_Selected in this call.
			DisableAllEmeraldButtonProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Blue_Emerald_Selected = true;
				// The sync runs inside ifPresent, so when the capability is absent neither the
				// flag change nor a sync happens.
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Emerald_Selected) {
			// The else-if re-reads the flag the first test negated, so it is reached only when
			// that flag read true; switching off calls no other procedure.
			entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Blue_Emerald_Selected = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
