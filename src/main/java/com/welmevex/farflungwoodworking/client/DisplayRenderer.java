/*
 * Draws the items held in a display block entity. Each non-empty slot is rendered as a
 * fixed-context item. When the block is a ShelfBlock, the items are laid out in a row along the
 * shelf, set back from the block centre, turned to face out from the wall and shrunk to 30%. Other
 * blocks draw each item at the block origin.
 */
package com.welmevex.farflungwoodworking.client;

import com.welmevex.farflungwoodworking.FFDisplayEntity;
import com.welmevex.farflungwoodworking.ShelfBlock;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DisplayRenderer implements BlockEntityRenderer<FFDisplayEntity> {
    public DisplayRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void render(FFDisplayEntity be, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        BlockState state = be.getBlockState();
        // Packing the position into a long and truncating it to int gives a per-block seed. Adding
        // the slot index later makes each item's seed stable between frames and different from its
        // neighbours'.
        int seed = (int) be.getBlockPos().asLong();
        for (int i = 0; i < be.size(); i++) {
            ItemStack stack = be.getItem(i);
            if (stack.isEmpty()) {
                continue;
            }
            // Each slot's transform is pushed and popped on its own, so one item's translation
            // never piles onto the next item's.
            pose.pushPose();
            // Only shelves get a facing/offset transform; other displays render the item untransformed.
            if (state.getBlock() instanceof ShelfBlock) {
                Direction f = state.getValue(ShelfBlock.FACING);
                Direction cw = f.getClockWise();
                // Spread the slots along the shelf (cw) and pull them back toward the wall.
                double side = (i - (be.size() - 1) / 2.0) * 0.3;
                // This is multiplied by the facing step, so it moves opposite the facing by 3/16
                // block. For a north-facing shelf (stepZ -1) the item centre lands at z = 0.6875.
                double back = -0.1875;
                pose.translate(0.5 + f.getStepX() * back + cw.getStepX() * side, 0.72,
                        0.5 + f.getStepZ() * back + cw.getStepZ() * side);
                pose.mulPose(Axis.YP.rotationDegrees(180 - f.toYRot())); // back against the wall, outward-facing
                pose.scale(0.3F, 0.3F, 0.3F);
            }
            Minecraft.getInstance().getItemRenderer().renderStatic(stack, ItemDisplayContext.FIXED, light, overlay,
                    pose, buffer, be.getLevel(), seed + i);
            pose.popPose();
        }
    }
}
