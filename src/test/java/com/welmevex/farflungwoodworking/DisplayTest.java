/*
 * Exercises DisplayBlock through a three-slot, north-facing shelf at (0, 64, 0), used by a player
 * facing south. Hits at y 0.5 and z 0.9 vary only in x: 0.1 lands in slot 0, 0.5 in slot 1, and
 * 0.8 or 0.9 in slot 2. The tests cover placing and taking items, saving and syncing contents, and
 * drops on breaking.
 */
package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class DisplayTest {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player player = Fixture.player(level, Direction.SOUTH);
    private final Item post = Fixture.block("kauri_post").asItem();
    private final FFDisplayEntity shelf;

    DisplayTest() {
        level.setBlock(pos, Fixture.block("kauri_display_shelf").defaultBlockState().setValue(ShelfBlock.FACING, Direction.NORTH), Block.UPDATE_ALL);
        // The cast holds because the shelf block makes an FFDisplayEntity.
        shelf = (FFDisplayEntity) level.getBlockEntity(pos);
    }

    private Object useAt(double x) {
        return Fixture.use(player, pos, Fixture.at(pos, x, 0.5, 0.9));
    }

    private List<Item> items() {
        return List.of(shelf.getItem(0).getItem(), shelf.getItem(1).getItem(), shelf.getItem(2).getItem());
    }

    @Test
    void itemsGoInWhereTheHitLands() {
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, seeds);
        useAt(0.8);
        assertEquals(List.of(Items.AIR, Items.AIR, Items.WHEAT_SEEDS), items());
        assertEquals(2, seeds.getCount());
        player.getAbilities().instabuild = true;
        ItemStack posts = new ItemStack(post);
        player.setItemInHand(InteractionHand.MAIN_HAND, posts);
        // Slot 2 is taken, so the post goes to the first empty slot, 0; in creative the stack
        // stays at 1.
        useAt(0.9);
        assertEquals(List.of(post, Items.AIR, Items.WHEAT_SEEDS), items());
        assertEquals(1, posts.getCount());
        player.getAbilities().instabuild = false;
        player.setItemInHand(InteractionHand.MAIN_HAND, seeds);
        useAt(0.5);
        assertEquals(List.of(post, Items.WHEAT_SEEDS, Items.WHEAT_SEEDS), items());
        // With all three slots full the use passes and the seeds stay at 1.
        assertEquals(InteractionResult.PASS, useAt(0.5));
        assertEquals(1, seeds.getCount());
    }

    @Test
    void anEmptyHandTakesTheHitOrLastFilledItem() {
        shelf.setItem(0, new ItemStack(post));
        shelf.setItem(1, new ItemStack(Items.WHEAT_SEEDS));
        useAt(0.1);
        // This hit on empty slot 2 falls back to the last filled slot, 1, so the seeds come off
        // second.
        useAt(0.9);
        assertEquals(List.of(Items.AIR, Items.AIR, Items.AIR), items());
        assertEquals(post, player.getInventory().items.get(0).getItem());
        assertEquals(Items.WHEAT_SEEDS, player.getInventory().items.get(1).getItem());
        // An empty shelf gives nothing back and passes.
        assertEquals(InteractionResult.PASS, useAt(0.5));
    }

    @Test
    void contentsAreSavedSentAndDroppedOnBreaking() {
        shelf.setItem(2, new ItemStack(post));
        FFDisplayEntity copy = new FFDisplayEntity(pos, level.getBlockState(pos));
        // Both the saved tag and the client update tag carry slot 2 into a fresh entity.
        copy.loadWithComponents(shelf.saveWithoutMetadata(null), null);
        assertEquals(post, copy.getItem(2).getItem());
        copy.loadWithComponents(shelf.getUpdateTag(null), null);
        assertEquals(post, copy.getItem(2).getItem());

        // Breaking the block drops the one post; the empty slots add no item entities.
        level.removeBlock(pos, false);
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-1, 63, -1, 2, 66, 2));
        assertEquals(1, drops.size());
        assertEquals(post, drops.get(0).getItem().getItem());
    }
}
