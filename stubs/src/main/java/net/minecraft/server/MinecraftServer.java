// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.server;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/** The server: it loads the mods, makes the worlds, and ticks them and the players. */
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;
	private final AdvancementManager advancements = new AdvancementManager(dataFiles("advancements"));
	private int tickCounter;
	private final java.util.Queue<Runnable> tasks = new java.util.ArrayDeque<>();
	/** Where what the players are told goes (the console prints it). */
	public Consumer<String> console = line -> {
	};

	public MinecraftServer() {
		ModLoader.load();
		for (RegistryKey<World> key : java.util.List.of(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_))
			worlds.put(key, new ServerWorld(this, key));
		for (ResourceLocation name : dataFiles("dimension")) {
			RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, name);
			worlds.put(key, new ServerWorld(this, key));
		}
		commands = new Commands();
	}

	/** What the mods' data add of a kind (dimension, advancements): each data/<namespace>/<kind>/<path>.json beside a META-INF/mods.toml. */
	private static List<ResourceLocation> dataFiles(String kind) {
		List<ResourceLocation> found = new ArrayList<>();
		Pattern file = Pattern.compile("data/([^/]+)/" + kind + "/(.+)\\.json");
		try {
			for (URL toml : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
				List<String> names = new ArrayList<>();
				if (toml.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
						jar.stream().forEach(entry -> names.add(entry.getName()));
					}
				} else {
					Path root = Paths.get(toml.toURI()).getParent().getParent();
					try (Stream<Path> files = Files.walk(root)) {
						files.forEach(f -> names.add(root.relativize(f).toString().replace('\\', '/')));
					}
				}
				for (String name : names) {
					Matcher m = file.matcher(name);
					if (m.matches())
						found.add(new ResourceLocation(m.group(1), m.group(2)));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return found;
	}

	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	public GameRules func_200252_aR() {
		return gameRules;
	}

	public int func_71259_af() {
		return tickCounter;
	}

	/** Runs the task on the server's thread: before its next tick (e.g. what a client's message asks). */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** One server tick: the tasks queued for it, then the server tick event around the worlds' and then the players' ticks. */
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		tickCounter++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		worlds.values().forEach(World::tick);
		for (ServerPlayerEntity player : new java.util.ArrayList<>(playerList.func_181057_v()))
			player.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void stop() {
		for (ServerPlayerEntity player : new java.util.ArrayList<>(playerList.func_181057_v()))
			playerList.logout(player);
	}
}
