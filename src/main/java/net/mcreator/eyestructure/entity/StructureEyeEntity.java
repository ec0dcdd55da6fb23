/*
 * Drives a thrown eye in two phases. First it hovers on the server while the locator searches for
 * the stored target step by step, then it flies to the found position like an ender eye. The
 * search gives up after 200 ticks, on a not-found result, or on an exception, and flight ends
 * after 80 ticks. Every ending goes through finish, which drops the item back, broadcasts the
 * shatter event and discards the eye.
 */
package net.mcreator.eyestructure.entity;

import java.util.UUID;

import net.mcreator.eyestructure.EyestructureMod;
import net.mcreator.eyestructure.init.EyestructureModEntities;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.mcreator.eyestructure.util.EyeShatterEffects;
import net.mcreator.eyestructure.util.StructureLocator;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StructureEyeEntity extends EyeOfEnder {
	private int flightTicks;
	private int waitingTicks;
	private int searchStage;
	private boolean searching = true;
	private boolean finished;
	private UUID thrower;
	private BlockPos origin = BlockPos.ZERO;
	private BlockPos resolvedTarget;

	public StructureEyeEntity(EntityType<? extends StructureEyeEntity> type, Level level) {
		super(type, level);
		setNoGravity(true);
	}

	public StructureEyeEntity(Level level, double x, double y, double z, ItemStack visual, BlockPos origin,
			UUID thrower) {
		this(EyestructureModEntities.STRUCTURE_EYE.get(), level);
		setPos(x, y, z);
		// Only one item is shown. The origin is stored immutable so a mutable position passed in
		// cannot change later.
		setItem(visual.copyWithCount(1));
		this.origin = origin.immutable();
		this.thrower = thrower;
		setDeltaMovement(0.0D, 0.04D, 0.0D);
	}

	@Override
	public void signalTo(BlockPos target) {
		super.signalTo(target);
		// The flight counter resets here, so the 80-tick limit counts from the moment a target is
		// set.
		resolvedTarget = target.immutable();
		searching = false;
		flightTicks = 0;
	}

	@Override
	public void tick() {
		if (level().isClientSide()) {
			super.tick();
			return;
		}

		if (!(level() instanceof ServerLevel serverLevel))
			return;

		if (searching) {
			// Calling baseTick instead of super.tick keeps the vanilla eye still during the
			// search, so the position is moved by hand.
			baseTick();
			waitingTicks++;

			// A lift of 0.04 on ticks 1 to 8 raises the eye 0.32 blocks in total, after which it
			// hovers.
			double lift = waitingTicks <= 8 ? 0.04D : 0.0D;
			setDeltaMovement(0.0D, lift, 0.0D);
			setPos(getX(), getY() + lift, getZ());

			if (waitingTicks > 200) {
				notifyThrower(serverLevel, "Structure search timed out; the eye has been returned.");
				finish(serverLevel);
				return;
			}

			// The locator runs on ticks 4, 8, 12 and so on, which spreads the search over many
			// ticks.
			if (waitingTicks < 4 || waitingTicks % 4 != 0)
				return;

			try {
				StructureLocator.Result result = StructureLocator.step(serverLevel,
						EyeDataUtil.getTarget(getItem()), origin, searchStage);
				// The stage advances only when this step searched; otherwise the same stage is
				// passed again next time.
				if (result.searched())
					searchStage++;

				if (!result.complete())
					return;

				if (result.position() == null) {
					notifyThrower(serverLevel,
							"Target not found in this dimension/search range; the eye has been returned.");
					finish(serverLevel);
				} else {
					signalTo(result.position());
				}
			} catch (RuntimeException exception) {
				EyestructureMod.LOGGER.error("Structure search failed for {}", EyeDataUtil.getTarget(getItem()),
						exception);
				notifyThrower(serverLevel, "Structure search failed; the eye has been returned.");
				finish(serverLevel);
			}
			return;
		}

		// At 20 ticks per second, flight lasts at most four seconds before the item is returned.
		if (++flightTicks >= 80) {
			finish(serverLevel);
			return;
		}
		super.tick();
	}

	private void notifyThrower(ServerLevel level, String message) {
		if (thrower != null) {
			// Only a thrower who is online on this server sees the message, and it shows above the
			// hotbar.
			ServerPlayer player = level.getServer().getPlayerList().getPlayer(thrower);
			if (player != null)
				player.displayClientMessage(Component.literal(message), true);
		}
	}

	private void finish(ServerLevel level) {
		if (finished)
			return;

		ItemEntity returned = new ItemEntity(level, getX(), getY(), getZ(), getItem().copyWithCount(1));
		returned.setDeltaMovement(0.0D, -0.08D, 0.0D);
		returned.setPickUpDelay(40);
		// If the drop cannot be added, finished stays false and the eye remains, so a later call
		// can retry without losing the item.
		if (!level.addFreshEntity(returned))
			return;

		finished = true;
		level.broadcastEntityEvent(this, EyeShatterEffects.EVENT);
		discard();
	}

	@Override
	public void handleEntityEvent(byte event) {
		// EVENT is broadcast by the server when the eye shatters
		if (event == EyeShatterEffects.EVENT)
			EyeShatterEffects.play(this, getItem(), 0.15D);
		else
			super.handleEntityEvent(event);
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("StructureFlightTicks", flightTicks);
		tag.putInt("SearchWaitTicks", waitingTicks);
		tag.putInt("SearchStage", searchStage);
		tag.putBoolean("SearchingV4", searching);
		tag.putLong("SearchOrigin", origin.asLong());
		if (resolvedTarget != null)
			tag.putLong("ResolvedTarget", resolvedTarget.asLong());
		if (thrower != null)
			tag.putUUID("EyeThrower", thrower);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		waitingTicks = tag.getInt("SearchWaitTicks");
		searchStage = tag.getInt("SearchStage");
		// When no origin was saved, the search centres on the eye's current block.
		origin = tag.contains("SearchOrigin") ? BlockPos.of(tag.getLong("SearchOrigin")) : blockPosition();
		thrower = tag.hasUUID("EyeThrower") ? tag.getUUID("EyeThrower") : null;

		// A saved target is used only when the eye was not searching. signalTo re-aims the vanilla
		// eye but zeroes flightTicks, so the saved count is restored after it.
		if (tag.contains("ResolvedTarget") && !tag.getBoolean("SearchingV4")) {
			signalTo(BlockPos.of(tag.getLong("ResolvedTarget")));
			flightTicks = tag.getInt("StructureFlightTicks");
		} else {
			// Otherwise the search resumes from the saved stage and wait count.
			searching = true;
			flightTicks = 0;
		}
	}
}
