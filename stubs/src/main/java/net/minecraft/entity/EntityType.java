// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

import java.util.UUID;
import java.util.function.BiFunction;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of entity: how to make one, and its size. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> field_200729_aH = register("player",
			EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
	public static final EntityType<ItemEntity> field_200765_E = register("item",
			EntityType.Builder.<ItemEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<ArrowEntity> field_200790_d = register("arrow",
			EntityType.Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
	private final EntityType.IFactory<T> factory;
	private final EntitySize size;

	private EntityType(EntityType.Builder<T> builder) {
		this.factory = builder.factory;
		this.size = builder.size;
	}

	static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(name);
		ForgeRegistries.ENTITIES.register(type.setRegistryName("minecraft:" + name));
		return type;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	/** spawn: made at the position (see create) and added to the world. */
	public T func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToTop,
			boolean offsetY) {
		T entity = func_220349_b(world, stack == null ? null : stack.func_77978_p(), player, pos, reason, alignToTop, offsetY);
		if (entity != null)
			world.func_217376_c(entity);
		return entity;
	}

	/**
	 * create: the entity made at the middle of the block space (standing on its floor: the stand-in has no collision shapes
	 * to align to), facing a random way; a mob has its initial spawn; then the item's EntityTag is applied to it.
	 */
	public T func_220349_b(ServerWorld world, CompoundNBT nbt, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToTop,
			boolean offsetY) {
		T entity = func_200721_a(world);
		if (entity == null)
			return null;
		entity.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360.0F, 0);
		if (entity instanceof MobEntity)
			((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), reason, null, nbt);
		func_208048_a(world, player, entity, nbt);
		return entity;
	}

	/** applyItemNBT: the entity is saved, the item's EntityTag is merged over it (its UUID kept), and it is loaded back. */
	public static void func_208048_a(World world, PlayerEntity player, Entity entity, CompoundNBT nbt) {
		if (nbt == null || !nbt.func_74764_b("EntityTag") || world.func_73046_m() == null)
			return;
		CompoundNBT merged = entity.func_189511_e(new CompoundNBT());
		UUID uuid = entity.func_110124_au();
		merged.func_197643_a(nbt.func_74775_l("EntityTag"));
		entity.func_184221_a(uuid);
		entity.func_70020_e(merged);
	}

	public EntitySize func_220334_j() {
		return size;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private EntitySize size = EntitySize.func_220311_c(0.6F, 1.8F);

		private Builder(EntityType.IFactory<T> factory) {
			this.factory = factory;
		}

		/** The classification decides natural spawning, which the stand-in does not do. */
		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			return new EntityType.Builder<>(factory);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.size = EntitySize.func_220311_c(width, height);
			return this;
		}

		/** immuneToFire: the stand-in has no fire. */
		public EntityType.Builder<T> func_220320_c() {
			return this;
		}

		/** How the server keeps the clients' copies: the stand-in's client holds no copy of an entity but its player, so these are left aside. */
		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(this);
		}
	}
}
