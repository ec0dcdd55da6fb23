/*
 * Runs a fixed, unpickable orb that charges for two seconds and then turns into a dropped Eye of
 * Structure with a random target. The client only plays charge effects each tick. The server
 * counts charge ticks, builds the reward once and spawns it. Once the reward is in the world, it
 * broadcasts the shatter event and removes itself. Only the charge count is saved.
 */
package net.mcreator.eyestructure.entity;

import net.mcreator.eyestructure.init.EyestructureModEntities;
import net.mcreator.eyestructure.init.EyestructureModItems;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.mcreator.eyestructure.util.EyeShatterEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RandomEyeOrbEntity extends ItemEntity {
	private int chargeTicks;
	private ItemStack preparedReward = ItemStack.EMPTY;

	public RandomEyeOrbEntity(EntityType<? extends RandomEyeOrbEntity> type, Level level) {
		super(type, level);
		setNoGravity(true);
		setInvulnerable(true);
		setNeverPickUp();
		this.noPhysics = true;
	}

	public RandomEyeOrbEntity(Level level, Vec3 position) {
		this(EyestructureModEntities.RANDOM_EYE_ORB.get(), level);
		setPos(position.x, position.y, position.z);
		setItem(new ItemStack(EyestructureModItems.EYE_OF_RANDOM.get()));
	}

	@Override
	public void tick() {
		// Only Entity's base tick runs, which skips ItemEntity movement, merging and age counting.
		// Motion is zeroed so the orb stays where it spawned.
		baseTick();
		setDeltaMovement(Vec3.ZERO);

		if (level().isClientSide()) {
			EyeShatterEffects.charge(this, tickCount);
			return;
		}

		if (!(level() instanceof ServerLevel serverLevel))
			return;
		// At 20 ticks per second, 40 ticks is two seconds. The counter keeps rising past 40 while
		// spawning fails.
		if (++chargeTicks < 40)
			return;

		// The reward is built and randomised once and then reused, so a failed spawn retries with
		// the same target instead of rolling a new one. It is not saved, so a reloaded orb rolls
		// again.
		if (preparedReward.isEmpty()) {
			preparedReward = new ItemStack(EyestructureModItems.EYE_OF_STRUCTURE.get());
			EyeDataUtil.assignRandomTarget(serverLevel, preparedReward);
		}

		ItemEntity drop = new ItemEntity(serverLevel, getX(), getY(), getZ(), preparedReward.copy());
		drop.setDeltaMovement(0.0D, 0.25D, 0.0D);
		drop.setPickUpDelay(40);
		if (serverLevel.addFreshEntity(drop)) {
			serverLevel.broadcastEntityEvent(this, EyeShatterEffects.EVENT);
			discard();
		}
	}

	@Override
	public void handleEntityEvent(byte event) {
		// EVENT is broadcast by the server when the orb shatters
		if (event == EyeShatterEffects.EVENT)
			EyeShatterEffects.play(this, getItem(), 0.35D);
		else
			super.handleEntityEvent(event);
	}

	@Override
	public float getSpin(float partialTicks) {
		return (tickCount + partialTicks) * 0.8F;
	}

	@Override
	public int getAge() {
		return 0;
	}

	/**
	 * Left empty, so touching players never collect the orb.
	 */
	@Override
	public void playerTouch(Player player) {
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("EyeChargeTicks", chargeTicks);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		chargeTicks = tag.getInt("EyeChargeTicks");
	}
}
