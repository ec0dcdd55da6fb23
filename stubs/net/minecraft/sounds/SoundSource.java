// Stand-in of the host (Minecraft): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS, NEUTRAL
}
