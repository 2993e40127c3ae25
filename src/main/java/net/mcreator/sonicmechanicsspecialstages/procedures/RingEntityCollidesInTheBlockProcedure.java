/*
 * Handles an entity touching a ring block at the given position. It reads its inputs from the
 * dependencies map, passes the sonicmechanics_special_stages:ring sound to one of two World calls,
 * and passes the position and Blocks.field_150350_a.func_176223_P() to world.func_180501_a. It
 * then updates the perfect-ring counters in the entity's player-variables capability. When the
 * count first reaches the required total, it sets the bonus flag, syncs it, and hands the
 * perfectget sound to the same pair of World calls.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RingEntityCollidesInTheBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in order, and the first null value ends the procedure with
		// nothing changed. The warning is logged only when the key is missing, so a key that is
		// present but mapped to null returns without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure RingEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure RingEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure RingEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure RingEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure RingEntityCollidesInTheBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must be an Integer or a Double, because any other type fails the Double
		// cast. BlockPos floors the doubles, so x = -0.5 becomes block -1.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		Entity entity = (Entity) dependencies.get("entity");
		// If world is a World and func_201670_d() is false, the call with a null first argument
		// and a BlockPos runs. Otherwise the call taking raw doubles and a trailing false runs.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:ring")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:ring")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// This runs before any variable check, so it happens on every collision, even when no
		// stage flag is set.
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
		// When the capability is absent, every read here comes from a new default PlayerVariables
		// object, while the ifPresent writes below are skipped. The counting only runs if at least
		// one of the seven Blue_Spheres_Stage flags is true and Perfect_Ring_Required is above
		// zero.
		if ((((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_1
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_2
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_3
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_4
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_5
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_6
				|| (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_7)
				&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Ring_Required > 0)) {
			// Perfect_Ring_Amount only rises while it is below Perfect_Ring_Required, so it stops
			// at the required total. For example, with required 3 and amount 2, the amount becomes
			// 3, and the next ring leaves it at 3.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Ring_Amount < (entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Ring_Required) {
				double _setval = (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Ring_Amount
						+ 1;
				// The new value is written and synced only when the capability exists. The check
				// below then reads the updated amount from the same capability.
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Perfect_Ring_Amount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The check sits after the increment, so the ring that brings the amount up to the
			// required total also triggers the bonus. With required 3, the third ring sets the
			// bonus, and later rings skip this block because Perfect_Bonus_Acquired is already
			// true.
			if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Ring_Amount == (entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Ring_Required
					&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Perfect_Bonus_Acquired) {
				{
					// The flag is set and synced before the sound, so the bonus and its sound
					// happen at most once until something else clears the flag.
					boolean _setval = true;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Perfect_Bonus_Acquired = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both outer branches end in the same choice as the ring sound above. The
				// func_184133_a form runs only when world is a World and func_201670_d() is false,
				// and the func_184134_a form runs in every other case.
				if (world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:perfectget")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:perfectget")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				} else {
					if (!world.func_201670_d()) {
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:perfectget")), SoundCategory.NEUTRAL,
									(float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:perfectget")), SoundCategory.NEUTRAL,
									(float) 1, (float) 1, false);
						}
					}
				}
			}
		}
	}
}
