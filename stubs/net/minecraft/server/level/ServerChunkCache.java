// Stand-in of the host (Minecraft): a world's chunks, of which only the generator is kept.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public record ServerChunkCache(ChunkGenerator getGenerator) {
}
