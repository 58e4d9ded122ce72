package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
    private final BlockPos pos = new BlockPos(0, 64, 0);

    private Player placeChair() {
        Player player = Fixture.player(level, Direction.NORTH);
        Fixture.place(player, "elm_chair", pos);
        return player;
    }

    @Test
    void chairStandsTwoTallFacingThePlayer() {
        placeChair();
        BlockState lower = level.getBlockState(pos);
        BlockState upper = level.getBlockState(pos.above());
        assertEquals(DoubleBlockHalf.LOWER, lower.getValue(ChairBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, upper.getValue(ChairBlock.HALF));
        assertEquals(Direction.SOUTH, lower.getValue(ChairBlock.FACING));
        assertEquals(Direction.SOUTH, upper.getValue(ChairBlock.FACING));

        BlockPos blocked = new BlockPos(4, 64, 0);
        level.setBlock(blocked.above(), Fixture.block("elm_crate").defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.FAIL, Fixture.place(Fixture.player(level, Direction.NORTH), "elm_chair", blocked));
        assertTrue(level.getBlockState(blocked).isAir());
    }

    @Test
    void losingEitherHalfRemovesTheOther() {
        placeChair();
        level.removeBlock(pos.above(), false);
        assertTrue(level.getBlockState(pos).isAir());
        placeChair();
        level.removeBlock(pos, false);
        assertTrue(level.getBlockState(pos.above()).isAir());

        Player creative = placeChair();
        creative.getAbilities().instabuild = true;
        BlockState upper = level.getBlockState(pos.above());
        upper.getBlock().playerWillDestroy(level, pos.above(), upper, creative);
        assertTrue(level.getBlockState(pos).isAir());
    }

    @Test
    void usingAChairSeatsOnePlayer() {
        Player sitter = placeChair();
        Fixture.use(sitter, pos.above(), Fixture.at(pos, 0.5, 1.5, 0.5));
        Entity seat = assertInstanceOf(SeatEntity.class, sitter.getVehicle());
        assertEquals(64 + 9 / 16.0, seat.getY(), 1e-9);
        assertEquals(0.5, seat.getX(), 1e-9);

        Player other = Fixture.player(level, Direction.SOUTH);
        Fixture.use(other, pos, Fixture.at(pos, 0.5, 0.5, 0.5));
        assertNull(other.getVehicle());

        level.tick(() -> true);
        assertTrue(!seat.isRemoved());
        sitter.stopRiding();
        level.tick(() -> true);
        assertTrue(seat.isRemoved());

        Fixture.use(other, pos, Fixture.at(pos, 0.5, 0.5, 0.5));
        level.removeBlock(pos, false);
        level.tick(() -> true);
        assertTrue(other.getVehicle().isRemoved());
    }

    @Test
    void picnicBenchSeatsWhereItComputesUnlessSneaking() {
        BlockPos origin = new BlockPos(10, 64, -4);
        Player player = Fixture.player(level, Direction.NORTH);
        Fixture.place(player, "ash_picnic_bench", origin);
        BlockPos side = new BlockPos(10, 64, -3);
        assertTrue(level.getBlockState(side).getValue(PicnicBenchBlock.SIDE));

        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, Fixture.use(player, side, new Vec3(10.05, 64.5, -2.5)));
        assertNull(player.getVehicle());
        player.setShiftKeyDown(false);
        Fixture.use(player, side, new Vec3(10.05, 64.5, -2.5));
        Entity seat = player.getVehicle();
        assertEquals(10.15, seat.getX(), 1e-9);
        assertEquals(64.5, seat.getY(), 1e-9);
        assertEquals(-2.25, seat.getZ(), 1e-9);
    }
}
