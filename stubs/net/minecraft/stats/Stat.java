// Stand-in of the host (Minecraft): one statistic that players count.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
