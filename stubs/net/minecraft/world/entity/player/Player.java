// Stand-in of the host (Minecraft): a player with two hands, cooldowns, stats and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final Map<Stat<?>, Integer> stats = new HashMap<>();
	public final List<Component> messages = new ArrayList<>();
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) {
		// getType gives null here, unlike Minecraft's player type.
		super(null, level);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public double getEyeY() {
		return getY() + 1.62D;
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		messages.add(message);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
	}

	public void awardStat(Stat<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	/** Ticks the cooldowns and every stack in hand. */
	@Override
	public void tick() {
		super.tick();
		cooldowns.tick();
		// Only the two hand stacks tick here, at slots 0 and 1; Minecraft ticks every inventory
		// stack.
		for (InteractionHand hand : InteractionHand.values()) {
			getItemInHand(hand).inventoryTick(level(), this, hand.ordinal(), hand == InteractionHand.MAIN_HAND);
		}
	}
}
