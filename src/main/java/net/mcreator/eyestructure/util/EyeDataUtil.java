/*
 * Reads and writes an eye's target data in the stack's custom data component. That data holds the
 * structure id, display name, theme, variant number, theme rules version and a dimension hint.
 * Every reader works on a copy of the tag, and writers store the edited copy back as new
 * CustomData, so edits take effect only through saveTag. assignRandomTarget draws from the
 * filtered, sorted structure registry and asks StructureThemeResolver for theme candidates.
 * refreshTheme re-rolls only the theme when a stack's rules version is below 4.
 */
package net.mcreator.eyestructure.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.levelgen.structure.Structure;

public class EyeDataUtil {
	/**
	 * These tag keys must stay stable: stacks that already exist are read back by them, and a
	 * renamed key reads as absent.
	 */
	private static final String KEY_TARGET = "target_structure";
	private static final String KEY_NAME = "target_name";
	private static final String KEY_THEME = "target_theme";
	private static final String KEY_VARIANT = "variant";
	private static final String KEY_DIMENSION_HINT = "dimension_hint";

	/**
	 * This checks only that the key is present; getTarget can still return null if the stored
	 * string does not parse.
	 */
	public static boolean hasTarget(ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		return tag.contains(KEY_TARGET);
	}

	public static void assignRandomTarget(ServerLevel level, ItemStack stack) {
		List<ResourceLocation> structures = getAllStructures(level);
		// Nothing is written when the filtered list is empty, so hasTarget keeps returning false
		// for this stack.
		if (structures.isEmpty()) return;

		RandomSource random = level.random;
		// The draw is uniform over the sorted list. Sorting makes each index map to the same id
		// whatever order the registry iterates in.
		ResourceLocation picked = structures.get(random.nextInt(structures.size()));

		List<StructureTheme> candidates = StructureThemeResolver.candidates(
				picked,
				level.registryAccess().registryOrThrow(Registries.STRUCTURE).get(picked)
		);
		// The candidate list is never empty, because the resolver returns name matches only when
		// some exist and otherwise returns FROST and SNOW or ARCANE. That keeps the nextInt bound
		// positive.
		StructureTheme theme = candidates.get(random.nextInt(candidates.size()));
		String name = humanize(picked.getPath());
		String dim = inferDimensionHint(picked);

		CompoundTag tag = getTagCopy(stack);
		tag.putString(KEY_TARGET, picked.toString());
		tag.putString(KEY_NAME, name);
		tag.putString(KEY_THEME, theme.name());
		tag.putInt(KEY_VARIANT, theme.variant());
		// Version 4 marks the theme as chosen under the current rules, so refreshTheme skips this
		// stack.
		tag.putInt("theme_rules_version", 4);
		tag.putString(KEY_DIMENSION_HINT, dim);
		saveTag(stack, tag);
	}

	public static void refreshTheme(ServerLevel level, ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		// Themes stored under an older rules version are re-rolled
		if (tag.getInt("theme_rules_version") >= 4) return;
		ResourceLocation id = getTarget(stack);
		if (id == null) return;
		List<StructureTheme> candidates = StructureThemeResolver.candidates(
				id,
				level.registryAccess().registryOrThrow(Registries.STRUCTURE).get(id)
		);
		// Only the theme and variant change; the target, name and dimension hint are kept.
		StructureTheme theme = candidates.get(level.random.nextInt(candidates.size()));
		tag.putString(KEY_THEME, theme.name());
		tag.putInt(KEY_VARIANT, theme.variant());
		tag.putInt("theme_rules_version", 4);
		saveTag(stack, tag);
	}

	public static List<ResourceLocation> getAllStructures(ServerLevel level) {
		Registry<Structure> registry = level.registryAccess().registryOrThrow(Registries.STRUCTURE);
		List<ResourceLocation> filtered = new ArrayList<>();
		for (ResourceLocation id : registry.keySet()) {
			String raw = id.toString().toLowerCase(Locale.ROOT);
			// This is a substring test on the full lower-cased id, namespace included. Any
			// namespace containing "test" therefore drops every structure it registers.
			if (raw.contains("test") || raw.contains("debug") || raw.contains("dummy") || raw.contains("empty")) {
				continue;
			}
			filtered.add(id);
		}
		// Sorting by the id string gives a stable order for the random index in
		// assignRandomTarget.
		filtered.sort(Comparator.comparing(ResourceLocation::toString));
		return filtered;
	}

	public static ResourceLocation getTarget(ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		if (!tag.contains(KEY_TARGET)) return null;
		// tryParse yields null for a malformed stored id rather than throwing.
		return ResourceLocation.tryParse(tag.getString(KEY_TARGET));
	}

	public static String getTargetName(ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		return tag.contains(KEY_NAME) ? tag.getString(KEY_NAME) : "Structure";
	}

	public static String getDimensionHint(ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		return tag.contains(KEY_DIMENSION_HINT) ? tag.getString(KEY_DIMENSION_HINT) : "unknown";
	}

	public static StructureTheme getTheme(ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		if (!tag.contains(KEY_THEME)) return StructureTheme.ARCANE;
		try {
			// valueOf throws for a stored name that is not an enum constant; the catch maps that
			// case to ARCANE.
			return StructureTheme.valueOf(tag.getString(KEY_THEME));
		} catch (Exception ignored) {
			return StructureTheme.ARCANE;
		}
	}

	public static float getVariant(ItemStack stack) {
		CompoundTag tag = getTagCopy(stack);
		// The stored int is widened to float; the default 1.0 equals ARCANE's variant, matching
		// getTheme's fallback.
		return tag.contains(KEY_VARIANT) ? tag.getInt(KEY_VARIANT) : 1.0F;
	}

	public static Component getDisplayName(ItemStack stack) {
		return Component.literal("Eye Of " + getTargetName(stack));
	}

	public static String humanize(String raw) {
		// Slashes are treated as underscores: "village/plains" splits into village and plains and
		// becomes "Village Plains". Blank pieces from doubled separators are skipped.
		String[] parts = raw.replace('/', '_').split("_");
		StringBuilder out = new StringBuilder();
		for (String part : parts) {
			if (part.isBlank()) continue;
			if (!out.isEmpty()) out.append(' ');
			out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		}
		// An input that holds only separators, or is empty, yields "Structure".
		return out.isEmpty() ? "Structure" : out.toString();
	}

	public static String inferDimensionHint(ResourceLocation id) {
		// Namespace and path are joined and checked, nether words before end words. For example,
		// minecraft:end_city becomes minecraft_end_city, contains "end" and gives the_end.
		String s = (id.getNamespace() + "_" + id.getPath()).toLowerCase(Locale.ROOT);
		if (s.contains("nether") || s.contains("blaze") || s.contains("crimson") || s.contains("warped") || s.contains("infernal")) {
			return "the_nether";
		}
		if (s.contains("end") || s.contains("chorus") || s.contains("obsidian") || s.contains("void") || s.contains("dragon")) {
			return "the_end";
		}
		return "overworld";
	}

	private static CompoundTag getTagCopy(ItemStack stack) {
		// An absent component is read as an empty tag, so every getter falls back to its default.
		CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
		return data.copyTag();
	}

	private static void saveTag(ItemStack stack, CompoundTag tag) {
		// This replaces the whole custom data component with the edited tag.
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
	}
}
