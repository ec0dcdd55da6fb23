// Stand-in of the host (Minecraft): a server's world, with its chunk generator and the entity events it sent to clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level {
	public final List<Map.Entry<Entity, Byte>> entityEvents = new ArrayList<>();
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache(new ChunkGenerator());

	public ServerLevel(MinecraftServer server, long seed) {
		super(false, seed);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}

	/**
	 * Only appends to entityEvents; Minecraft sends the event to clients tracking the entity.
	 */
	public void broadcastEntityEvent(Entity entity, byte event) {
		entityEvents.add(Map.entry(entity, event));
	}
}
