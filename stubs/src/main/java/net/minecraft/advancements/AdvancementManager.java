// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** The server's advancements, read from each data/<namespace>/advancements/<path>.json on the classpath. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/**
	 * Unlike the game, which loads every advancement from the data packs on each reload, this stub
	 * reads only the ids it is given, once, from the classpath.
	 */
	public AdvancementManager(List<ResourceLocation> ids) {
		for (ResourceLocation id : ids) {
			String file = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
				List<List<String>> requirements = new ArrayList<>();
				if (json.has("requirements"))
					for (JsonElement group : json.getAsJsonArray("requirements")) {
						List<String> names = new ArrayList<>();
						group.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
						requirements.add(names);
					}
				else
					criteria.forEach(name -> requirements.add(List.of(name)));
				advancements.put(id, new Advancement(id, criteria, requirements));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The advancement of this id, or null. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
