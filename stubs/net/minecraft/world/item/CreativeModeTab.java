// Stand-in of the host (Minecraft): a creative inventory tab; its contents come from BuildCreativeModeTabContentsEvent.
package net.minecraft.world.item;

public final class CreativeModeTab {
}
