// Stand-in of the host (Minecraft): a structure, with the biomes it may start in.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;

public class Structure {
	private final HolderSet<Biome> biomes;

	public Structure(HolderSet<Biome> biomes) {
		this.biomes = biomes;
	}

	public HolderSet<Biome> biomes() {
		return biomes;
	}
}
