// Stand-in of the host (Minecraft): the particle types.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleType<ItemParticleOption> ITEM = new ParticleType<>("item");
	public static final SimpleParticleType PORTAL = new SimpleParticleType("portal");
}
