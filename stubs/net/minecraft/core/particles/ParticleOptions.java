// Stand-in of the host (Minecraft): a particle to add.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
