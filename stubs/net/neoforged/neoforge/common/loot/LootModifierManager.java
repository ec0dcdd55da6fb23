// Stand-in of the host (NeoForge): reads the global loot modifier list and each modifier it names from data/ on the classpath.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The list and each modifier it names are read once from the classpath at construction, not on
 * data reload as in NeoForge. A missing file or unknown type throws.
 */
public class LootModifierManager {
	private final List<IGlobalLootModifier> modifiers = new ArrayList<>();

	public LootModifierManager() {
		JsonObject list = readJson(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"));
		if (list == null) return;
		for (JsonElement entry : list.getAsJsonArray("entries")) {
			ResourceLocation id = ResourceLocation.parse(entry.getAsString());
			JsonObject json = readJson(id);
			if (json == null) throw new IllegalStateException("Missing loot modifier " + id);
			modifiers.add(read(json));
		}
	}

	/** Decodes a modifier with the codec that its "type" names in the serializer registry. */
	public static IGlobalLootModifier read(JsonObject json) {
		String type = json.get("type").getAsString();
		MapCodec<? extends IGlobalLootModifier> codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(type));
		if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type " + type);
		return codec.decode(json);
	}

	public List<IGlobalLootModifier> getAllLootMods() {
		return modifiers;
	}

	private static JsonObject readJson(ResourceLocation id) {
		String path = "data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json";
		try (InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
