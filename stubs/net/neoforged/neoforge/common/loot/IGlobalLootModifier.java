// Stand-in of the host (NeoForge): a loot modifier that runs on every loot table.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
	/** The stand-in reads no loot conditions: it takes an empty list only. */
	Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
		if (!json.getAsJsonArray().isEmpty()) throw new IllegalArgumentException("The stand-in host reads no loot conditions: " + json);
		return new LootItemCondition[0];
	};

	ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

	MapCodec<? extends IGlobalLootModifier> codec();
}
