/*
 * Lists the visual themes an eye can carry, each with a fixed variant number from 1 to 36 in
 * declaration order. EyeDataUtil stores both the constant name and its variant on a stack.
 */
package net.mcreator.eyestructure.util;

public enum StructureTheme {
	ARCANE(1), DESERT(2), PIRATE(3), END(4), NETHER(5), FROST(6), JUNGLE(7), ROYAL(8), NECROTIC(9), OCEAN(10),
	MUSHROOM(11), MECHANICAL(12), CELESTIAL(13), VOLCANIC(14), FLORAL(15), STORM(16), SHADOW(17), HOLY(18), BAMBOO(19), CRYSTAL(20),
	SWAMP(21), RUIN(22), BLOOD(23), TOXIC(24), VILLAGE(25), MANSION(26), DUNGEON(27), CAVE(28), MINESHAFT(29), STRONGHOLD(30),
	TEMPLE(31), TOWER(32), LABYRINTH(33), CATACOMB(34), SNOW(35), BASE(36);

	private final int variant;

	StructureTheme(int variant) {
		this.variant = variant;
	}

	public int variant() {
		return variant;
	}
}
