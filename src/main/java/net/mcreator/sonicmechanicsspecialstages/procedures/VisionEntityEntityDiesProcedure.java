/*
 * Checks that an entity is supplied, warning only when the "entity" key is absent, then reads it
 * and does nothing more with it.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.entity.Entity;

public class VisionEntityEntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure VisionEntityEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
	}
}
