// Stand-in of the host (Minecraft): the sounds.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent ENDER_EYE_LAUNCH = new SoundEvent("entity.ender_eye.launch");
	public static final SoundEvent ENDER_EYE_DEATH = new SoundEvent("entity.ender_eye.death");
}
