/*
 * Runs once per player tick, in the tick's END phase, and checks three sets of seven per-player
 * capability flags: chaos emeralds, chaos essence and super emeralds. For each set, an aggregate
 * flag records whether the whole set was present at the last check. The reward branch therefore
 * runs only when a set goes from incomplete to complete, and the aggregate flag is cleared when
 * any member drops. On that transition, a server player's progress on the matching mod advancement
 * is updated and counters in the entity's persistent data are raised, unless that player has
 * already completed the advancement.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AllChaosEmeraldsCheckProcedure {
	/**
	 * Only the "entity" dependency is read. Every flag read fetches the capability again and falls
	 * back to a new PlayerVariables when it is absent. Every write goes through ifPresent, so an
	 * entity without the capability gets no flag change and no sync.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns silently. The warning is logged only when the key is missing
		// altogether, so a key that is present but null logs nothing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure AllChaosEmeraldsCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The seven flags are chained with &&, so evaluation stops at the first false one. Each
		// term is a separate capability lookup. This set uses Cyan and Yellow where the essence
		// set uses Light_Blue and Orange.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald == true)
				&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald == true)
						&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald == true)
								&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald == true)
										&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Emerald == true)
												&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Chaos_Emerald == true)
														&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Chaos_Emerald == true))))))) {
			// This is edge detection. While All_Chaos_Emeralds_In_Hand is already true the block
			// is skipped, so holding the full set for many ticks rewards only once. Trace: on tick
			// A all seven are true and the flag is false, so the flag is set and the rewards run;
			// on tick B the flag is true and nothing happens.
			if (!((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand)) {
				{
					boolean _setval = (boolean) (true);
					// syncPlayerVariables is called inside the same lambda, right after the write,
					// so every flag change is followed by a sync of that capability.
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.All_Chaos_Emeralds_In_Hand = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rewards are skipped only when a server player has already earned the advancement
				if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("sonicmechanics_special_stages:all_chaos_emeralds")))
								.func_192105_a())) {
					// The guard above lets any entity that is not a ServerPlayerEntity through, so
					// the instanceof test is repeated here before the server-side advancement
					// lookup. Other entities go straight to the counters.
					if (entity instanceof ServerPlayerEntity) {
						// The advancement is fetched by its ResourceLocation through the player's
						// server, and then the player's own AdvancementProgress for it is read.
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("sonicmechanics_special_stages:all_chaos_emeralds"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						// This uses the same completion test as the guard and, while it is false,
						// passes each criterion string from func_192107_d to func_192750_a. The
						// recheck only changes the outcome when the player's world is not a
						// ServerWorld, because the guard then never tested completion.
						if (!_ap.func_192105_a())
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
					// Each counter is read, raised and written back under the same key. For
					// example, ExtraLivesToMainMod goes from 2 to 3 and RingsIntoMainMod from 10
					// to 60. The essence branch uses the same keys, so completing both sets adds 2
					// lives, 2 continues and 100 rings.
					entity.getPersistentData().func_74780_a("ExtraLivesToMainMod", (entity.getPersistentData().func_74769_h("ExtraLivesToMainMod") + 1));
					entity.getPersistentData().func_74780_a("ExtraContinuesToMainMod", (entity.getPersistentData().func_74769_h("ExtraContinuesToMainMod") + 1));
					entity.getPersistentData().func_74780_a("RingsIntoMainMod", (entity.getPersistentData().func_74769_h("RingsIntoMainMod") + 50));
				}
			}
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Emeralds_In_Hand) {
			{
				// Reached when the set is incomplete but the flag is still true, meaning a member
				// was lost. Clearing the flag re-arms the transition, so collecting all seven
				// again re-enters the reward branch. There, a server player who has already
				// completed the advancement only gets the flag set back.
				boolean _setval = (boolean) (false);
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.All_Chaos_Emeralds_In_Hand = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The same pattern for the essence set, with its own aggregate flag All_Chaos_Essence and
		// its own advancement. The members here are Blue, Red, Pink, Light_Blue, Green, Orange and
		// White.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Essence == true)
				&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Essence == true)
						&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Essence == true)
								&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Light_Blue_Chaos_Essence == true)
										&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Essence == true)
												&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Orange_Chaos_Essence == true)
														&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Chaos_Essence == true))))))) {
			if (!((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Essence)) {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.All_Chaos_Essence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("sonicmechanics_special_stages:all_chaos_essence")))
								.func_192105_a())) {
					// The instanceof test is repeated for the same reason as in the emerald
					// branch: non-server entities pass the guard above.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("sonicmechanics_special_stages:all_chaos_essence"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
					// These are the same amounts as the emerald branch: +1 life, +1 continue and
					// +50 rings.
					entity.getPersistentData().func_74780_a("ExtraLivesToMainMod", (entity.getPersistentData().func_74769_h("ExtraLivesToMainMod") + 1));
					entity.getPersistentData().func_74780_a("ExtraContinuesToMainMod", (entity.getPersistentData().func_74769_h("ExtraContinuesToMainMod") + 1));
					entity.getPersistentData().func_74780_a("RingsIntoMainMod", (entity.getPersistentData().func_74769_h("RingsIntoMainMod") + 50));
				}
			}
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Chaos_Essence) {
			{
				// Clearing All_Chaos_Essence lets a later full set reach the reward branch again.
				boolean _setval = (boolean) (false);
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.All_Chaos_Essence = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The super emerald set has the members Blue, Red, Purple, Light_Blue, Green, Orange and
		// White, and uses the aggregate flag All_Super_Emeralds_In_Hand.
		if (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Super_Emerald == true)
				&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Super_Emerald == true)
						&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Purple_Super_Emerald == true)
								&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Light_Blue_Super_Emerald == true)
										&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Super_Emerald == true)
												&& (((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Orange_Super_Emerald == true)
														&& ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Super_Emerald == true))))))) {
			if (!((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Super_Emeralds_In_Hand)) {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.All_Super_Emeralds_In_Hand = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("sonicmechanics_special_stages:all_super_emeralds")))
								.func_192105_a())) {
					// The instanceof test is repeated because non-server entities pass the guard
					// above and must skip the advancement lookup.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("sonicmechanics_special_stages:all_super_emeralds"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
					// Unlike the other two sets, only ExtraLivesToMainMod is raised here; for
					// example, 3 becomes 4. No continues or rings are added.
					entity.getPersistentData().func_74780_a("ExtraLivesToMainMod", (entity.getPersistentData().func_74769_h("ExtraLivesToMainMod") + 1));
				}
			}
		} else if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).All_Super_Emeralds_In_Hand) {
			{
				// Clearing the flag lets a later full set of super emeralds reach the reward
				// branch again.
				boolean _setval = (boolean) (false);
				entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.All_Super_Emeralds_In_Hand = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	/**
	 * The annotation registers this class with Forge's event bus, so onPlayerTick is called for
	 * player ticks without explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both the START and END phases. Filtering to END runs the
			// checks once per tick, after that tick's player update.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// Coordinates, world and event are added to the map, although executeProcedure
				// reads only "entity".
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// A fresh map is built on every tick, and the procedure runs on whichever side
				// fires the event.
				AllChaosEmeraldsCheckProcedure.executeProcedure(dependencies);
			}
		}
	}
}
