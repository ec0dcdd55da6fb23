/*
 * Gives each StructureTheme two colours, a primary and an accent, as JOML Vector3f values whose
 * components run from 0 to 1. Both methods are switch expressions with no default, so the compiler
 * requires a case for every theme in each of them. A null theme throws NullPointerException. Every
 * colour is written as integer 0–255 channels and passed through rgb to scale it.
 */
package net.mcreator.eyestructure.util;

import org.joml.Vector3f;

public class ThemeColorUtil {
    /**
     * Main colour for the theme. BASE and ARCANE share one entry, so they get identical colours
     * here and in accent.
     */
    public static Vector3f primary(StructureTheme theme) {
        return switch (theme) {
            case BASE,ARCANE -> rgb(140,94,203);
            case DESERT -> rgb(214,170,95);
            case PIRATE -> rgb(45,91,120);
            case END -> rgb(116,62,187);
            case NETHER -> rgb(149,35,43);
            case FROST -> rgb(162,210,255);
            case SNOW -> rgb(190,230,255);
            case JUNGLE -> rgb(88,170,99);
            case ROYAL -> rgb(118,84,185);
            case NECROTIC -> rgb(113,140,92);
            case OCEAN -> rgb(70,144,186);
            case MUSHROOM -> rgb(179,83,147);
            case MECHANICAL -> rgb(149,156,166);
            case CELESTIAL -> rgb(87,115,196);
            case VOLCANIC -> rgb(166,58,26);
            case FLORAL -> rgb(233,124,189);
            case STORM -> rgb(116,140,190);
            case SHADOW -> rgb(76,78,97);
            case HOLY -> rgb(243,219,129);
            case BAMBOO -> rgb(115,180,95);
            case CRYSTAL -> rgb(126,215,228);
            case SWAMP -> rgb(94,124,70);
            case RUIN -> rgb(164,145,114);
            case BLOOD -> rgb(163,35,61);
            case TOXIC -> rgb(104,219,69);
            case VILLAGE -> rgb(180,137,82);
            case MANSION -> rgb(72,49,37);
            case DUNGEON -> rgb(92,96,102);
            case CAVE -> rgb(86,86,116);
            case MINESHAFT -> rgb(110,80,48);
            case STRONGHOLD -> rgb(92,112,104);
            case TEMPLE -> rgb(206,180,108);
            case TOWER -> rgb(134,145,177);
            case LABYRINTH -> rgb(160,120,83);
            case CATACOMB -> rgb(112,98,78);
        };
    }
    /**
     * Second colour paired with primary for the same theme. For example, NETHER pairs a dark red
     * (149,35,43) as primary with an orange (245,111,39) as accent.
     */
    public static Vector3f accent(StructureTheme theme) {
        return switch (theme) {
            case BASE,ARCANE -> rgb(87,226,244);
            case DESERT -> rgb(242,220,146);
            case PIRATE -> rgb(224,199,111);
            case END -> rgb(54,231,215);
            case NETHER -> rgb(245,111,39);
            case FROST -> rgb(238,248,255);
            case SNOW -> rgb(250,253,255);
            case JUNGLE -> rgb(188,227,98);
            case ROYAL -> rgb(243,206,89);
            case NECROTIC -> rgb(197,228,189);
            case OCEAN -> rgb(90,238,224);
            case MUSHROOM -> rgb(248,202,120);
            case MECHANICAL -> rgb(109,201,214);
            case CELESTIAL -> rgb(255,223,104);
            case VOLCANIC -> rgb(255,145,48);
            case FLORAL -> rgb(255,226,120);
            case STORM -> rgb(255,236,100);
            case SHADOW -> rgb(162,152,194);
            case HOLY -> rgb(255,247,216);
            case BAMBOO -> rgb(226,218,123);
            case CRYSTAL -> rgb(233,255,255);
            case SWAMP -> rgb(171,201,119);
            case RUIN -> rgb(228,207,160);
            case BLOOD -> rgb(255,180,204);
            case TOXIC -> rgb(212,255,77);
            case VILLAGE -> rgb(239,212,135);
            case MANSION -> rgb(196,152,112);
            case DUNGEON -> rgb(162,171,178);
            case CAVE -> rgb(170,160,218);
            case MINESHAFT -> rgb(205,168,102);
            case STRONGHOLD -> rgb(181,207,185);
            case TEMPLE -> rgb(255,238,166);
            case TOWER -> rgb(216,228,255);
            case LABYRINTH -> rgb(228,194,137);
            case CATACOMB -> rgb(219,208,186);
        };
    }
    /**
     * Divides each 0–255 channel by 255f so the result lies in 0..1; for example, rgb(140,94,203)
     * gives about (0.549, 0.369, 0.796). A new vector is built on every call, so a caller may
     * change the returned value without affecting later results. Channels outside 0–255 are not
     * clamped.
     */
    private static Vector3f rgb(int r,int g,int b) { return new Vector3f(r/255f,g/255f,b/255f); }
}
