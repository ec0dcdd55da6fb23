/*
 * Finds the nearest instance of a structure in stages with growing search radius, limited to one
 * search per server tick and cached per level. Callers call step repeatedly, raising the stage
 * after each result that searched but did not complete. An incomplete result with no search means
 * this tick's slot was already taken and the call should be retried. Completed results, found or
 * not, are cached by structure id and start position. The weak maps let levels and servers that
 * are no longer referenced drop out.
 */
package net.mcreator.eyestructure.util;

import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public final class StructureLocator {
	/**
	 * This is the search radius for each stage; stage values are clamped into the indices 0 to 3.
	 */
	private static final int[] RADII = {4, 12, 32, 100};
	private static final Map<ServerLevel, LinkedHashMap<Key, Cached>> CACHE = new WeakHashMap<>();
	private static final Map<MinecraftServer, Integer> LAST_SEARCH_TICK = new WeakHashMap<>();

	private StructureLocator() {
	}

	public static Result step(ServerLevel level, ResourceLocation structureId, BlockPos start, int stage) {
		// A null id completes immediately with no position and uses no search slot.
		if (structureId == null) return new Result(true, false, null);
		Key key = new Key(structureId, start.getX(), start.getY(), start.getZ());
		LinkedHashMap<Key, Cached> cache = CACHE.computeIfAbsent(level, ignored -> new LinkedHashMap<>());
		Cached cached = cache.get(key);
		// A cache hit returns with searched false, so callers can tell that no search ran.
		if (cached != null && cached.expires() > level.getGameTime()) {
			return new Result(true, false, cached.position());
		}
		cache.remove(key);
		// Resolve the structure before claiming this tick's search slot
		Registry<Structure> structures = level.registryAccess().registryOrThrow(Registries.STRUCTURE);
		Holder.Reference<Structure> holder = structures.getHolder(structureId).orElse(null);
		// An id missing from the structure registry completes at once without using the tick's
		// search slot.
		if (holder == null) return new Result(true, false, null);

		// At most one structure search per server tick
		int currentTick = level.getServer().getTickCount();
		// The slot is shared by every level of one server. A second caller in the same tick gets
		// complete false and searched false and must retry later.
		if (LAST_SEARCH_TICK.getOrDefault(level.getServer(), -1) == currentTick) {
			return new Result(false, false, null);
		}
		LAST_SEARCH_TICK.put(level.getServer(), currentTick);

		// Stage 7 clamps to index 3 (radius 100) and stage -2 clamps to index 0 (radius 4).
		int index = Math.min(Math.max(stage, 0), RADII.length - 1);
		Pair<BlockPos, Holder<Structure>> found = level.getChunkSource().getGenerator()
				.findNearestMapStructure(level, HolderSet.direct(holder), start, RADII[index], false);
		BlockPos pos = found == null ? null : found.getFirst();
		// A miss below the last radius is not complete and is not cached, which lets the caller
		// move to a wider stage.
		boolean done = pos != null || index == RADII.length - 1;
		if (done) {
			// A LinkedHashMap keeps insertion order, so the first key is the oldest entry.
			// Removing it before the put keeps the cache at 256 entries or fewer.
			if (cache.size() >= 256) {
				Key eldest = cache.keySet().iterator().next();
				cache.remove(eldest);
			}
			// A found position stays cached for 1200 ticks (one minute) and a final miss for 100
			// ticks (five seconds), measured in game time.
			cache.put(key, new Cached(pos, level.getGameTime() + (pos == null ? 100 : 1200)));
		}
		return new Result(done, true, pos);
	}

	private record Key(ResourceLocation id, int x, int y, int z) {
	}

	private record Cached(BlockPos position, long expires) {
	}

	public record Result(boolean complete, boolean searched, BlockPos position) {
	}
}
