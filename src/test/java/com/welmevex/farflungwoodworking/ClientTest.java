/*
 * Checks client rendering hooks through the block entity render dispatcher: the lectern and seat
 * renderers, which texture each chest draws with, and where a shelf places its items. The buffers
 * field records, in order, each object handed to it and the pose's translation at that moment. So
 * drawn and at line up by index, and each test compares them with expected values.
 */
package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.LecternRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
    private final BlockEntityRenderDispatcher dispatcher = Minecraft.getInstance().getBlockEntityRenderDispatcher();
    private final List<Object> drawn = new ArrayList<>();
    private final List<Vector3f> at = new ArrayList<>();
    private final MultiBufferSource buffers = (what, pose) -> {
        drawn.add(what);
        at.add(pose.last().pose().getTranslation(new Vector3f()));
    };

    /**
     * The expected chest material: the chest sheet and the mod's entity/chest/<texture> location.
     */
    private static Material chest(String texture) {
        return new Material(Sheets.CHEST_SHEET, ResourceLocation.fromNamespaceAndPath(FarFlungWoodworking.MODID, "entity/chest/" + texture));
    }

    @Test
    void lecternAndSeatHaveTheirRenderers() {
        BlockState lectern = Fixture.block("ginkgo_lectern").defaultBlockState();
        assertInstanceOf(LecternRenderer.class, dispatcher.getRenderer(new FFLecternEntity(BlockPos.ZERO, lectern)));
        // The seat's renderer draws nothing.
        assertInstanceOf(NoopRenderer.class, EntityRenderers.createEntityRenderers(null).get(ModEntities.SEAT.get()));
    }

    @Test
    void chestsDrawWithTheirOwnBlocksTexture() {
        for (String name : List.of("walnut_chest", "walnut_trapped_chest")) {
            ItemStack stack = new ItemStack(Fixture.block(name));
            // Chest items draw through their client extension's custom renderer, each with its own
            // block's texture.
            stack.getItem().initializeClient(extensions -> extensions.getCustomRenderer()
                    .renderByItem(stack, ItemDisplayContext.FIXED, new PoseStack(), buffers, 0, 0));
        }
        BlockState alder = Fixture.block("alder_chest").defaultBlockState();
        // The left and right halves of a double alder chest each pick the texture with the
        // matching _left or _right suffix.
        for (ChestType half : List.of(ChestType.LEFT, ChestType.RIGHT)) {
            dispatcher.renderItem(new FFChestEntity(BlockPos.ZERO, alder.setValue(ChestBlock.TYPE, half)), new PoseStack(), buffers, 0, 0);
        }
        // The order follows the render calls: two items, then left and right.
        assertEquals(List.of(chest("walnut_chest"), chest("walnut_trapped_chest"), chest("alder_chest_left"),
                chest("alder_chest_right")), drawn);
    }

    @Test
    void aShelfDrawsItsItemsSideBySideAgainstTheWall() {
        BlockState north = Fixture.block("teak_display_shelf").defaultBlockState().setValue(ShelfBlock.FACING, Direction.NORTH);
        FFDisplayEntity shelf = new FFDisplayEntity(BlockPos.ZERO, north);
        shelf.setItem(0, new ItemStack(Items.WHEAT_SEEDS));
        shelf.setItem(2, new ItemStack(Fixture.block("teak_post")));
        dispatcher.renderItem(shelf, new PoseStack(), buffers, 0, 0);
        // Empty slot 1 draws nothing, so only slots 0 and 2 appear.
        assertEquals(List.of(shelf.getItem(0), shelf.getItem(2)), drawn);
        // 0.3 either side of the centre, and 3/16 back toward the wall at the south side.
        assertTrue(at.get(0).equals(new Vector3f(0.2f, 0.72f, 0.6875f), 1e-6f));
        // Worked: x = 0.5 - 0.3 = 0.2 and 0.5 + 0.3 = 0.8, z = 0.5 + 3/16 = 0.6875, and both items
        // sit 0.72 up.
        assertTrue(at.get(1).equals(new Vector3f(0.8f, 0.72f, 0.6875f), 1e-6f));
    }
}
