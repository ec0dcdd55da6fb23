// Stand-in of the host (Minecraft): a biome, known by its key.
package net.minecraft.world.level.biome;

public final class Biome {
}
