// Stand-in of the host (Minecraft): an item particle showing a stack.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) implements ParticleOptions {
	@Override
	public String toString() {
		return type.toString();
	}
}
