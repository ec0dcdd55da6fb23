package net.mcreator.eyestructure.item;

import net.mcreator.eyestructure.entity.RandomEyeOrbEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Spawns a RandomEyeOrbEntity at the player's eyes, which shatters into an Eye Of Structure.
 */
public class EyeOfRandomItem extends Item {
	public EyeOfRandomItem() {
		super(new Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		// The client does no work here, as in EyeOfStructureItem.
		if (!(level instanceof ServerLevel)) {
			return InteractionResultHolder.success(held);
		}
		RandomEyeOrbEntity orb = new RandomEyeOrbEntity(level, new Vec3(player.getX(), player.getEyeY() - 0.2, player.getZ()));
		// The item is consumed only once the orb has actually been added to the world.
		if (!level.addFreshEntity(orb)) {
			return InteractionResultHolder.fail(held);
		}
		held.shrink(1);
		return InteractionResultHolder.success(held);
	}
}
