/*
 * Adds the Eye of Random item to the vanilla Ingredients creative tab when tab contents are built,
 * and leaves every other tab unchanged.
 */
package net.mcreator.eyestructure.client;

import net.mcreator.eyestructure.init.EyestructureModItems;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "eyestructure", bus = EventBusSubscriber.Bus.MOD)
public final class EyeRandomCreativeTab {
    private EyeRandomCreativeTab() {
    }

    @SubscribeEvent
    public static void addEyeOfRandom(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, so only the Ingredients tab matches.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(EyestructureModItems.EYE_OF_RANDOM.get());
        }
    }
}
