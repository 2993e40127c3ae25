/*
 * Decides whether a timed effect acts on this tick. The interval is 35 halved once per amplifier
 * level and floored, and the result is true when duration is a multiple of it.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;

public class SuperIvyPowerActiveTickConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("amplifier") == null) {
			if (!dependencies.containsKey("amplifier"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency amplifier for procedure SuperIvyPowerActiveTickCondition!");

			return false;
		} else if (dependencies.get("duration") == null) {
			if (!dependencies.containsKey("duration"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency duration for procedure SuperIvyPowerActiveTickCondition!");

			return false;
		}

		double amplifier = dependencies.get("amplifier") instanceof Integer ? (int) dependencies.get("amplifier") : (double) dependencies.get("amplifier");
		double duration = dependencies.get("duration") instanceof Integer ? (int) dependencies.get("duration") : (double) dependencies.get("duration");

		double baseRate = 0;
		double rateWithAmplifier = 0;

		baseRate = 35;
		// Amplifier 0 gives 35, so duration 70 is true and 71 false. Amplifier 2 gives 8.75,
		// floored to 8. From amplifier 6 the floor is 0, and every call returns true.
		rateWithAmplifier = baseRate / Math.pow(2, amplifier);
		return Math.floor(rateWithAmplifier) > 0.0 ? ((duration % Math.floor(rateWithAmplifier)) == 0.0) : true;
	}
}
