/*
 * Defines the throwable eye item, which keeps a randomly chosen structure target in its stack's
 * custom data through EyeDataUtil. On the server, while the item sits in an inventory, it makes
 * sure a target exists and re-rolls themes stored under older rules. Using the item on the server
 * reads the target and spawns a StructureEyeEntity carrying a one-count copy of the stack. It then
 * consumes the held item, plays the launch sound and starts a cooldown.
 */
package net.mcreator.eyestructure.item;

import net.mcreator.eyestructure.entity.StructureEyeEntity;
import net.mcreator.eyestructure.util.EyeDataUtil;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EyeOfStructureItem extends Item {
    /**
     * 30 ticks is 1.5 seconds at the standard 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 30;

    public EyeOfStructureItem() {
        // The stack size is 1, so each stack carries exactly one target.
        super(new Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // A stack that reaches an inventory without a target gets one on its first server tick. If
        // no structure survives filtering it stays targetless and is retried on each later tick.
        if (!level.isClientSide && level instanceof ServerLevel serverLevel && !EyeDataUtil.hasTarget(stack)) {
            EyeDataUtil.assignRandomTarget(serverLevel, stack);
        }
        // Runs once every 20 ticks of the holder's age. refreshTheme returns at once when the
        // stored rules version is already current, so most calls only read the tag.
        if (level instanceof ServerLevel serverLevel && entity.tickCount % 20 == 0) {
            EyeDataUtil.refreshTheme(serverLevel, stack);
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public Component getName(ItemStack stack) {
        // The stored humanized name drives the display, e.g. target minecraft:trial_chambers shows
        // as "Eye Of Trial Chambers".
        return EyeDataUtil.hasTarget(stack) ? EyeDataUtil.getDisplayName(stack) : Component.literal("Eye Of Structure");
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // The enchantment glint is shown on every stack, whether or not it has a target.
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);

        if (!(level instanceof ServerLevel serverLevel)) {
            // The client only reports success; all target logic and entity spawning happen on the
            // server branch below.
            return InteractionResultHolder.success(held);
        }

        // This covers an eye that is used before its first inventory tick has assigned a target.
        if (!EyeDataUtil.hasTarget(held)) {
            EyeDataUtil.assignRandomTarget(serverLevel, held);
        }
        EyeDataUtil.refreshTheme(serverLevel, held);

        player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);

        ResourceLocation targetStructure = EyeDataUtil.getTarget(held);
        // The target is null when no structure was available to assign or when the stored id fails
        // to parse.
        if (targetStructure == null) {
            player.displayClientMessage(Component.literal("No target structure assigned.").withStyle(ChatFormatting.RED), true);
            return InteractionResultHolder.fail(held);
        }

        // The entity gets its own one-count copy, so shrinking the held stack afterwards does not
        // change what the flying eye renders.
        ItemStack eyeVisual = held.copyWithCount(1);
        // The eye is spawned 0.2 blocks below eye height at the player's position. It is given the
        // player's block position as the search origin and the player's UUID.
        StructureEyeEntity eye = new StructureEyeEntity(level, player.getX(), player.getEyeY() - 0.2, player.getZ(), eyeVisual, player.blockPosition(), player.getUUID());
        if (!level.addFreshEntity(eye)) {
            return InteractionResultHolder.fail(held);
        }

        // The item is consumed only after the entity was accepted, so a failed spawn leaves the
        // eye in hand.
        held.shrink(1);

        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDER_EYE_LAUNCH, SoundSource.PLAYERS, 0.5F, 1.0F);

        player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);
        player.swing(hand, true);
        player.awardStat(Stats.ITEM_USED.get(this));

        return InteractionResultHolder.success(held);
    }
}
