// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The texts of the language in use, en_us: read from each loaded namespace's assets/<namespace>/lang/en_us.json. */
public class LanguageMap {
	private static final LanguageMap INSTANCE = new LanguageMap();
	private final Map<String, String> texts = new HashMap<>();

	public static LanguageMap func_74808_a() {
		return INSTANCE;
	}

	public String func_230503_a_(String key) {
		return texts.getOrDefault(key, key);
	}

	/** Reads the en_us texts of these namespaces (as the client does when it loads its resources). */
	public static void load(Iterable<String> namespaces) {
		for (String namespace : namespaces) {
			try (InputStream in = LanguageMap.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
				if (in != null)
					for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
							.getAsJsonObject().entrySet())
						INSTANCE.texts.put(entry.getKey(), entry.getValue().getAsString());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
