// The example start: it does the loader's part for the mod on the stand-in host, then plays one scene and prints it.
package net.mcreator.eyestructure.example;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.eyestructure.EyestructureMod;
import net.mcreator.eyestructure.client.EyeRandomCreativeTab;
import net.mcreator.eyestructure.client.EyestructureClient;
import net.mcreator.eyestructure.entity.StructureEyeEntity;
import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Start {
	public static final ResourceLocation VARIANT = ResourceLocation.fromNamespaceAndPath("eyestructure", "variant");
	public static final ResourceKey<LootTable> CHEST_TABLE = lootTable("minecraft:chests/simple_dungeon");
	public static final ResourceKey<LootTable> OTHER_TABLE = lootTable("minecraft:entities/zombie");
	private static Loaded loaded;

	/** What loading gave: the mod bus, the renderers registered and the creative tabs built. */
	public record Loaded(IEventBus modBus, EntityRenderersEvent.RegisterRenderers renderers, List<BuildCreativeModeTabContentsEvent> tabs) {
	}

	/** The loader's part, done once: the mod, its registries, its subscribers (each on the bus it names) and the client's events. */
	public static synchronized Loaded load() {
		if (loaded != null) return loaded;
		IEventBus modBus = BusBuilder.builder().build();
		new EyestructureMod(modBus);
		IEventBus gameBus = BusBuilder.builder().classChecker(type -> {
			if (IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type.getName() + " is posted on the mod bus, not the game bus");
		}).build();
		for (Class<?> subscriber : List.of(EyeRandomCreativeTab.class, EyestructureClient.ClientModEvents.class)) {
			(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(subscriber);
		}
		// Only these three registries get a RegisterEvent in this stub, whereas NeoForge fires one
		// for every registry.
		for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) {
			modBus.post(new RegisterEvent(registry));
		}
		// Client setup and renderer registration always run here, whereas NeoForge fires them only
		// on a physical client, so a dedicated server never sees them.
		modBus.post(new FMLClientSetupEvent());
		EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
		// Only the ingredients and combat tabs are built here, whereas the game fires this event
		// for each creative tab.
		List<BuildCreativeModeTabContentsEvent> tabs = Stream.of(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.COMBAT)
				.map(tab -> modBus.post(new BuildCreativeModeTabContentsEvent(tab))).toList();
		return loaded = new Loaded(modBus, renderers, tabs);
	}

	/** A server whose overworld registers each structure given as "id" (not placed) or "id=x,z" (placed there). */
	public static MinecraftServer server(long seed, String... structures) {
		load();
		MinecraftServer server = new MinecraftServer(seed);
		Registry<Structure> registry = server.registryAccess().registryOrThrow(Registries.STRUCTURE);
		for (String argument : structures) {
			String[] idAndPlace = argument.split("=");
			Structure structure = new Structure(HolderSet.direct());
			registry.register(ResourceLocation.parse(idAndPlace[0]), structure);
			if (idAndPlace.length > 1) {
				String[] xz = idAndPlace[1].split(",");
				server.overworld().getChunkSource().getGenerator().starts.put(structure, new BlockPos(Integer.parseInt(xz[0].trim()), 64, Integer.parseInt(xz[1].trim())));
			}
		}
		server.reloadableRegistries().register(CHEST_TABLE, new LootTable(LootContextParamSets.CHEST));
		server.reloadableRegistries().register(OTHER_TABLE, new LootTable(LootContextParamSets.ENTITY));
		return server;
	}

	/** The player uses what it holds in its main hand, and keeps the stack that the use leaves. */
	public static InteractionResultHolder<ItemStack> use(Player player) {
		InteractionResultHolder<ItemStack> result = player.getItemInHand(InteractionHand.MAIN_HAND).use(player.level(), player, InteractionHand.MAIN_HAND);
		player.setItemInHand(InteractionHand.MAIN_HAND, result.getObject());
		return result;
	}

	/** The client's copy of an entity, made as a client makes it from what the server sends. */
	public static Entity clientCopy(Entity entity, Level client) {
		// The copy loads the entity's full saved NBT, unlike a real client, which builds entities
		// from spawn packets and synced data and never receives the save.
		Entity copy = entity.getType().create(client);
		copy.load(entity.saveWithoutId(new CompoundTag()));
		return copy;
	}

	public static List<ItemEntity> drops(ServerLevel level) {
		return level.getAllEntities().stream().filter(entity -> entity.getClass() == ItemEntity.class).map(ItemEntity.class::cast).toList();
	}

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("usage: SEED [STRUCTURE_ID[=X,Z] ...]");
			return;
		}
		Loaded loaded = load();
		for (BuildCreativeModeTabContentsEvent tab : loaded.tabs()) {
			System.out.println("Tab " + tab.getTabKey().location() + ": " + tab.accepted.stream().map(stack -> stack.getHoverName().getString()).toList());
		}
		loaded.renderers().providers.forEach((type, provider) -> System.out.println("Renderer of " + BuiltInRegistries.ENTITY_TYPE.getKey(type)
				+ ": " + provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));

		long seed = Long.parseLong(args[0]);
		MinecraftServer server = server(seed, Arrays.copyOfRange(args, 1, args.length));
		ServerLevel level = server.overworld();
		Level client = new Level(true, seed);
		ServerPlayer player = new ServerPlayer(level);
		server.getPlayerList().placeNewPlayer(player);

		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EyestructureModItems.EYE_OF_RANDOM.get()));
		System.out.println("Eye of Random used: " + use(player).getResult());
		run(server, client, 60);
		ItemEntity reward = drops(level).get(0);
		ItemStack eye = reward.getItem();
		System.out.println("Reward: " + eye.getHoverName().getString() + ", target " + EyeDataUtil.getTarget(eye) + ", theme " + EyeDataUtil.getTheme(eye)
				+ ", variant " + ItemProperties.getProperty(eye, VARIANT).call(eye, client, null, 0) + ", dimension hint " + EyeDataUtil.getDimensionHint(eye));

		reward.discard();
		player.setItemInHand(InteractionHand.MAIN_HAND, eye);
		System.out.println("Eye of Structure used: " + use(player).getResult());
		run(server, client, 400);
		player.messages.forEach(message -> System.out.println("Message to the player: " + message.getString()));
		drops(level).forEach(drop -> System.out.printf("Came back down as %s at %.1f %.1f %.1f%n", drop.getItem().getHoverName().getString(), drop.getX(), drop.getY(), drop.getZ()));

		for (ResourceKey<LootTable> table : List.of(CHEST_TABLE, OTHER_TABLE)) {
			List<ItemStack> eyes = Stream.generate(() -> server.reloadableRegistries().getLootTable(table).getRandomItems(new LootContext(level, table.location(), level.random)))
					.limit(1000).flatMap(List::stream).toList();
			System.out.println("Loot " + table.location() + ": " + eyes.size() + " eyes in 1000 rolls" + (eyes.isEmpty() ? "" : ", one aims at " + EyeDataUtil.getTarget(eyes.get(0))));
		}
	}

	/** Ticks the server; the client's copy of each entity handles the events that the server sends for it, and prints what it made. */
	private static void run(MinecraftServer server, Level client, int ticks) {
		ServerLevel level = server.overworld();
		boolean sent = false;
		for (int i = 0; i < ticks; i++) {
			int events = level.entityEvents.size();
			server.tickServer();
			for (Entity entity : level.getAllEntities()) {
				if (sent || !(entity instanceof StructureEyeEntity)) continue;
				CompoundTag saved = entity.saveWithoutId(new CompoundTag());
				if (!saved.getBoolean("SearchingV4")) {
					sent = true;
					System.out.println("The eye was sent toward " + BlockPos.of(saved.getLong("ResolvedTarget")) + " at tick " + server.getTickCount());
				}
			}
			for (Map.Entry<Entity, Byte> event : level.entityEvents.subList(events, level.entityEvents.size())) {
				client.effects.clear();
				clientCopy(event.getKey(), client).handleEntityEvent(event.getValue());
				System.out.println("Client, event " + event.getValue() + " of " + BuiltInRegistries.ENTITY_TYPE.getKey(event.getKey().getType()) + ": "
						+ client.effects.stream().collect(Collectors.groupingBy(Function.identity(), LinkedHashMap::new, Collectors.counting())));
			}
		}
	}

	private static ResourceKey<LootTable> lootTable(String id) {
		return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(id));
	}
}
