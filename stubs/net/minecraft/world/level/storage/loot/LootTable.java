// Stand-in of the host (Minecraft): a loot table; its own pools are not rebuilt, so it generates nothing before the loot modifiers run.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(LootContextParamSets.EMPTY);
	private final LootContextParamSet paramSet;

	public LootTable(LootContextParamSet paramSet) {
		this.paramSet = paramSet;
	}

	public LootContextParamSet getParamSet() {
		return paramSet;
	}

	public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		for (IGlobalLootModifier modifier : context.getLevel().getServer().getLootModifierManager().getAllLootMods()) {
			loot = modifier.apply(loot, context);
		}
		return loot;
	}
}
