// Stand-in of the host (Minecraft): the type of a data component of an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
