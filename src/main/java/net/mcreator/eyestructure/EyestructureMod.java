/*
 * Entry point that hooks the mod's three deferred registers (items, entity types and loot modifier
 * serializers) onto the mod event bus the loader passes in, so their entries are created when
 * registration events fire.
 */
package net.mcreator.eyestructure;

import net.mcreator.eyestructure.init.EyestructureModEntities;
import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.init.EyestructureModLootModifiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("eyestructure")
public class EyestructureMod {
	public static final Logger LOGGER = LogManager.getLogger(EyestructureMod.class);

	public EyestructureMod(IEventBus modEventBus) {
		EyestructureModItems.REGISTRY.register(modEventBus);
		EyestructureModEntities.REGISTRY.register(modEventBus);
		EyestructureModLootModifiers.REGISTRY.register(modEventBus);
	}
}
