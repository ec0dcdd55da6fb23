/*
 * Registers the codec for the chest loot modifier in NeoForge's global loot modifier serializer
 * registry, under the eyestructure namespace. Loot modifier data files pick this codec by its type
 * id.
 */
package net.mcreator.eyestructure.init;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.mcreator.eyestructure.loot.AddEyeToAllChestLootModifier;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class EyestructureModLootModifiers {

	// Register the serializer
	public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> REGISTRY = DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "eyestructure");

	/**
	 * The registered name, eyestructure:add_eye_to_all_chests, is the type string a loot modifier
	 * JSON must use to decode with AddEyeToAllChestLootModifier.CODEC.
	 */
	public static final Supplier<MapCodec<AddEyeToAllChestLootModifier>> ADD_EYE_TO_ALL_CHESTS = REGISTRY.register("add_eye_to_all_chests", () -> AddEyeToAllChestLootModifier.CODEC);
}
