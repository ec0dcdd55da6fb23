// Stand-in of the host (Minecraft): the loot tables of a server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
	public static class Holder {
		private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

		/**
		 * Minecraft's Holder has no such method; its loot tables come from loaded data.
		 */
		public void register(ResourceKey<LootTable> key, LootTable table) {
			lootTables.put(key, table);
		}

		public LootTable getLootTable(ResourceKey<LootTable> key) {
			return lootTables.getOrDefault(key, LootTable.EMPTY);
		}
	}
}
