// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.world;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.GameRules;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

public class ClientWorld extends World {
	private final GameRules gameRules = new GameRules();

	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}

	/** The client schedules no block ticks (the server runs them). */
	@Override
	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> {
		};
	}

	/** getAllEntities: the entities the client holds copies of, to be drawn. */
	public Iterable<Entity> func_217416_b() {
		return entities.values();
	}

	@Override
	public GameRules func_82736_K() {
		return gameRules;
	}
}
