/*
 * Formats Blue_Emerald_Cooldown, held in ticks at 20 per second, as text of the form "x N sec".
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class BlueEmeraldCooldownValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// Without an entity an empty string is returned instead of the text.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueEmeraldCooldownValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.round rounds half up to a whole number before DecimalFormat "##" prints it without
		// decimals. For example, 130 ticks gives 6.5, rounded to 7, so "x 7 sec"; 10 ticks gives
		// 0.5, rounded to 1.
		return "x " + new DecimalFormat("##")
				.format(Math.round(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()).Blue_Emerald_Cooldown
						/ 20.0))
				+ " sec";
	}
}
