/*
 * Checks the rules the jobs rest on: word matching on structure ids, theme choice from names and
 * biomes, listing and naming of targets, the data an eye stack keeps, the staged structure search,
 * the player messages on failure and the loot modifier's range check. Tests that need a world take
 * one from Start.server, holding only the structures they list.
 */
package net.mcreator.eyestructure;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.util.List;

import net.mcreator.eyestructure.entity.StructureEyeEntity;
import net.mcreator.eyestructure.example.Start;
import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.mcreator.eyestructure.util.StructureLocator;
import net.mcreator.eyestructure.util.StructureTheme;
import net.mcreator.eyestructure.util.StructureThemeResolver;
import net.mcreator.eyestructure.util.ThemeRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.neoforge.common.loot.LootModifierManager;

import org.junit.jupiter.api.Test;

/** The rules and error paths that the jobs rest on. */
class RulesTest {
	/**
	 * Ids are compared word by word, split at underscores: a pattern word must equal a whole word
	 * unless it ends in *, which allows any ending, and a multi-word pattern must occur as an
	 * unbroken run in the same order.
	 */
	@Test
	void themeRulesMatchWordsPrefixesAndRuns() {
		assertTrue(ThemeRules.matches("volcano_base", "volcan*"));
		assertFalse(ThemeRules.matches("ashen_ruins", "ash"));
		assertFalse(ThemeRules.matches("endless", "end"));
		assertTrue(ThemeRules.matches("deep_dark_city", "deep_dark"));
		assertFalse(ThemeRules.matches("dark_deep", "deep_dark"));
		assertTrue(ThemeRules.matches("tower2", "tower*"));
		assertFalse(ThemeRules.matches("tower2", "tower"));
	}

	/**
	 * A minecraft id takes its themes only from a fixed table, so igloo gives SNOW alone and an
	 * unlisted path gives none; other namespaces go by the words in the path and may give several
	 * themes, in a set order.
	 */
	@Test
	void themeRulesCandidatesPreferTheVanillaTable() {
		assertEquals(List.of(StructureTheme.SNOW), ThemeRules.candidates("minecraft", "igloo"));
		assertEquals(List.of(StructureTheme.FROST, StructureTheme.SNOW), ThemeRules.candidates("mymod", "igloo"));
		assertEquals(List.of(StructureTheme.BLOOD, StructureTheme.NETHER, StructureTheme.END), ThemeRules.candidates("mymod", "dragon_lair"));
		assertEquals(List.of(), ThemeRules.candidates("minecraft", "plain_thing"));
	}

	static Holder<Biome> biome(String path) {
		return new Holder.Reference<>(new ResourceKey<>(ResourceLocation.parse("worldgen/biome"), ResourceLocation.parse(path)), null);
	}

	/**
	 * An id with no theme of its own gets FROST, SNOW only when the structure has at least one
	 * biome and every one is snowy; a non-snowy biome or an empty set gives ARCANE, and a vanilla
	 * table entry needs no structure at all, which is passed as null.
	 */
	@Test
	void resolverFallsBackToFrostOnlyWhenEveryBiomeIsSnowy() {
		ResourceLocation id = ResourceLocation.parse("mymod:plain_thing");
		assertEquals(List.of(StructureTheme.FROST, StructureTheme.SNOW), StructureThemeResolver.candidates(id, new Structure(HolderSet.direct(biome("snowy_plains"), biome("frozen_peaks")))));
		assertEquals(List.of(StructureTheme.ARCANE), StructureThemeResolver.candidates(id, new Structure(HolderSet.direct(biome("snowy_plains"), biome("desert")))));
		assertEquals(List.of(StructureTheme.ARCANE), StructureThemeResolver.candidates(id, new Structure(HolderSet.direct())));
		assertEquals(List.of(StructureTheme.DESERT), StructureThemeResolver.candidates(ResourceLocation.parse("minecraft:desert_pyramid"), null));
	}

	@Test
	void eyeDataFiltersAndNamesTargets() {
		// contest_hall and debug_room must be left out, and the rest must come back ordered by id,
		// a:vault before b:tower.
		MinecraftServer server = Start.server(1, "b:tower", "a:contest_hall", "mymod:debug_room", "a:vault");
		assertEquals(List.of(ResourceLocation.parse("a:vault"), ResourceLocation.parse("b:tower")), EyeDataUtil.getAllStructures(server.overworld()));
		// humanize splits at / and _ and capitalises each word, giving "Structure" when no word is
		// left; nether_end_gate must give the_nether even though it also holds end, and ids with
		// neither word give overworld.
		assertEquals("Village Plains Houses 1", EyeDataUtil.humanize("village/plains/houses_1"));
		assertEquals("Structure", EyeDataUtil.humanize("_/_"));
		assertEquals("the_nether", EyeDataUtil.inferDimensionHint(ResourceLocation.parse("mymod:nether_end_gate")));
		assertEquals("the_end", EyeDataUtil.inferDimensionHint(ResourceLocation.parse("minecraft:end_city")));
		assertEquals("overworld", EyeDataUtil.inferDimensionHint(ResourceLocation.parse("minecraft:igloo")));
	}

	@Test
	void eyeDataRefreshesOnlyOldThemesAndReadsBadDataAsDefaults() {
		ServerLevel level = Start.server(1, "minecraft:desert_pyramid").overworld();
		ItemStack stack = new ItemStack(EyestructureModItems.EYE_OF_STRUCTURE.get());
		CompoundTag tag = new CompoundTag();
		tag.putString("target_structure", "minecraft:desert_pyramid");
		tag.putString("target_theme", "NO_SUCH_THEME");
		tag.putInt("theme_rules_version", 4);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		EyeDataUtil.refreshTheme(level, stack);
		assertEquals(StructureTheme.ARCANE, EyeDataUtil.getTheme(stack));
		assertEquals(1.0F, EyeDataUtil.getVariant(stack));
		tag.putInt("theme_rules_version", 3);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		EyeDataUtil.refreshTheme(level, stack);
		assertEquals(StructureTheme.DESERT, EyeDataUtil.getTheme(stack));
		assertEquals(2.0F, EyeDataUtil.getVariant(stack));
		tag.putString("target_structure", "Bad Id");
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		assertNull(EyeDataUtil.getTarget(stack));
	}

	/**
	 * Read from these expectations, Result's first flag marks that an answer exists, the second
	 * that this call did the one piece of search work allowed per server tick, and the third holds
	 * the position found, or null when nothing was found.
	 */
	@Test
	void locatorSearchesInStagesOncePerTickAndCachesResults() {
		MinecraftServer server = Start.server(1, "minecraft:desert_pyramid=300,-40", "mymod:toxic_lab");
		ServerLevel level = server.overworld();
		ResourceLocation pyramid = ResourceLocation.parse("minecraft:desert_pyramid");
		server.tickServer();
		// On the first tick, stage 1 works without an answer, and a second call in the same tick
		// does nothing.
		assertEquals(new StructureLocator.Result(false, true, null), StructureLocator.step(level, pyramid, BlockPos.ZERO, 1));
		assertEquals(new StructureLocator.Result(false, false, null), StructureLocator.step(level, pyramid, BlockPos.ZERO, 2));
		// On the next tick, stage 2 finds the pyramid at its start with y 64, as Start.server
		// places it, and a further call that tick reuses the answer without doing work.
		server.tickServer();
		BlockPos found = new BlockPos(300, 64, -40);
		assertEquals(new StructureLocator.Result(true, true, found), StructureLocator.step(level, pyramid, BlockPos.ZERO, 2));
		assertEquals(new StructureLocator.Result(true, false, found), StructureLocator.step(level, pyramid, BlockPos.ZERO, 0));
		ResourceLocation lab = ResourceLocation.parse("mymod:toxic_lab");
		server.tickServer();
		// An unplaced structure answers null after one working call, and that answer is reused
		// within the tick; after 100 more ticks a call searches again, while an unregistered id
		// answers null at once with no work.
		assertEquals(new StructureLocator.Result(true, true, null), StructureLocator.step(level, lab, BlockPos.ZERO, 7));
		assertEquals(new StructureLocator.Result(true, false, null), StructureLocator.step(level, lab, BlockPos.ZERO, 0));
		JobsTest.tick(server, 100);
		assertEquals(new StructureLocator.Result(false, true, null), StructureLocator.step(level, lab, BlockPos.ZERO, 0));
		assertEquals(new StructureLocator.Result(true, false, null), StructureLocator.step(level, ResourceLocation.parse("mymod:gone"), BlockPos.ZERO, 0));
	}

	/**
	 * With no target, the use itself fails; with an unplaced target, the eye gives up within 16
	 * ticks and comes back as one drop; a stored wait of 200 ticks ends the search on the eye's
	 * next tick and removes it.
	 */
	@Test
	void eyeTellsThePlayerWhenTheTargetIsMissingUnfoundOrTimedOut() {
		MinecraftServer empty = Start.server(1);
		ServerPlayer player = JobsTest.player(empty, new ItemStack(EyestructureModItems.EYE_OF_STRUCTURE.get()));
		assertEquals(InteractionResult.FAIL, Start.use(player).getResult());
		assertEquals("No target structure assigned.", player.messages.get(0).getString());

		MinecraftServer server = Start.server(1, "mymod:toxic_lab");
		player = JobsTest.player(server, JobsTest.eye(server));
		Start.use(player);
		JobsTest.tick(server, 16);
		assertEquals("Target not found in this dimension/search range; the eye has been returned.", player.messages.get(0).getString());
		assertEquals(1, Start.drops(server.overworld()).size());

		StructureEyeEntity eye = new StructureEyeEntity(server.overworld(), 0, 0, 0, JobsTest.eye(server), BlockPos.ZERO, player.getUUID());
		CompoundTag saved = eye.saveWithoutId(new CompoundTag());
		// The wait is set by editing the saved tag and loading it back into the same eye before it
		// joins the world.
		saved.putInt("SearchWaitTicks", 200);
		eye.load(saved);
		server.overworld().addFreshEntity(eye);
		server.tickServer();
		assertEquals("Structure search timed out; the eye has been returned.", player.messages.get(1).getString());
		assertTrue(eye.isRemoved());
	}

	/**
	 * The chance is checked while the JSON is decoded, so 1.5 fails with the range message before
	 * any modifier is built.
	 */
	@Test
	void lootModifierCodecRefusesAChanceOutsideZeroToOne() {
		Start.load();
		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> LootModifierManager.read(JsonParser.parseString(
				"{\"type\": \"eyestructure:add_eye_to_all_chests\", \"conditions\": [], \"chance\": 1.5}").getAsJsonObject()));
		assertEquals("Value 1.5 outside of range [0.0:1.0]", refused.getMessage());
	}
}
