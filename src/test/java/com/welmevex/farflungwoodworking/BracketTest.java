package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BracketTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = Fixture.player(level, Direction.NORTH);

    private BlockState placeAt(BlockPos pos, Direction face, double hitY) {
        Fixture.place(player, "rowan_corbel", pos, face, Fixture.at(pos, 0.5, hitY, 0.5));
        return level.getBlockState(pos);
    }

    private static void assertPlaced(Direction facing, Half half, BlockState state) {
        assertEquals(facing, state.getValue(BracketBlock.FACING));
        assertEquals(half, state.getValue(BracketBlock.HALF));
    }

    @Test
    void placementTakesFacingAndHalfFromTheClick() {
        assertPlaced(Direction.SOUTH, Half.BOTTOM, placeAt(new BlockPos(0, 64, 0), Direction.UP, 0));
        assertPlaced(Direction.SOUTH, Half.TOP, placeAt(new BlockPos(2, 64, 0), Direction.DOWN, 1));
        assertPlaced(Direction.EAST, Half.BOTTOM, placeAt(new BlockPos(4, 64, 0), Direction.EAST, 0.7));
        assertPlaced(Direction.EAST, Half.TOP, placeAt(new BlockPos(6, 64, 0), Direction.EAST, 0.3));
    }

    @Test
    void bothHalvesStandAgainstTheWall() {
        for (String kind : new String[] {"corbel", "brace", "gallows"}) {
            BlockState bottom = Fixture.block("rowan_" + kind).defaultBlockState().setValue(BracketBlock.FACING, Direction.SOUTH);
            for (BlockState state : new BlockState[] {bottom, bottom.setValue(BracketBlock.HALF, Half.TOP)}) {
                // Facing south, the wall is north of the cell, at Z 0: the boxes against it run its full height.
                double low = 1, high = 0;
                for (AABB box : state.getShape(level, BlockPos.ZERO).toAabbs()) {
                    if (box.minZ == 0) {
                        low = Math.min(low, box.minY);
                        high = Math.max(high, box.maxY);
                    }
                }
                assertEquals(0, low, kind);
                assertEquals(1, high, kind);
            }
        }
    }

    @Test
    void rotateAndMirrorCarryFacingAndKeepHalf() {
        BlockState top = Fixture.block("rowan_brace").defaultBlockState().setValue(BracketBlock.HALF, Half.TOP);
        assertPlaced(Direction.EAST, Half.TOP, top.rotate(Rotation.CLOCKWISE_90));
        assertPlaced(Direction.SOUTH, Half.TOP, top.mirror(Mirror.LEFT_RIGHT));
        assertPlaced(Direction.NORTH, Half.TOP, top.mirror(Mirror.FRONT_BACK));
    }
}
