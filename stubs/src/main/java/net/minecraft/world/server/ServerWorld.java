// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world.server;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.ITickList;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final ServerTickList<Block> pendingBlockTicks = new ServerTickList<>(this, this::tickBlock);
	private final TemplateManager templateManager = new TemplateManager();
	private long gameTime;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	public long func_82737_E() {
		return gameTime;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	/** A world tick: time goes on, the block ticks that are due run, then the entities tick. */
	@Override
	public void tick() {
		// Only game time and block ticks run here; the game also ticks weather, day time and fluid
		// ticks.
		gameTime++;
		pendingBlockTicks.tick();
		super.tick();
	}

	/** A scheduled tick runs only if the block it was scheduled for is still there. */
	private void tickBlock(BlockPos pos, Block block) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == block)
			state.func_227033_a_(this, pos, field_73012_v);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	@Override
	public GameRules func_82736_K() {
		return server.func_200252_aR();
	}

	/** A player added here is shown to the client that sees this dimension (but its own player, which it has). */
	@Override
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		Minecraft mc = Minecraft.func_71410_x();
		if (entity instanceof ServerPlayerEntity && mc.sees(this) && mc.func_147114_u().peer != entity)
			mc.func_147114_u().handleSpawnPlayer((ServerPlayerEntity) entity);
		// Always true, whatever super answered; the game answers false for an entity it would not
		// add.
		return true;
	}

	@Override
	public void removeEntity(Entity entity) {
		super.removeEntity(entity);
		Minecraft mc = Minecraft.func_71410_x();
		if (entity instanceof ServerPlayerEntity && mc.sees(this) && mc.func_147114_u().peer != entity)
			mc.func_147114_u().handleDestroyEntity(entity.func_145782_y());
	}

	/** getDifficultyForLocation (the stand-in keeps no difficulty). */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public Iterable<Entity> func_241136_z_() {
		return java.util.Collections.unmodifiableCollection(entities.values());
	}

	/** spawnParticle: sent to the players of this world within 32 blocks (the stand-in draws nothing); answers how many. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		int sent = 0;
		for (ServerPlayerEntity player : func_217369_A())
			if (player.func_213303_ch().func_72436_e(new Vector3d(x, y, z)) < 32 * 32)
				sent++;
		return sent;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		return (List<ServerPlayerEntity>) super.func_217369_A();
	}
}
