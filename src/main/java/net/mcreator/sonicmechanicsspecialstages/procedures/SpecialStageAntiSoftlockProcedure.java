/*
 * Keeps players in either special stage dimension supplied with a starter item until they pick a
 * stage. Every server player tick runs executeProcedure, which treats Stage_Start_Anti_Soft_Lock
 * as a tick countdown shared by both dimensions. When it is 0, the dimension's starter item is
 * given and the counter is set to 300. While none of the Blue_Spheres_Stage_N or Half_Pipe_Stage_N
 * flags is set, each tick lowers it by 1. Once any of those flags is set, the countdown stops and
 * the starter items are removed from the inventory.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.mcreator.sonicmechanicsspecialstages.item.BlueSphereStageStarterItem;
import net.mcreator.sonicmechanicsspecialstages.item.HalfPipeStageSpawnerItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpecialStageAntiSoftlockProcedure {
	/**
	 * Reads only "entity" from the map; the dimension blocks below run in order within one call,
	 * so a counter reset in the first two is seen by the countdown in the third on the same tick.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns early; the warning appears only when the key is absent, not when
		// it is present but mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER
						.warn("Failed to load dependency entity for procedure SpecialStageAntiSoftlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Compares func_234923_W_() of the entity's World with the key built for the
		// blue_sphere_special_stage location; the half pipe block below repeats the same steps
		// with its own key and starter item.
		if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage"))) {
			// A counter of exactly 0 makes the starter item due. If a stage flag is already set,
			// the item given here is taken back by the clean-up at the end of the same call, and
			// the counter then stays at 300 because the countdown is skipped.
			if ((entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Stage_Start_Anti_Soft_Lock == 0) {
				{
					// The item comes back every 300 ticks: the counter is set to 300 here, lowered
					// to 299 later in the same call, reaches 0 after 299 more ticks, and the item
					// is given again on the tick after that.
					double _setval = (double) 300;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Stage_Start_Anti_Soft_Lock = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(BlueSphereStageStarterItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
				}
			}
		}
		// Same steps for the half pipe stage with HalfPipeStageSpawnerItem; the counter field is
		// shared with the blue sphere stage, so a count left from one dimension carries into the
		// other.
		if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage"))) {
			if ((entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Stage_Start_Anti_Soft_Lock == 0) {
				{
					double _setval = (double) 300;
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Stage_Start_Anti_Soft_Lock = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(HalfPipeStageSpawnerItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
				}
			}
		}
		// Runs in either stage dimension; each of the fourteen stage flags below is read through
		// its own capability lookup, which falls back to a new PlayerVariables when the capability
		// is absent.
		if ((entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_special_stages:half_pipe_special_stage")))
				|| (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
						new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")))) {
			// Count down while no stage has been chosen yet; at zero the starter item is handed out again
			if (!((entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_1
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_2
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_3
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_4
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_5
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_6
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_7
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_1
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_2
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_3
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_4
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_5
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_6
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_7) == true
					&& (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Stage_Start_Anti_Soft_Lock > 0) {
				{
					// The guard requires a positive value, so whole-number steps from 300 end at
					// exactly 0, which the blocks above act on in the next call.
					double _setval = (double) ((entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Stage_Start_Anti_Soft_Lock - 1);
					// ifPresent leaves the counter unchanged when the capability is missing, so
					// the decrement only takes hold on entities that carry it.
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Stage_Start_Anti_Soft_Lock = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Once a stage has been chosen, the starter items are taken back
			if ((((entity
					.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_1
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_2
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_3
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_4
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_5
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_6
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_7
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_1
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_2
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_3
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_4
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_5
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_6
					|| (entity
							.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Half_Pipe_Stage_7) == true)
					&& (((entity instanceof PlayerEntity
							&& ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(BlueSphereStageStarterItem.block))))
							|| (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(HalfPipeStageSpawnerItem.block))))))) {
				// Both removals run whichever starter item made the test pass. The count argument
				// is the size of a fresh stack built from the item, which is 1. While a starter
				// item stays in the inventory, the test passes again on the next tick.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(BlueSphereStageStarterItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
									(int) (new ItemStack(BlueSphereStageStarterItem.block).func_190916_E()),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(HalfPipeStageSpawnerItem.block);
					((PlayerEntity) entity).field_71071_by
							.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
									(int) (new ItemStack(HalfPipeStageSpawnerItem.block).func_190916_E()),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks fire in a START and an END phase and on both sides; filtering to END
			// and to a world where func_201670_d() is false makes the procedure, and so the
			// countdown, run once per tick.
			if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.func_201670_d()) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// x, y, z, world and event are put into the map, but executeProcedure only reads
				// entity.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				SpecialStageAntiSoftlockProcedure.executeProcedure(dependencies);
			}
		}
	}
}
