// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** A server world's scheduled ticks: one per position and target, run when due, in the order they fall due. */
public class ServerTickList<T> implements ITickList<T> {
	private final ServerWorld world;
	private final BiConsumer<BlockPos, T> ticker;
	private final Map<List<Object>, Long> scheduled = new LinkedHashMap<>();

	public ServerTickList(ServerWorld world, BiConsumer<BlockPos, T> ticker) {
		this.world = world;
		this.ticker = ticker;
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		scheduled.putIfAbsent(List.of(pos, target), world.func_82737_E() + delay);
	}

	/** Runs the ticks that are due (each entry is taken out before it runs, so it may schedule itself again). */
	@SuppressWarnings("unchecked")
	void tick() {
		List<List<Object>> due = new ArrayList<>();
		scheduled.forEach((entry, time) -> {
			if (time <= world.func_82737_E())
				due.add(entry);
		});
		due.sort((a, b) -> Long.compare(scheduled.get(a), scheduled.get(b)));
		for (List<Object> entry : due) {
			scheduled.remove(entry);
			ticker.accept((BlockPos) entry.get(0), (T) entry.get(1));
		}
	}
}
