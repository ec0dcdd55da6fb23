// Stand-in of the host (Minecraft): text colours.
package net.minecraft;

public enum ChatFormatting {
	RED
}
