// Stand-in of the host (Minecraft): the dropped-item renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.item.ItemEntity;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
	public ItemEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
