// Stand-in of the host (Minecraft): the generator of a world, which knows where each placed structure starts.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ChunkGenerator {
	public final Map<Structure, BlockPos> starts = new HashMap<>();

	/** The nearest start of a structure of the set within radius chunks (a square) of pos, or null. */
	public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int radius, boolean skipKnownStructures) {
		Pair<BlockPos, Holder<Structure>> nearest = null;
		for (Holder<Structure> holder : structures) {
			BlockPos start = starts.get(holder.value());
			if (start == null || Math.max(Math.abs((start.getX() >> 4) - (pos.getX() >> 4)), Math.abs((start.getZ() >> 4) - (pos.getZ() >> 4))) > radius) continue;
			if (nearest == null || distance(start, pos) < distance(nearest.getFirst(), pos)) nearest = Pair.of(start, holder);
		}
		return nearest;
	}

	private static double distance(BlockPos a, BlockPos b) {
		return Math.hypot(a.getX() - b.getX(), a.getZ() - b.getZ());
	}
}
