/*
 * Abstract base for blocks that hold items in an FFDisplayEntity. Subclasses supply the codec, the
 * slot count and the mapping from a hit position to a slot; this class moves the items. Placing an
 * item or taking one back changes the block entity only on the server. Replacing the block with a
 * different block spills every slot.
 */
package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A block that shows single items in its FFDisplayEntity's slots. Using it with an item puts one on
 * display; using it with an empty main hand takes one back.
 */
public abstract class DisplayBlock extends Block implements EntityBlock {

    protected DisplayBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected abstract MapCodec<? extends DisplayBlock> codec();

    public abstract int slotCount();

    /**
     * Which slot, from 0 to slotCount() - 1, a hit at this location lands in.
     */
    protected abstract int slotAt(BlockState state, BlockPos pos, Vec3 hit);

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FFDisplayEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        // An empty hand falls through here to the default interaction, which leads to
        // useWithoutItem.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof FFDisplayEntity display)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The slot under the hit, or the first empty one when that is taken.
        int slot = slotAt(state, pos, hit.getLocation());
        if (!display.isEmptySlot(slot)) {
            // firstEmpty gives a negative value when every slot is full. In DisplayTest a hit over
            // a filled slot 2 puts the item in slot 0 instead.
            slot = display.firstEmpty();
        }
        if (slot < 0) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!level.isClientSide) {
            // One item goes on display. The held stack shrinks only outside creative, so 3 seeds
            // become 2, but a creative stack stays at 1.
            display.setItem(slot, stack.copyWithCount(1));
            if (!player.getAbilities().instabuild) {
                stack.shrink(1);
            }
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        if (!player.getMainHandItem().isEmpty() || !(level.getBlockEntity(pos) instanceof FFDisplayEntity display)) {
            return InteractionResult.PASS;
        }
        // The slot under the hit, or the last filled one when that is empty.
        int slot = slotAt(state, pos, hit.getLocation());
        if (display.isEmptySlot(slot)) {
            // A hit over an empty slot 2, with slots 0 and 1 filled, takes from slot 1 here.
            slot = display.lastFilled();
        }
        if (slot < 0) {
            return InteractionResult.PASS;
        }
        if (!level.isClientSide) {
            ItemStack taken = display.getItem(slot);
            // The slot is cleared before the stack is handed over; if the inventory refuses it,
            // the stack is dropped at the player.
            display.setItem(slot, ItemStack.EMPTY);
            if (!player.getInventory().add(taken)) {
                player.drop(taken, false);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Skipped when only the state of this block changes, so the contents survive that. Items
        // pop before super runs, while the block entity is still at pos.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof FFDisplayEntity display) {
            for (int i = 0; i < display.size(); i++) {
                Block.popResource(level, pos, display.getItem(i));
            }
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
