/*
 * Accepts a dependency map and returns without reading it or changing anything.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

public class SuperSteveTestOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
