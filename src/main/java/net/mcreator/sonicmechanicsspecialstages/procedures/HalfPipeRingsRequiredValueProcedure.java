/*
 * Builds the text "x <count> / <required>" from Half_Pipe_Ring_Count and Half_Pipe_Ring_Required
 * in the entity's player-variables capability. If the capability is absent, a new PlayerVariables
 * is read in its place.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;

public class HalfPipeRingsRequiredValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		// Without an entity this returns an empty string rather than a partial "x  / " text, and
		// logs only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HalfPipeRingsRequiredValue!");
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The "##" pattern prints no fraction digits, rounding half-even, and it does not limit
		// the number of integer digits. For example, a count of 12 and a requirement of 150 give
		// "x 12 / 150".
		return ("x " + new DecimalFormat("##")
				.format((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Count)
				+ " / "
				+ new DecimalFormat("##").format((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Ring_Required));
	}
}
