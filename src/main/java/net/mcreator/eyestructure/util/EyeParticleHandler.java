/*
 * Final class whose only declared member is a private constructor, so it cannot be instantiated.
 */
package net.mcreator.eyestructure.util;

public final class EyeParticleHandler {

	private EyeParticleHandler() {}
}
