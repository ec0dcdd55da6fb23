// Stand-in of the host (Minecraft): a dropped item with its pickup delay; it does not move.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private static final int NEVER = Short.MAX_VALUE;
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		item = stack;
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public void setNeverPickUp() {
		pickupDelay = NEVER;
	}

	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0 && pickupDelay != NEVER) pickupDelay--;
	}

	/**
	 * Reads tickCount, which is not saved, so the age restarts at zero after a load; Minecraft
	 * saves its own age.
	 */
	public int getAge() {
		return tickCount;
	}

	public float getSpin(float partialTicks) {
		return (getAge() + partialTicks) / 20.0F;
	}

	public void playerTouch(Player player) {
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		tag.put("Item", item.save());
		tag.putInt("PickupDelay", pickupDelay);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		item = ItemStack.parse(tag.getCompound("Item"));
		pickupDelay = tag.getInt("PickupDelay");
	}
}
