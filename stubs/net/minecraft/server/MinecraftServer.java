// Stand-in of the host (Minecraft): a server with one world, its players, structures, loot tables and loot modifiers.
package net.minecraft.server;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.loot.LootModifierManager;

public class MinecraftServer {
	/**
	 * Only the structure registry is held, so registryOrThrow for any other key throws here,
	 * unlike Minecraft's full set of server registries.
	 */
	private final RegistryAccess registryAccess = new RegistryAccess(new Registry<>(Registries.STRUCTURE));
	private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
	private final PlayerList playerList = new PlayerList();
	private final LootModifierManager lootModifierManager = new LootModifierManager();
	private final ServerLevel overworld;
	private int tickCount;

	public MinecraftServer(long seed) {
		overworld = new ServerLevel(this, seed);
	}

	public void tickServer() {
		tickCount++;
		overworld.tick();
	}

	public int getTickCount() {
		return tickCount;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ReloadableServerRegistries.Holder reloadableRegistries() {
		return reloadableRegistries;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public LootModifierManager getLootModifierManager() {
		return lootModifierManager;
	}
}
