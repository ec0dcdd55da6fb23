/*
 * Chooses candidate themes for a structure. It first tries name rules on the structure id. If none
 * match, it returns FROST and SNOW when every biome the structure may spawn in is snowy, and
 * ARCANE otherwise. The returned list is never empty.
 */
package net.mcreator.eyestructure.util;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class StructureThemeResolver {

	public static List<StructureTheme> candidates(ResourceLocation id, Structure structure) {
		List<StructureTheme> fromName = ThemeRules.candidates(id.getNamespace(), id.getPath());
		if (!fromName.isEmpty()) return fromName;

		// Structures that only spawn in snowy biomes get frost themes
		boolean allFrozen = true;
		boolean anyBiome = false;
		if (structure != null) {
			for (Holder<Biome> biome : structure.biomes()) {
				anyBiome = true;
				// A biome counts as snowy when the name rules, given only its path and an empty
				// namespace, include SNOW. A biome holder without a key counts as not snowy.
				boolean isSnowy = biome.unwrapKey()
						.map(key -> ThemeRules.candidates("", key.location().getPath()).contains(StructureTheme.SNOW))
						.orElse(false);
				if (!isSnowy) {
					allFrozen = false;
					break;
				}
			}
			// The structure needs at least one biome and all of them snowy; an empty biome set
			// yields ARCANE.
			if (allFrozen && anyBiome) return List.of(StructureTheme.FROST, StructureTheme.SNOW);
			return List.of(StructureTheme.ARCANE);
		}
		return List.of(StructureTheme.ARCANE);
	}
}
