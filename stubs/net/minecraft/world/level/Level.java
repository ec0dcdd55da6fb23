// Stand-in of the host (Minecraft): a world that keeps and ticks its entities and records the sounds and particles made in it.
// One with isClientSide true stands for the client's world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
	public final boolean isClientSide;
	public final RandomSource random;
	/** "sound NAME" and "particle NAME", in the order they were made. */
	public final List<String> effects = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private long gameTime;

	public Level(boolean isClientSide, long seed) {
		this.isClientSide = isClientSide;
		this.random = RandomSource.create(seed);
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	/** Refuses an entity whose UUID is already in the world. */
	public boolean addFreshEntity(Entity entity) {
		if (entities.stream().anyMatch(other -> other.getUUID().equals(entity.getUUID()))) return false;
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	public void tick() {
		gameTime++;
		for (Entity entity : getAllEntities()) {
			if (entity.isRemoved()) continue;
			entity.tickCount++;
			entity.tick();
		}
		entities.removeIf(Entity::isRemoved);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		effects.add("sound " + sound.location());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		effects.add("sound " + sound.location());
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		effects.add("particle " + particle);
	}
}
