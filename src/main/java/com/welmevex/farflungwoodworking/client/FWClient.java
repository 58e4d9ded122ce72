/*
 * Client-only mod-bus subscriber that binds the mod's block entity types and the seat entity to
 * renderers. It also supplies item renderers for chest items. There is one item renderer per chest
 * flavour, created on first request and then reused from static fields. On every item draw, that
 * renderer builds a throwaway chest block entity from the item's block and passes it to the block
 * entity dispatcher.
 */
package com.welmevex.farflungwoodworking.client;

import com.welmevex.farflungwoodworking.FFChestEntity;
import com.welmevex.farflungwoodworking.FFTrappedChestEntity;
import com.welmevex.farflungwoodworking.ModBlockEntities;
import com.welmevex.farflungwoodworking.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.LecternRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "farflungwoodworking", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FWClient {
    private FWClient() {}

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The lectern reuses the vanilla lectern renderer as it stands.
        event.registerBlockEntityRenderer(ModBlockEntities.LECTERN.get(), LecternRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.DISPLAY.get(), DisplayRenderer::new);
        // NoopRenderer draws nothing, so the seat entity is invisible.
        event.registerEntityRenderer(ModEntities.SEAT.get(), NoopRenderer::new);
        // Both chest types share FFChestRenderer, which picks its texture from the block's
        // registry key rather than from the entity type.
        event.registerBlockEntityRenderer(ModBlockEntities.CHEST.get(), FFChestRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.TRAPPED_CHEST.get(), FFChestRenderer::new);
    }

    /**
     * These stay null until chestItemRenderer first asks for that flavour.
     */
    private static BlockEntityWithoutLevelRenderer chest;
    private static BlockEntityWithoutLevelRenderer trapped;

    /** Lazily created item renderer that draws the chest item through its block-entity renderer. */
    public static BlockEntityWithoutLevelRenderer chestItemRenderer(boolean isTrapped) {
        if (isTrapped) {
            if (trapped == null) {
                trapped = make(true);
            }
            return trapped;
        }
        if (chest == null) {
            chest = make(false);
        }
        return chest;
    }

    private static BlockEntityWithoutLevelRenderer make(boolean isTrapped) {
        // The dispatcher and entity models are read from the running client, so this must run only
        // after the client exists.
        Minecraft mc = Minecraft.getInstance();
        return new BlockEntityWithoutLevelRenderer(mc.getBlockEntityRenderDispatcher(), mc.getEntityModels()) {
            @Override
            public void renderByItem(ItemStack stack, ItemDisplayContext ctx, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
                // Casts the item to BlockItem, so a stack whose item is not a BlockItem throws
                // here.
                Block block = ((BlockItem) stack.getItem()).getBlock();
                // A new entity is made on each call at BlockPos.ZERO with the block's default
                // state. It is never added to a level.
                BlockEntity be = isTrapped
                        ? new FFTrappedChestEntity(BlockPos.ZERO, block.defaultBlockState())
                        : new FFChestEntity(BlockPos.ZERO, block.defaultBlockState());
                // The dispatcher looks up the renderer registered for this entity's type, so the
                // item is drawn the same way the placed block is.
                Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(be, pose, buffers, light, overlay);
            }
        };
    }
}
