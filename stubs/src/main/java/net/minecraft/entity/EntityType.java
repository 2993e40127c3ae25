// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = register("player", new EntityType<>(EntitySize.func_220311_c(0.6F, 1.8F)));
	public static final EntityType<net.minecraft.entity.item.ItemEntity> field_200765_E = register("item", new EntityType<>(EntitySize.func_220311_c(0.25F, 0.25F)));
	private final EntitySize size;

	public EntityType(EntitySize size) {
		this.size = size;
	}

	public EntitySize func_220334_j() {
		return size;
	}

	static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
		ForgeRegistries.ENTITIES.register(type.setRegistryName("minecraft:" + name));
		return type;
	}
}
