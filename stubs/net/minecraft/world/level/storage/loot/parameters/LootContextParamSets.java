// Stand-in of the host (Minecraft): the kinds of loot table.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
	public static final LootContextParamSet EMPTY = new LootContextParamSet("empty");
	public static final LootContextParamSet CHEST = new LootContextParamSet("chest");
	public static final LootContextParamSet ENTITY = new LootContextParamSet("entity");
}
