/*
 * Turns the Sonicraft_Special_Stage_Key_Count stored on an entity into sonicraft:special_stage_key
 * items when the sonicraft mod is loaded. Outside the blue sphere and half pipe stage dimensions,
 * a positive count becomes one stack of that size handed to the player. The count is then set to 0
 * and synced so the same keys are not given twice. Without sonicraft, a player is sent a chat
 * message instead, provided func_201670_d() is false for their world.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class SonicraftKeyClaimProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER
						.warn("Failed to load dependency entity for procedure SonicraftKeyClaimProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((ModList.get().isLoaded("sonicraft"))) {
			// Nothing is claimed while the entity is inside either special stage dimension.
			if (!((entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")))
					|| (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage"))))) {
				if (((SonicmechanicsSpecialStagesModVariables.PlayerVariables) entity
						.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()))
								.Sonicraft_Special_Stage_Key_Count > 0) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("sonicraft:special_stage_key")));
						// The stored count is a double and the int cast truncates it; a count of
						// 3.0 yields a stack of 3.
						_setstack.func_190920_e((int) ((SonicmechanicsSpecialStagesModVariables.PlayerVariables) entity
								.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables()))
										.Sonicraft_Special_Stage_Key_Count);
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
					}
					{
						// The reset sits outside the player check, so it runs for any entity whose
						// count was positive.
						double _setval = (double) 0;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									((SonicmechanicsSpecialStagesModVariables.PlayerVariables) capability).Sonicraft_Special_Stage_Key_Count = _setval;
									((SonicmechanicsSpecialStagesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
					}
				}
			}
		} else if (!(ModList.get().isLoaded("sonicraft"))) {
			// Skipped when func_201670_d() is true, so the message is only sent where it is false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sonicraft is not installed."), (false));
			}
		}
	}
}
