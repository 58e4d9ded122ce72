/*
 * Covers seating: placing both halves of a two-block chair, removing one half taking the other,
 * and sitting through Fixture.use, where a seat entity becomes the player's vehicle and is removed
 * once nobody rides it or its block is gone. A picnic bench seats at a computed point unless the
 * player sneaks. Each test starts with a fresh level and a north-facing player.
 */
package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SeatTest {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = BlockPos.ZERO;
    private final Player player = Fixture.player(level, Direction.NORTH);

    private Object place() {
        // Returns the placement result so a test can check for FAIL.
        return Fixture.place(player, "elm_chair", pos);
    }

    private void assertChair(DoubleBlockHalf half, BlockState state) {
        assertEquals(half, state.getValue(ChairBlock.HALF));
        // Both halves face south, toward the north-facing player.
        assertEquals(Direction.SOUTH, state.getValue(ChairBlock.FACING));
    }

    @Test
    void aChairStandsTwoTallFacingThePlayerWhereThereIsRoom() {
        place();
        assertChair(DoubleBlockHalf.LOWER, level.getBlockState(pos));
        assertChair(DoubleBlockHalf.UPPER, level.getBlockState(pos.above()));
        level.removeBlock(pos, false);
        // Removing the lower cell also took the upper; a crate now fills the upper cell, so the
        // chair has no room, placement fails and the lower cell stays empty.
        level.setBlock(pos.above(), Fixture.block("elm_crate").defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.FAIL, place());
        assertTrue(level.getBlockState(pos).isAir());
    }

    @Test
    void losingEitherHalfRemovesTheOther() {
        place();
        level.removeBlock(pos.above(), false);
        assertTrue(level.getBlockState(pos).isAir());
        place();
        level.removeBlock(pos, false);
        assertTrue(level.getBlockState(pos.above()).isAir());

        place();
        player.getAbilities().instabuild = true;
        BlockState upper = level.getBlockState(pos.above());
        // A creative break of the upper half through playerWillDestroy must clear the lower half
        // too.
        upper.getBlock().playerWillDestroy(level, pos.above(), upper, player);
        assertTrue(level.getBlockState(pos).isAir());
    }

    @Test
    void usingAChairSeatsOnePlayerUntilTheyGetUpOrItBreaks() {
        place();
        // Clicking the upper half seats the player just as the lower half would.
        Fixture.use(player, pos.above(), Fixture.at(pos, 0.5, 1.5, 0.5));
        Entity seat = assertInstanceOf(SeatEntity.class, player.getVehicle());
        // The seat sits centred in the cell at 9/16 of a block up, and must match exactly.
        assertEquals(new Vec3(0.5, 9 / 16.0, 0.5).distanceToSqr(seat.position()), 0);

        Player other = Fixture.player(level, Direction.SOUTH);
        Fixture.use(other, pos, Fixture.at(pos, 0.5, 0.5, 0.5));
        // A second player clicking the taken chair stays on foot: one rider per chair.
        assertNull(other.getVehicle());
        level.tick(() -> true);
        // A tick with a rider keeps the seat.
        assertFalse(seat.isRemoved());
        player.stopRiding();
        level.tick(() -> true);
        // After the rider gets up, the next tick removes the seat.
        assertTrue(seat.isRemoved());

        Fixture.use(other, pos, Fixture.at(pos, 0.5, 0.5, 0.5));
        level.removeBlock(pos, false);
        level.tick(() -> true);
        // With the chair's lower cell gone, the next tick removes the seat the other player was
        // riding.
        assertTrue(other.getVehicle().isRemoved());
    }

    @Test
    void aPicnicBenchSeatsWhereItComputesUnlessSneaking() {
        // PicnicBenchBlock's own example: axis X, SIDE true at (10, 64, -3), a hit at x 10.05.
        Fixture.place(player, "ash_picnic_bench", new BlockPos(10, 64, -4));
        // Placing at z -4 puts the bench's SIDE cells one step south, at z -3, as in
        // PlacementTest's layout.
        BlockPos side = new BlockPos(10, 64, -3);
        Vec3 hit = new Vec3(10.05, 64.5, -2.5);
        player.setShiftKeyDown(true);
        // Sneaking gives PASS and leaves the player unseated.
        assertEquals(InteractionResult.PASS, Fixture.use(player, side, hit));
        assertNull(player.getVehicle());
        player.setShiftKeyDown(false);
        Fixture.use(player, side, hit);
        // The seat is expected at (10.15, 64.5, -2.25), within a squared distance of 1e-18 to
        // allow for floating-point rounding.
        assertEquals(new Vec3(10.15, 64.5, -2.25).distanceToSqr(player.getVehicle().position()), 0, 1e-18);
    }
}
