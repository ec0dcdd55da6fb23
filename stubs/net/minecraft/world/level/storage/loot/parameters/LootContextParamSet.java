// Stand-in of the host (Minecraft): the parameters a kind of loot table is rolled with, by name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
