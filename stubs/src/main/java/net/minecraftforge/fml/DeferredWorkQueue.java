// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

/** Work a mod hands to the loader while it loads; the loader runs it when the current loading stage is done. */
public class DeferredWorkQueue {
	private static final List<Runnable> tasks = new ArrayList<>();

	/**
	 * Forge's version returns a CompletableFuture; this returns nothing.
	 */
	public static void runLater(Runnable workToEnqueue) {
		tasks.add(workToEnqueue);
	}

	static void runTasks() {
		List<Runnable> due = new ArrayList<>(tasks);
		tasks.clear();
		due.forEach(Runnable::run);
	}
}
