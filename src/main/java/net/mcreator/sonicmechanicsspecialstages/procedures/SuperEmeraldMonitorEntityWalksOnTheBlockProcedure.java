/*
 * Handles a player stepping onto a monitor block. It sets the block at the given position to the
 * default state of field_150350_a, plays the monitorbreak sound and spawns one particle there.
 * Then it registers a one-shot listener on the Forge event bus. Twenty server ticks later, that
 * listener plays the getemerald sound, sets fourteen flags in the player-variables capability to
 * true (seven Chaos_Essence and seven Super_Emerald flags), and unregisters itself. Non-player
 * entities trigger nothing.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperEmeraldMonitorEntityWalksOnTheBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency follows the same rule: a missing key logs a warning and returns, while a
		// key present with a null value returns without logging. Either way nothing in the world
		// changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperEmeraldMonitorEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperEmeraldMonitorEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperEmeraldMonitorEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperEmeraldMonitorEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure SuperEmeraldMonitorEntityWalksOnTheBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Callers may pass the coordinates as Integer or Double, so an Integer is unboxed and
		// widened. Any other boxed type would fail the cast to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only PlayerEntity instances get the block change, sounds and flags; for anything else
		// the method returns with no effect.
		if ((entity instanceof PlayerEntity)) {
			// Flag 3 is passed with the new state. The replacement happens immediately, before the
			// delayed reward.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			// A World for which func_201670_d is false plays the sound through func_184133_a with
			// a null player. The else branch uses func_184134_a at the raw coordinates with false
			// as the last argument.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:monitorbreak")), SoundCategory.PLAYERS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:monitorbreak")),
						SoundCategory.PLAYERS, (float) 1, (float) 1, false);
			}
			// Spawns a single particle at the exact coordinates with velocity (0, 1, 0).
			world.func_195594_a(ParticleTypes.field_197627_t, x, y, z, 0, 1, 0);
			// This anonymous object serves as a delayed task. It captures x, y, z and entity from
			// the enclosing method, so the reward goes to the same player and position even though
			// it runs on a later tick.
			new Object() {
				// Counts the server ticks seen since start. Each instance counts only for itself,
				// so two monitors walked on at once keep independent counters.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Registering with the event bus is what makes tick receive ServerTickEvent.
				// Without it, run would never execute.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Each server tick fires both a START and an END phase, so counting only END
					// adds exactly one per tick. With waitTicks 20, run fires on the 20th END
					// phase.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// The comparison is >= rather than ==, but run unregisters the object, so
						// it executes once.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:getemerald")), SoundCategory.PLAYERS, (float) 1,
								(float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:getemerald")), SoundCategory.PLAYERS, (float) 1,
								(float) 1, false);
					}
					{
						// Each flag is written in its own ifPresent block, and the capability is
						// synced after every write. An entity without the capability is skipped
						// silently.
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Blue_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Red_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Pink_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Light_Blue_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Green_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Orange_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.White_Chaos_Essence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The Super_Emerald group mirrors the Chaos_Essence group, except that it
						// uses Purple where the essences use Pink.
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Blue_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Red_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Purple_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Light_Blue_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Green_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Orange_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _value = true;
						entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.White_Super_Emerald = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					// Unregistering last stops further tick callbacks. If it were removed, run
					// would repeat every tick after the 20th.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 20);
		}
	}
}
