/*
 * Picks candidate structure themes for a structure id given as a namespace and a path. candidates
 * first tries an exact lookup in the VANILLA table, but only for the "minecraft" namespace. For
 * any other namespace, or for a vanilla path not in that table, it tests every KEYWORDS pattern
 * against the path through matches and gathers each theme that has a hit. Both tables are filled
 * once in the static initializer and are only read afterwards. The order of the keyword table
 * fixes the order of the result.
 */
package net.mcreator.eyestructure.util;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ThemeRules {
    /**
     * Exact vanilla structure paths (lowercase, without namespace) mapped to their themes. Each
     * list is an unmodifiable List.of and is handed to callers as is, so callers see the themes in
     * the order written here.
     */
    private static final Map<String, List<StructureTheme>> VANILLA = new LinkedHashMap<>();
    /**
     * Word patterns for each theme, tested in insertion order; that order becomes the order of
     * candidates' result, so TOXIC always comes before SNOW when both match. A pattern ending in
     * '*' is a prefix match on its last word. An underscore inside a pattern such as "deep_dark"
     * makes it two words that must appear consecutively in the path.
     */
    private static final Map<StructureTheme, String[]> KEYWORDS = new LinkedHashMap<>();
    static {
        // Several vanilla paths map to more than one theme, and callers get the full list; for
        // example, ancient_city gives [SHADOW, DUNGEON].
        VANILLA.put("ancient_city", List.of(StructureTheme.SHADOW, StructureTheme.DUNGEON));
        VANILLA.put("buried_treasure", List.of(StructureTheme.PIRATE));
        VANILLA.put("mineshaft", List.of(StructureTheme.MINESHAFT));
        VANILLA.put("mineshaft_mesa", List.of(StructureTheme.MINESHAFT));
        VANILLA.put("stronghold", List.of(StructureTheme.STRONGHOLD, StructureTheme.DUNGEON, StructureTheme.RUIN, StructureTheme.CATACOMB));
        VANILLA.put("trail_ruins", List.of(StructureTheme.BASE));
        VANILLA.put("trial_chambers", List.of(StructureTheme.MECHANICAL));
        VANILLA.put("desert_pyramid", List.of(StructureTheme.DESERT));
        VANILLA.put("igloo", List.of(StructureTheme.SNOW));
        VANILLA.put("jungle_pyramid", List.of(StructureTheme.TEMPLE, StructureTheme.BAMBOO, StructureTheme.JUNGLE));
        VANILLA.put("pillager_outpost", List.of(StructureTheme.MANSION));
        VANILLA.put("swamp_hut", List.of(StructureTheme.SWAMP));
        VANILLA.put("mansion", List.of(StructureTheme.MANSION));
        VANILLA.put("woodland_mansion", List.of(StructureTheme.MANSION));
        VANILLA.put("monument", List.of(StructureTheme.OCEAN));
        VANILLA.put("ocean_monument", List.of(StructureTheme.OCEAN));
        VANILLA.put("ocean_ruin_cold", List.of(StructureTheme.DUNGEON, StructureTheme.OCEAN, StructureTheme.RUIN));
        VANILLA.put("ocean_ruin_warm", List.of(StructureTheme.DUNGEON, StructureTheme.OCEAN, StructureTheme.RUIN));
        VANILLA.put("shipwreck", List.of(StructureTheme.PIRATE));
        VANILLA.put("shipwreck_beached", List.of(StructureTheme.PIRATE));
        VANILLA.put("bastion_remnant", List.of(StructureTheme.BLOOD, StructureTheme.VOLCANIC, StructureTheme.NETHER));
        VANILLA.put("fortress", List.of(StructureTheme.BLOOD, StructureTheme.VOLCANIC, StructureTheme.NETHER, StructureTheme.TOWER));
        VANILLA.put("nether_fortress", List.of(StructureTheme.BLOOD, StructureTheme.VOLCANIC, StructureTheme.NETHER, StructureTheme.TOWER));
        VANILLA.put("nether_fossil", List.of(StructureTheme.RUIN, StructureTheme.HOLY));
        VANILLA.put("end_city", List.of(StructureTheme.END, StructureTheme.ARCANE, StructureTheme.STORM));
        VANILLA.put("amethyst_geode", List.of(StructureTheme.CRYSTAL));
        VANILLA.put("desert_well", List.of(StructureTheme.DESERT, StructureTheme.HOLY));
        VANILLA.put("end_gateway", List.of(StructureTheme.SHADOW));
        VANILLA.put("end_gateway_return", List.of(StructureTheme.SHADOW));
        VANILLA.put("end_gateway_delayed", List.of(StructureTheme.SHADOW));
        VANILLA.put("dungeon", List.of(StructureTheme.DUNGEON, StructureTheme.RUIN, StructureTheme.CATACOMB, StructureTheme.NECROTIC));
        VANILLA.put("monster_room", List.of(StructureTheme.DUNGEON, StructureTheme.RUIN, StructureTheme.CATACOMB, StructureTheme.NECROTIC));
        VANILLA.put("village_plains", List.of(StructureTheme.VILLAGE));
        VANILLA.put("village_desert", List.of(StructureTheme.VILLAGE));
        VANILLA.put("village_savanna", List.of(StructureTheme.VILLAGE));
        VANILLA.put("village_snowy", List.of(StructureTheme.VILLAGE));
        VANILLA.put("village_taiga", List.of(StructureTheme.VILLAGE));
        VANILLA.put("ruined_portal", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));
        VANILLA.put("ruined_portal_desert", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));
        VANILLA.put("ruined_portal_jungle", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));
        VANILLA.put("ruined_portal_mountain", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));
        VANILLA.put("ruined_portal_nether", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));
        VANILLA.put("ruined_portal_ocean", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));
        VANILLA.put("ruined_portal_swamp", List.of(StructureTheme.VOLCANIC, StructureTheme.BLOOD, StructureTheme.NETHER));

        // Patterns are lowercase because matches lowercases only the path, not the pattern.
        KEYWORDS.put(StructureTheme.TOXIC, new String[]{"toxic*","poison*","acid","venom*","radioactive","nuclear","plague","contaminated","toxin*"});
        // The same word can sit under several themes: "dragon" is also listed for NETHER and END,
        // "boss" for NETHER, and "undead" for NECROTIC. A path containing one such word therefore
        // yields every one of those themes.
        KEYWORDS.put(StructureTheme.BLOOD, new String[]{"blood*","scarlet","vampire*","gore","sanguine","flesh*","carnage","butcher*","dragon","boss", "undead"});
        KEYWORDS.put(StructureTheme.RUIN, new String[]{"ruin*","ancient","lost","forgotten","remnant*","abandoned","derelict","desolate","forsaken","relic*","crumbling","decayed","fallen"});
        KEYWORDS.put(StructureTheme.SWAMP, new String[]{"swamp*","bog","marsh*","murk*","slime","wetland*","mire","bayou","fen","hut*","cottage*","shack*","shed","tent*","hovel"});
        KEYWORDS.put(StructureTheme.CRYSTAL, new String[]{"crystal*","geode*","gem*","prism*","shard*","amethyst","quartz"});
        KEYWORDS.put(StructureTheme.BAMBOO, new String[]{"bamboo*","orient*","pagoda*","dojo","samurai","zen","shogun*","ninja"});
        KEYWORDS.put(StructureTheme.HOLY, new String[]{"holy","angel*","divine","light","cathedral*","sacred","blessed","heaven*","church*","chapel*","monastery","abbey","paladin","cleric","seraph*","grail"});
        KEYWORDS.put(StructureTheme.SHADOW, new String[]{"shadow*","dark","night*","eclipse","black","gloom*","dusk","umbra*","sculk*","warden*","deep_dark","deepdark","void","cult"});
        KEYWORDS.put(StructureTheme.STORM, new String[]{"storm*","thunder*","cloud*","wind*","lightning","tempest","tornado","hurricane","gale"});
        KEYWORDS.put(StructureTheme.FLORAL, new String[]{"flower*","floral","rose*","bloom*","petal*","bee","bees","beehive","apiary","garden*","aviary","meadow*","blossom*","orchard*","lotus","tulip","lily","greenhouse","kitsune","kitsugi","kisegi","japanese","japan","cherry"});
        KEYWORDS.put(StructureTheme.VOLCANIC, new String[]{"volcan*","lava","ember*","ash","scorch*","molten","foundry","cinder*","caldera","geyser*"});
        KEYWORDS.put(StructureTheme.CELESTIAL, new String[]{"star","stars","astral*","celestial*","moon*","sun","constellation*","sky","cosmic","galaxy","planet*","comet","meteor*","nebula","aether","floating","airship"});
        KEYWORDS.put(StructureTheme.MECHANICAL, new String[]{"factory","machine*","mechanic*","gear*","industrial","clockwork","engine*","lab","laboratory","workshop","steam*","cog*","robot*","automaton*","reactor","forge","trial*","chamber*","vault*","amphitheat*","gauntlet"});
        KEYWORDS.put(StructureTheme.MUSHROOM, new String[]{"mushroom*","fung*","spore*","mycel*","shroom*","toadstool"});
        KEYWORDS.put(StructureTheme.OCEAN, new String[]{"ocean*","sea","water*","underwater","reef*","coral*","monument","abyss*","deep","kelp","atlantis","trench","lagoon","mermaid","sunken","aquatic","lighthouse","drowned"});
        KEYWORDS.put(StructureTheme.NECROTIC, new String[]{"undead","cemetery","skull*","necro*","asylum","zombie*","skeleton*","lich","wraith*","ghost*","haunted","ghoul","wight","reaper","coffin"});
        // "fort" appears here and also under MANSION, so a path with the word fort gets both ROYAL
        // and MANSION.
        KEYWORDS.put(StructureTheme.ROYAL, new String[]{"castle*","fort","fortress*","citadel*","palace*","king*","queen*","royal*","keep","kingdom","throne*","noble*","imperial","emperor","knight*","barracks"});
        KEYWORDS.put(StructureTheme.JUNGLE, new String[]{"jungle*","forest*","grove*","tree*","mangrove*","taiga","nature","wild*","rainforest","druid*","canopy","treehouse"});
        KEYWORDS.put(StructureTheme.FROST, new String[]{"ice","icy","snow*","frost*","frozen","glacier*","polar","igloo*","arctic","tundra","blizzard","winter","yeti"});
        KEYWORDS.put(StructureTheme.NETHER, new String[]{"nether*","infernal","blaze*","soul","magma","basalt","crimson","warped","hell*","piglin*","inferno","ghast*","ignis","boss","dragon","horn","dino"});
        // Exact words such as "end" and "portal" match only the whole word, so "ender_tower"
        // reaches END through "ender*" rather than through "end".
        KEYWORDS.put(StructureTheme.END, new String[]{"end","void","chorus","obsidian","dragon","ender*","shulker*","purpur","gateway","portal"});
        KEYWORDS.put(StructureTheme.PIRATE, new String[]{"pirate*","ship*","corsair*","brig","galleon*","harbor*","harbour*","port","naval","buccaneer*","cove","dock*","sailor*","anchor"});
        KEYWORDS.put(StructureTheme.DESERT, new String[]{"desert*","sand*","dune*","mosque","pyramid*","shiraz","arab*","sultan*","bazaar","oasis","pharaoh*","egypt*","mummy","sphinx","mesa","badlands","canyon","nomad*"});
        KEYWORDS.put(StructureTheme.CATACOMB, new String[]{"catacomb*","crypt*","grave*","tomb*","mausoleum*","sepulchre","ossuary","burial","sarcophag*"});
        KEYWORDS.put(StructureTheme.LABYRINTH, new String[]{"labyrinth*","maze*","hedge","minotaur"});
        KEYWORDS.put(StructureTheme.TOWER, new String[]{"tower*","spire*","obelisk*","watchtower","coliseum","colosseum","thornborn","beacon","lookout","monolith","pillar"});
        KEYWORDS.put(StructureTheme.TEMPLE, new String[]{"temple*","shrine*","sanctuary","altar*","sanctum","ziggurat","ritual","totem","pantheon"});
        KEYWORDS.put(StructureTheme.STRONGHOLD, new String[]{"stronghold*","hold","bastion*","bastion_keep","fortified","garrison"});
        KEYWORDS.put(StructureTheme.MINESHAFT, new String[]{"mineshaft*","mine","shaft*","quarry","mining","excavation","colliery"});
        KEYWORDS.put(StructureTheme.CAVE, new String[]{"cave*","cavern*","grotto*","chasm","burrow","underground","hollow"});
        KEYWORDS.put(StructureTheme.DUNGEON, new String[]{"dungeon*","gaol","prison*","cellar_dungeon","jail","cellar","oubliette"});
        KEYWORDS.put(StructureTheme.MANSION, new String[]{"mansion*","woodland","manor*","illager","fort","villa","estate","chateau","lodge","outpost*","camp*","encampment","bandit*","hideout*","pillager*","raider*","watchpost"});
        KEYWORDS.put(StructureTheme.VILLAGE, new String[]{"village*","villager*","town*","hamlet*","settlement*","farm*","windmill","barn","homestead","farmstead"});
        KEYWORDS.put(StructureTheme.ARCANE, new String[]{"magic*","wizard*","mage*","arcane","witch*","sorcer*","alchem*"});
        // SNOW shares many words with FROST, such as "ice", "icy" and "frozen", so such a path
        // yields both themes, with FROST first.
        KEYWORDS.put(StructureTheme.SNOW, new String[]{"snow*","iglo*","tundra","glaci*","frost*","frozen","arctic","antarctic","polar","blizzard","iceberg","icy","winter","ice"});
    }

    private ThemeRules() {
    }

    /**
     * Returns the themes for one structure id, or an empty list when nothing matches; the result
     * is unmodifiable in both branches. A null path throws NullPointerException, while a null
     * namespace just skips the vanilla lookup. For example, ("minecraft", "Stronghold") returns
     * [STRONGHOLD, DUNGEON, RUIN, CATACOMB] from the table. ("mymod", "Blood_Tower") splits into
     * the words blood and tower and returns [BLOOD, TOWER].
     */
    public static List<StructureTheme> candidates(String namespace, String path) {
        // Locale.ROOT keeps lowercasing independent of the default locale, so the lookup and the
        // matching are case-insensitive in a stable way.
        String normalized = path.toLowerCase(Locale.ROOT);
        if ("minecraft".equals(namespace)) {
            List<StructureTheme> exact = VANILLA.get(normalized);
            if (exact != null) {
                // An exact vanilla hit returns without the keyword pass, so it never picks up
                // keyword themes as well.
                return exact;
            }
        }

        // Reached for non-vanilla namespaces and for vanilla paths not in the table; for example,
        // ("minecraft", "village_jungle") yields [JUNGLE, VILLAGE]. The LinkedHashSet keeps each
        // theme once, in KEYWORDS order.
        LinkedHashSet<StructureTheme> found = new LinkedHashSet<>();
        for (Map.Entry<StructureTheme, String[]> entry : KEYWORDS.entrySet()) {
            for (String pattern : entry.getValue()) {
                if (matches(normalized, pattern)) {
                    found.add(entry.getKey());
                    // Once one pattern of a theme hits, that theme's remaining patterns are
                    // skipped. The set would ignore a repeat anyway, so this only saves work.
                    break;
                }
            }
        }
        // Copies the set into an unmodifiable list in the set's order. With no hits, this is an
        // empty list.
        return List.copyOf(found);
    }

    // Matches the pattern's words as a consecutive run of the path's words; a trailing '*' lets the last word match as a prefix.
    public static boolean matches(String path, String pattern) {
        // Splits on every run of characters other than a-z and 0-9, so '_', '/', '-' and '.' all
        // act as separators while digits stay inside a word; for example, "ruins/tower_2" gives
        // [ruins, tower, 2]. A leading separator leaves an empty first word, because split drops
        // only trailing empty strings.
        String[] words = path.toLowerCase(Locale.ROOT).split("[^a-z0-9]+");
        // Only a final '*' counts as a wildcard, and it is removed before the stem is split.
        boolean prefix = pattern.endsWith("*");
        String stem = prefix ? pattern.substring(0, pattern.length() - 1) : pattern;
        // The stem is split the same way as the path, so "deep_dark" becomes [deep, dark] and
        // "bastion_keep" becomes [bastion, keep].
        String[] wanted = stem.split("[^a-z0-9]+");
        // Slides a window of wanted.length words along the path. The bound keeps the window from
        // running past the end, so a pattern with more words than the path never matches.
        for (int start = 0; start + wanted.length <= words.length; start++) {
            boolean equal = true;
            for (int part = 0; part < wanted.length; part++) {
                String word = words[start + part];
                // Only the last word of a '*' pattern is a prefix test: "volcan*" matches volcano
                // and volcanic, and "tower*" matches tower2. Every other word must be equal, so
                // "sun" does not match "sunken".
                if (prefix && part == wanted.length - 1) {
                    equal &= word.startsWith(wanted[part]);
                } else {
                    equal &= word.equals(wanted[part]);
                }
            }
            if (equal) {
                return true;
            }
        }
        return false;
    }
}
