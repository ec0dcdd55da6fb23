// Stand-in of the host (Minecraft): a kind of statistic, one for each value.
package net.minecraft.stats;

public final class StatType<T> {
	public Stat<T> get(T value) {
		return new Stat<>(this, value);
	}
}
