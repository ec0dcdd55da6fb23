/*
 * Client-only setup that does two things: it gives the structure eye item a "variant" model
 * property read from the stack's data, and it binds renderers to the two custom entity types.
 */
package net.mcreator.eyestructure.client;

import net.mcreator.eyestructure.init.EyestructureModEntities;
import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EyestructureClient {
	@EventBusSubscriber(modid = "eyestructure", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientModEvents {
		@SubscribeEvent
		public static void onClientSetup(FMLClientSetupEvent event) {
			// The registration is queued with enqueueWork so it runs on the main thread after the
			// parallel setup phase. The lambda ignores its world, entity and seed arguments.
			event.enqueueWork(() -> ItemProperties.register(EyestructureModItems.EYE_OF_STRUCTURE.get(),
					ResourceLocation.fromNamespaceAndPath("eyestructure", "variant"),
					(itemStackToRender, clientWorld, livingEntity, seed) -> {
						return EyeDataUtil.getVariant(itemStackToRender);
					}));
		}

		@SubscribeEvent
		public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
			// The orb is an ItemEntity, so it is drawn like a dropped item stack.
			event.registerEntityRenderer(EyestructureModEntities.RANDOM_EYE_ORB.get(), ItemEntityRenderer::new);
			// Thrown structure eyes render their item sprite at scale 1.0 and full brightness.
			event.registerEntityRenderer(EyestructureModEntities.STRUCTURE_EYE.get(),
					context -> new ThrownItemRenderer<>(context, 1.0F, true));
		}
	}
}
