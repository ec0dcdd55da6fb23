// Stand-in of the host (Minecraft): a thrown eye that keeps its item and, once signalled, moves half a block a tick toward its target.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EyeOfEnder extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private BlockPos target;

	public EyeOfEnder(EntityType<? extends EyeOfEnder> type, Level level) {
		super(type, level);
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		item = stack.copyWithCount(1);
	}

	public void signalTo(BlockPos target) {
		this.target = target;
	}

	/**
	 * Moves level at most 0.5 blocks a tick and never ends; Minecraft's eye, after 80 ticks, drops
	 * its item or shatters.
	 */
	@Override
	public void tick() {
		super.tick();
		if (target == null) return;
		double dx = target.getX() + 0.5D - getX();
		double dz = target.getZ() + 0.5D - getZ();
		double distance = Math.hypot(dx, dz);
		double scale = Math.min(0.5D, distance) / Math.max(distance, 1.0E-6D);
		setDeltaMovement(dx * scale, 0.0D, dz * scale);
		setPos(getX() + dx * scale, getY(), getZ() + dz * scale);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		tag.put("Item", item.save());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		item = ItemStack.parse(tag.getCompound("Item"));
	}
}
