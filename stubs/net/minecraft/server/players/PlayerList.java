// Stand-in of the host (Minecraft): the players on a server, by UUID.
package net.minecraft.server.players;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final Map<UUID, ServerPlayer> players = new HashMap<>();

	public void placeNewPlayer(ServerPlayer player) {
		players.put(player.getUUID(), player);
		player.level().addFreshEntity(player);
	}

	public ServerPlayer getPlayer(UUID id) {
		return players.get(id);
	}
}
