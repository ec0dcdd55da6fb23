/*
 * Registers the mod's items in a deferred item register under the eyestructure namespace. Each
 * item is built by its class's no-argument constructor when NeoForge fires registration.
 */
package net.mcreator.eyestructure.init;

import net.mcreator.eyestructure.item.EyeOfRandomItem;
import net.mcreator.eyestructure.item.EyeOfStructureItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EyestructureModItems {

	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("eyestructure");

	/**
	 * A DeferredItem only resolves once registration has run, so get() must not be called before
	 * then.
	 */
	public static final DeferredItem<Item> EYE_OF_STRUCTURE = REGISTRY.register("eye_of_structure", EyeOfStructureItem::new);
	public static final DeferredItem<Item> EYE_OF_RANDOM = REGISTRY.register("eye_of_random", EyeOfRandomItem::new);
}
