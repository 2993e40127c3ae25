// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * The console server: loads the mod, makes the worlds, logs in one player (named by the first argument, else "Player"),
 * ticks 20 times a second and runs each line of standard input as a command of that player, printing what the player is
 * told. "stop" ends it.
 */
public class Main {
	private static final Logger LOGGER = LogManager.getLogger();

	public static void main(String[] args) throws IOException {
		LOGGER.info("Starting the server");
		MinecraftServer server = new MinecraftServer();
		server.console = System.out::println;
		server.func_184103_al().login(args.length > 0 ? args[0] : "Player");
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(() -> {
			synchronized (server) {
				try {
					server.tick();
				} catch (RuntimeException e) {
					LOGGER.error("Exception while ticking", e);
				}
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.equals("stop") || line.equals("/stop"))
				break;
			if (line.isEmpty())
				continue;
			synchronized (server) {
				try {
					ServerPlayerEntity player = server.func_184103_al().func_181057_v().get(0);
					server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
				} catch (RuntimeException e) {
					LOGGER.error("Exception while running " + line, e);
				}
			}
		}
		ticker.shutdownNow();
		LOGGER.info("Stopping the server");
		synchronized (server) {
			server.stop();
		}
	}
}
