// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.fml.network;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class PacketDistributor<T> {
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(
			dimension -> player -> player.field_70170_p.func_234923_W_() == dimension);

	private final Function<T, Predicate<ServerPlayerEntity>> selector;

	private PacketDistributor(Function<T, Predicate<ServerPlayerEntity>> selector) {
		this.selector = selector;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(selector.apply(input.get()));
	}

	public static class PacketTarget {
		/**
		 * Holds a filter on players, unlike Forge, whose target holds the packet sender and its
		 * direction.
		 */
		public final Predicate<ServerPlayerEntity> players;

		PacketTarget(Predicate<ServerPlayerEntity> players) {
			this.players = players;
		}
	}
}
