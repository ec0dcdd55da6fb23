/*
 * Runs each of the mod's jobs end to end: Start.load registers the mod once, and Start.server
 * builds a fresh server whose overworld holds the structures given. The helpers put a player
 * holding a stack into a server, give an Eye Of Structure a target, advance whole server ticks and
 * pick one entity class out of the overworld. Most tests use PYRAMID, a lone desert pyramid
 * starting at x 300, z -40, and expect every random target to be that pyramid.
 */
package net.mcreator.eyestructure;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.mcreator.eyestructure.entity.RandomEyeOrbEntity;
import net.mcreator.eyestructure.entity.StructureEyeEntity;
import net.mcreator.eyestructure.example.Start;
import net.mcreator.eyestructure.init.EyestructureModEntities;
import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.loot.AddEyeToAllChestLootModifier;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.mcreator.eyestructure.util.EyeShatterEffects;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

/** One test a job, through the mod as Start loads it on the stand-in host. */
class JobsTest {
	/**
	 * Start.server reads this as an id, then = and the x,z of the structure's start; an id without
	 * the = part is registered but not placed.
	 */
	static final String PYRAMID = "minecraft:desert_pyramid=300,-40";

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("eyestructure", path);
	}

	/**
	 * The player joins the server's player list before its hand is filled; the bare-eye test
	 * relies on the next server tick seeing that held stack.
	 */
	static ServerPlayer player(MinecraftServer server, ItemStack held) {
		ServerPlayer player = new ServerPlayer(server.overworld());
		server.getPlayerList().placeNewPlayer(player);
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		return player;
	}

	/**
	 * EyeDataUtil chooses the target for the overworld, so with PYRAMID the stack aims at the
	 * desert pyramid.
	 */
	static ItemStack eye(MinecraftServer server) {
		ItemStack eye = new ItemStack(EyestructureModItems.EYE_OF_STRUCTURE.get());
		EyeDataUtil.assignRandomTarget(server.overworld(), eye);
		return eye;
	}

	/**
	 * Only whole ticks are run, so tick(server, 39) followed by tick(server, 1) lands exactly on
	 * the 40th tick after a use.
	 */
	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) server.tickServer();
	}

	/**
	 * Matches subclasses too, unlike Start.drops, which keeps only entities whose class is exactly
	 * ItemEntity.
	 */
	static <T> List<T> all(ServerLevel level, Class<T> type) {
		return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * assertSame requires each holder to give the very object the game registry stores under the
	 * eyestructure namespace, not an equal copy.
	 */
	@Test
	void loadingRegistersItemsEntityTypesAndLootSerializer() {
		Start.load();
		assertSame(EyestructureModItems.EYE_OF_STRUCTURE.get(), BuiltInRegistries.ITEM.get(id("eye_of_structure")));
		assertSame(EyestructureModItems.EYE_OF_RANDOM.get(), BuiltInRegistries.ITEM.get(id("eye_of_random")));
		assertSame(EyestructureModEntities.RANDOM_EYE_ORB.get(), BuiltInRegistries.ENTITY_TYPE.get(id("random_eye_orb")));
		assertSame(EyestructureModEntities.STRUCTURE_EYE.get(), BuiltInRegistries.ENTITY_TYPE.get(id("structure_eye")));
		assertSame(AddEyeToAllChestLootModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id("add_eye_to_all_chests")));
	}

	/**
	 * Start builds the ingredients tab first and the combat tab second, so index 0 must list only
	 * the Eye Of Random and index 1 nothing.
	 */
	@Test
	void ingredientsTabGetsTheEyeOfRandomAndNoOtherTab() {
		Start.Loaded loaded = Start.load();
		assertEquals(List.of(EyestructureModItems.EYE_OF_RANDOM.get()), loaded.tabs().get(0).accepted.stream().map(ItemStack::getItem).toList());
		assertTrue(loaded.tabs().get(1).accepted.isEmpty());
	}

	/**
	 * Variant 2.0 is what a desert pyramid target gives, as RulesTest shows for the DESERT theme;
	 * the property is called with a null level and entity, so it must read the stack alone.
	 */
	@Test
	void clientSetupGivesTheVariantPropertyAndBothRenderers() {
		Start.Loaded loaded = Start.load();
		ItemStack eye = eye(Start.server(1, PYRAMID));
		assertEquals(2.0F, ItemProperties.getProperty(eye, Start.VARIANT).call(eye, null, null, 0));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		assertInstanceOf(ItemEntityRenderer.class, loaded.renderers().providers.get(EyestructureModEntities.RANDOM_EYE_ORB.get()).create(context));
		assertInstanceOf(ThrownItemRenderer.class, loaded.renderers().providers.get(EyestructureModEntities.STRUCTURE_EYE.get()).create(context));
	}

	/**
	 * The use empties the hand at once; the orb must leave no drop through tick 39 and, on tick
	 * 40, drop an eye aimed at the pyramid, send its shatter event and remove itself.
	 */
	@Test
	void eyeOfRandomOrbDropsAnEyeOfStructureAfter40Ticks() {
		MinecraftServer server = Start.server(1, PYRAMID);
		ServerPlayer player = player(server, new ItemStack(EyestructureModItems.EYE_OF_RANDOM.get()));
		assertEquals(InteractionResult.SUCCESS, Start.use(player).getResult());
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
		RandomEyeOrbEntity orb = all(server.overworld(), RandomEyeOrbEntity.class).get(0);
		tick(server, 39);
		assertTrue(Start.drops(server.overworld()).isEmpty());
		tick(server, 1);
		ItemStack reward = Start.drops(server.overworld()).get(0).getItem();
		assertEquals(ResourceLocation.parse("minecraft:desert_pyramid"), EyeDataUtil.getTarget(reward));
		// entityEvents lists each event the server broadcast, so a single entry proves the shatter
		// went out once, from this orb.
		assertEquals(List.of(Map.entry(orb, EyeShatterEffects.EVENT)), server.overworld().entityEvents);
		assertTrue(all(server.overworld(), RandomEyeOrbEntity.class).isEmpty());
	}

	/**
	 * One tick in a joined player's hand is enough for an eye with no data to get a target, its
	 * name and its variant.
	 */
	@Test
	void bareEyeOfStructureInAnInventoryGetsATarget() {
		MinecraftServer server = Start.server(1, PYRAMID);
		ItemStack bare = new ItemStack(EyestructureModItems.EYE_OF_STRUCTURE.get());
		player(server, bare);
		tick(server, 1);
		assertEquals("Eye Of Desert Pyramid", bare.getHoverName().getString());
		assertEquals(2.0F, EyeDataUtil.getVariant(bare));
	}

	/**
	 * A use must consume the eye, start the item's cooldown and add one use stat; within 200 ticks
	 * the flying eye falls back as a drop that keeps its target.
	 */
	@Test
	void eyeOfStructureFliesTowardThePlacedStructureAndComesBackDown() {
		MinecraftServer server = Start.server(1, PYRAMID);
		ItemStack eye = eye(server);
		ServerPlayer player = player(server, eye.copy());
		assertEquals(InteractionResult.SUCCESS, Start.use(player).getResult());
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
		assertTrue(player.getCooldowns().isOnCooldown(eye.getItem()));
		assertEquals(1, player.stats.get(Stats.ITEM_USED.get(eye.getItem())));
		tick(server, 200);
		ItemEntity back = Start.drops(server.overworld()).get(0);
		assertEquals(EyeDataUtil.getTarget(eye), EyeDataUtil.getTarget(back.getItem()));
		// The bounds require only clear movement toward 300,-40, not arrival there.
		assertTrue(back.getX() > 30 && back.getZ() < -3, "moved toward 300,-40");
		assertTrue(all(server.overworld(), StructureEyeEntity.class).isEmpty());
	}

	/**
	 * Round-trips an eye through saveWithoutId and load into a new entity on the given server, so
	 * any state that is not saved would be lost here.
	 */
	static StructureEyeEntity reload(StructureEyeEntity eye, MinecraftServer server) {
		CompoundTag saved = eye.saveWithoutId(new CompoundTag());
		StructureEyeEntity copy = EyestructureModEntities.STRUCTURE_EYE.get().create(server.overworld());
		copy.load(saved);
		server.overworld().addFreshEntity(copy);
		return copy;
	}

	@Test
	void savedEyesGoOnWhereTheyWere() {
		MinecraftServer server = Start.server(1, PYRAMID);
		Start.use(player(server, eye(server)));
		tick(server, 5);
		// Mid-search, stage 1 done: the loaded eye searches radius 12 at wait 8 and finds the pyramid at wait 12.
		MinecraftServer searching = Start.server(1, PYRAMID);
		StructureEyeEntity copy = reload(all(server.overworld(), StructureEyeEntity.class).get(0), searching);
		// Five ticks on the first server plus six here still leave SearchingV4 set, and the
		// seventh clears it, so search progress survived the save instead of starting over.
		tick(searching, 6);
		assertTrue(copy.saveWithoutId(new CompoundTag()).getBoolean("SearchingV4"));
		tick(searching, 1);
		assertFalse(copy.saveWithoutId(new CompoundTag()).getBoolean("SearchingV4"));
		// Mid-flight, 10 of 80 ticks flown: the loaded eye ends after 70 more.
		tick(searching, 10);
		MinecraftServer flying = Start.server(1, PYRAMID);
		StructureEyeEntity flyer = reload(copy, flying);
		tick(flying, 69);
		assertFalse(flyer.isRemoved());
		tick(flying, 1);
		assertTrue(flyer.isRemoved());
	}

	/**
	 * Index 1 is the orb, added after the player; event 61 alone must add 12 item and 40 portal
	 * particles and then one death sound, which starts at index 52 because 12 plus 40 is 52.
	 */
	@Test
	void clientShowsTheShatterOnEvent61() {
		MinecraftServer server = Start.server(1, PYRAMID);
		Start.use(player(server, new ItemStack(EyestructureModItems.EYE_OF_RANDOM.get())));
		Level client = new Level(true, 1);
		Entity orb = Start.clientCopy(server.overworld().getAllEntities().get(1), client);
		orb.handleEntityEvent(EyeShatterEffects.EVENT);
		assertEquals(12, Collections.frequency(client.effects, "particle item"));
		assertEquals(40, Collections.frequency(client.effects, "particle portal"));
		assertEquals(List.of("sound entity.ender_eye.death"), client.effects.subList(52, client.effects.size()));
	}

	static long eyesIn(MinecraftServer server, ResourceKey<LootTable> table, int rolls) {
		LootContext context = new LootContext(server.overworld(), table.location(), server.overworld().random);
		LootTable loot = server.reloadableRegistries().getLootTable(table);
		return java.util.stream.IntStream.range(0, rolls).mapToObj(i -> loot.getRandomItems(context)).filter(items -> !items.isEmpty()).count();
	}

	/**
	 * At chance 0.25, 1000 rolls expect 250 eyes with a standard deviation near 13.7 (the square
	 * root of 1000 times 0.25 times 0.75), so 200 to 300 allows about 3.6 deviations on either
	 * side; the zombie table must never get one.
	 */
	@Test
	void chestLootGetsEyesWithTheShippedChanceAndOtherTablesNone() {
		MinecraftServer server = Start.server(1, PYRAMID);
		long eyes = eyesIn(server, Start.CHEST_TABLE, 1000);
		assertTrue(eyes > 200 && eyes < 300, eyes + " eyes in 1000 chest rolls at chance 0.25");
		assertEquals(0, eyesIn(server, Start.OTHER_TABLE, 1000));
	}
}
