/*
 * Global loot modifier that, with a configured probability, appends an Eye Of Structure to loot
 * rolled from chest tables. The data file supplies the usual conditions and a chance through
 * CODEC. doApply first decides whether the queried table counts as a chest table, then makes one
 * random roll. On success it adds an eye whose target is assigned right away.
 */
package net.mcreator.eyestructure.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class AddEyeToAllChestLootModifier extends LootModifier {
	/**
	 * Decodes the standard conditions via codecStart plus a required chance field; a chance
	 * outside 0 to 1 fails decoding.
	 */
	public static final MapCodec<AddEyeToAllChestLootModifier> CODEC = RecordCodecBuilder.mapCodec(instance -> codecStart(instance)
			.and(Codec.floatRange(0, 1).fieldOf("chance").forGetter(m -> m.chance))
			.apply(instance, AddEyeToAllChestLootModifier::new));
	private final float chance;

	public AddEyeToAllChestLootModifier(LootItemCondition[] conditionsIn, float chance) {
		super(conditionsIn);
		this.chance = chance;
	}

	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		ServerLevel level = context.getLevel();
		ResourceLocation tableId = context.getQueriedLootTableId();
		// Loot generated without a queried table id passes through unchanged.
		if (tableId == null) return generatedLoot;

		ResourceKey<LootTable> tableKey = ResourceKey.create(Registries.LOOT_TABLE, tableId);

		// A table counts as a chest if it uses the chest parameter set or lives under "chests/"
		LootTable table = level.getServer().reloadableRegistries().getLootTable(tableKey);
		boolean isChestTable = table.getParamSet() == LootContextParamSets.CHEST;
		
		// Either test is enough: a table declared with the chest parameter set, or any table whose
		// path starts with chests/, such as chests/simple_dungeon in any namespace.
		if (!isChestTable && !tableId.getPath().startsWith("chests/")) return generatedLoot;

		// One roll per table: with chance 0.25, a draw of 0.1 adds an eye and 0.3 does not. Chance
		// 0 never adds one, and chance 1 always does because nextFloat stays below 1.
		if (context.getRandom().nextFloat() < this.chance) {
			ItemStack eye = new ItemStack(EyestructureModItems.EYE_OF_STRUCTURE.get());
			EyeDataUtil.assignRandomTarget(level, eye);
			// If no structure remained to assign, the targetless eye is dropped rather than added
			// to the loot.
			if (EyeDataUtil.hasTarget(eye)) {
				generatedLoot.add(eye);
			}
		}
		return generatedLoot;
	}

	@Override
	public MapCodec<? extends IGlobalLootModifier> codec() {
		return CODEC;
	}
}
