/*
 * Toggles the entity's Red_Emerald_Selected flag. When it is off, it runs
 * DisableAllEmeraldButtonProcedure on the same entity and then sets the flag true. When it is on,
 * it sets only this flag false. Each write goes through the capability and calls
 * syncPlayerVariables.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class RedEmeraldButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged. A key that maps to null returns without a warning or any
		// change.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure RedEmeraldButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((!((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Emerald_Selected))) {
			// The disable-all call runs before the flag is set, so the true value written next is
			// not undone by it.
			DisableAllEmeraldButtonProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			{
				boolean _setval = (boolean) true;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Red_Emerald_Selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Red_Emerald_Selected = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
