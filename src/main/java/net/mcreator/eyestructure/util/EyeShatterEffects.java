/*
 * Client-side visual and sound effects for eye entities. play bursts item shards and a flat ring
 * of portal particles, then plays the ender eye death sound. charge emits three portal particles
 * whose angles advance with the entity's age. Both methods return immediately on the server.
 */
package net.mcreator.eyestructure.util;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public final class EyeShatterEffects {
	public static final byte EVENT = 61;

	private EyeShatterEffects() {}

	public static void play(Entity eye, ItemStack visual, double yOffset) {
		if (!eye.level().isClientSide()) return;
		double x = eye.getX();
		double y = eye.getY() + yOffset;
		double z = eye.getZ();
		RandomSource random = eye.level().random;
		// Shards use a one-count copy of the visual stack, leaving the caller's stack untouched.
		ItemParticleOption shards = new ItemParticleOption(ParticleTypes.ITEM, visual.copyWithCount(1));
		// There are 12 shards, each with horizontal speed in ±0.12 per axis and upward speed from
		// 0 to 0.2.
		for (int i = 0; i < 12; i++) {
			eye.level().addParticle(
					shards,
					x,
					y,
					z,
					(random.nextDouble() - 0.5D) * 0.24D,
					random.nextDouble() * 0.20D,
					(random.nextDouble() - 0.5D) * 0.24D
			);
		}
		for (int i = 0; i < 40; i++) {
			// 40 evenly spaced angles 9 degrees apart give each portal particle a unit-length
			// outward velocity on the horizontal plane.
			double angle = (Math.PI * 2.0D * i) / 40.0D;
			double dx = Math.cos(angle);
			double dz = Math.sin(angle);
			eye.level().addParticle(ParticleTypes.PORTAL, x, y, z, dx, 0.0D, dz);
		}
		eye.level().playLocalSound(x, y, z, SoundEvents.ENDER_EYE_DEATH, SoundSource.NEUTRAL, 1.0F, 1.0F, false);
	}

	public static void charge(Entity orb, int age) {
		if (!orb.level().isClientSide()) return;
		for (int i = 0; i < 3; i++) {
			// age × 0.55 rotates the pattern from one call to the next. The three particles sit
			// 120 degrees apart, with ring speed between 0.75 and 1.05.
			double angle = age * 0.55D + i * Math.PI * 2.0D / 3.0D;
			double ring = 0.75D + orb.level().random.nextDouble() * 0.3D;
			orb.level().addParticle(
					ParticleTypes.PORTAL,
					orb.getX(),
					orb.getY() + 0.2D,
					orb.getZ(),
					Math.cos(angle) * ring,
					(orb.level().random.nextDouble() - 0.5D) * 0.5D,
					Math.sin(angle) * ring
			);
		}
	}
}
