// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.storage.IWorldInfo;

/** A dimension: its key, its side, its blocks by position (air where none is set), their tile entities and the entities in it. */
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** setBlockState: a new block drops the old one's tile entity; on the server a changed state is told it was added; then the block's own is made. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block || !block.hasTileEntity(state)) {
			TileEntity removed = tileEntities.remove(pos);
			if (removed != null)
				removed.func_145843_s();
		}
		if (!field_72995_K && old != state)
			state.func_215705_a(this, pos, old, false);
		if (block.hasTileEntity(state) && !tileEntities.containsKey(pos))
			tileEntities.put(pos, block.createTileEntity(state, this));
		return true;
	}

	/** getPendingBlockTicks: the block ticks scheduled in this world. */
	public abstract ITickList<Block> func_205220_G_();

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** notifyBlockUpdate: tells the clients watching pos that it changed; the stand-in's client keeps no blocks, so no one is told. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** destroyBlock: the block becomes air, dropping what it drops if asked. */
	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** The worlds here hold no fluids. */
	public FluidState func_204610_c(BlockPos pos) {
		return FluidState.EMPTY;
	}

	/** The redstone power the block at pos gives out towards this side (its weak power; no block here conducts). */
	public int func_175651_c(BlockPos pos, Direction side) {
		return func_180495_p(pos).func_185911_a(this, pos, side);
	}

	/** A sound for the players near pos but the given one: the stand-in has no audio, so it is heard by nobody. */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** A sound played on the client only: likewise silent. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	/** addParticle: particles show on a client; a server's world shows none, nor does this stand-in's client, which draws nothing. */
	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/** setEntityState: sent to the clients tracking the entity; the stand-in's client holds no copy of the mobs, so none takes it. */
	public void func_72960_a(Entity entity, byte state) {
	}

	@Override
	public IWorldInfo func_72912_H() {
		return this::func_82736_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public abstract GameRules func_82736_K();

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.put(entity.func_145782_y(), entity);
		return true;
	}

	/** Takes an entity out of this world (logout, dimension change, removal): its riders get off, and it gets off what it rides. */
	public void removeEntity(Entity entity) {
		entities.remove(entity.func_145782_y(), entity);
		entity.func_184226_ay();
		entity.func_184210_p();
	}

	public PlayerEntity func_217371_b(UUID id) {
		for (PlayerEntity player : func_217369_A())
			if (player.func_110124_au().equals(id))
				return player;
		return null;
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}

	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(type.cast(e))))
				found.add(type.cast(e));
		return found;
	}

	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity e : entities.values())
			if (e instanceof PlayerEntity)
				players.add((PlayerEntity) e);
		return players;
	}

	/** Ticks every entity but the players (their connection ticks them) and drops the removed ones. */
	public void tick() {
		for (Entity e : new ArrayList<>(entities.values())) {
			if (e.field_70128_L)
				removeEntity(e);
			else if (!(e instanceof PlayerEntity))
				e.func_70071_h_();
		}
	}
}
