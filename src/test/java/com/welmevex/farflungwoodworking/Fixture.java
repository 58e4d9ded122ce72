/*
 * Shared helpers for the mod's tests. The static block loads the mod on first use, then the
 * helpers look up blocks by name, spawn a player turned to a direction, and place or use blocks
 * through the same item and block-state calls a player's click goes through. place and use build a
 * BlockHitResult from the given cell, face and hit point, so a test decides exactly where the
 * click lands. tickUntil advances a ServerLevel until a condition holds or a tick limit runs out.
 */
package com.welmevex.farflungwoodworking;

import java.util.function.BooleanSupplier;

import com.welmevex.farflungwoodworking.example.ExampleLoader;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Loads the mod through the loader example and drives the stand-in as a player would. */
final class Fixture {
    static {
        // Runs once, on the first use of the class, so every helper below sees whatever
        // ExampleLoader.load sets up.
        ExampleLoader.load();
    }

    private Fixture() {}

    static Block block(String name) {
        // Takes only the path, such as "teak_chest"; the mod's namespace is added here.
        return BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath(FarFlungWoodworking.MODID, name));
    }

    static Player player(Level level, Direction facing) {
        Player player = new Player(level);
        // The yaw comes from the direction, so placement code that reads the player's look sees
        // that facing.
        player.setYRot(facing.toYRot());
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Offsets are fractions of the cell: at(new BlockPos(2, 64, 0), 0.5, 1, 0.5) gives (2.5, 65,
     * 0.5).
     */
    static Vec3 at(BlockPos pos, double x, double y, double z) {
        return new Vec3(pos.getX() + x, pos.getY() + y, pos.getZ() + z);
    }

    static Object place(Player player, String name, BlockPos on, Direction face, Vec3 hit) {
        // A fresh stack, so nothing is taken from the player's hand; the cast throws if the
        // block's item is not a BlockItem.
        ItemStack stack = new ItemStack(block(name));
        return ((BlockItem) stack.getItem()).place(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(hit, face, on, false)));
    }

    static Object place(Player player, String name, BlockPos pos) {
        // Clicks the top face at the bottom centre of the cell: pos (5, 0, 0) gives a hit at (5.5,
        // 0, 0.5).
        return place(player, name, pos, Direction.UP, at(pos, 0.5, 0, 0.5));
    }

    static Object use(Player player, BlockPos pos, Vec3 hit) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        BlockHitResult result = new BlockHitResult(hit, Direction.UP, pos, false);
        // The held item is tried first, and only PASS_TO_DEFAULT_BLOCK_INTERACTION falls through
        // to an empty-hand use. The two result types differ, hence Object. The face is always UP.
        ItemInteractionResult r = state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, result);
        return r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? state.useWithoutItem(level, player, result) : r;
    }

    static boolean tickUntil(ServerLevel level, BooleanSupplier done, int max) {
        // Checks done before each tick and stops at max ticks. The final check means a condition
        // met on the last tick still counts; max 0 only checks.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            level.tick(() -> true);
        }
        return done.getAsBoolean();
    }
}
