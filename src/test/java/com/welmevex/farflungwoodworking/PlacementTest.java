/*
 * Places the mod's tables, picnic benches, beams and brackets through Fixture as a north-facing
 * player would, then reads back block-state properties and collision shapes. The fields fix one
 * player and the four cells a picnic bench placed at the origin should take, which several tests
 * reuse. JUnit builds a new instance for each test, so each starts from an empty level.
 */
package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

class PlacementTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * Facing north, so placed blocks face south, toward the player, and the bench extends east and
     * south.
     */
    private final Player player = Fixture.player(level, Direction.NORTH);
    private final BlockPos east = BlockPos.ZERO.relative(Direction.EAST);
    /** A bench placed at 0 by a player facing north: that cell, then east, south and south-east. */
    private final List<BlockPos> bench = List.of(BlockPos.ZERO, east, BlockPos.ZERO.relative(Direction.SOUTH),
            east.relative(Direction.SOUTH));

    private List<Boolean> sides(BlockPos pos) {
        BlockState s = level.getBlockState(pos);
        // Order north, east, south, west, matching the expected lists below.
        return List.of(s.getValue(TableBlock.NORTH), s.getValue(TableBlock.EAST), s.getValue(TableBlock.SOUTH), s.getValue(TableBlock.WEST));
    }

    private boolean benchGone() {
        // True only when all four cells are air, so one leftover cell fails it.
        return bench.stream().allMatch(pos -> level.getBlockState(pos).isAir());
    }

    @Test
    void tablesJoinSideNeighboursAndKeepLegsUnderFreeCorners() {
        BlockPos end = east.relative(Direction.EAST);
        for (BlockPos pos : List.of(BlockPos.ZERO, east, end)) {
            Fixture.place(player, "beech_table", pos);
        }
        // Three tables in a row along X, plus a fourth set straight above the middle one to show
        // that a table above is not a side neighbour.
        level.setBlock(east.above(), Fixture.block("beech_table").defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(List.of(false, true, false, true), sides(east));
        // The west end joins only east.
        assertEquals(List.of(false, true, false, false), sides(BlockPos.ZERO));
        // Joined on both sides, the middle table is expected to be a single box: the top, with no
        // legs.
        assertEquals(1, level.getBlockState(east).getShape(level, east).toAabbs().size());
        // Boxes starting at y 0 are the legs.
        List<AABB> legs = level.getBlockState(BlockPos.ZERO).getShape(level, east).toAabbs().stream().filter(b -> b.minY == 0).toList();
        assertEquals(2, legs.size());
        // The end table joined only to the east keeps its two west legs, both ending at x 0.25.
        assertTrue(legs.stream().allMatch(leg -> leg.maxX == 0.25));
        level.removeBlock(end, false);
        // Removing the far end makes the middle table drop its east join and keep only west.
        assertEquals(List.of(false, false, false, true), sides(east));
    }

    @Test
    void aPicnicBenchFillsItsFourCellsOrNone() {
        Fixture.place(player, "tamarind_picnic_bench", BlockPos.ZERO);
        for (int i = 0; i < 4; i++) {
            BlockState cell = level.getBlockState(bench.get(i));
            assertEquals(Direction.Axis.X, cell.getValue(PicnicBenchBlock.AXIS));
            // FAR is true for the east cells, indices 1 and 3, and SIDE for the south cells, 2 and
            // 3; index 3, the south-east cell, has both.
            assertEquals(i % 2 == 1, cell.getValue(PicnicBenchBlock.FAR));
            assertEquals(i >= 2, cell.getValue(PicnicBenchBlock.SIDE));
        }
        BlockPos other = new BlockPos(5, 0, 0);
        // A crate in the south cell of the second bench takes one of its four cells, so the whole
        // placement fails and even the clicked cell stays air.
        level.setBlock(other.relative(Direction.SOUTH), Fixture.block("tamarind_crate").defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.FAIL, Fixture.place(player, "tamarind_picnic_bench", other));
        assertTrue(level.getBlockState(other).isAir());
    }

    @Test
    void losingOneBenchCellTakesDownAllFour() {
        Fixture.place(player, "tamarind_picnic_bench", BlockPos.ZERO);
        // Removing only the south-east cell must clear the other three.
        level.removeBlock(bench.get(3), false);
        assertTrue(benchGone());

        Fixture.place(player, "tamarind_picnic_bench", BlockPos.ZERO);
        BlockState state = level.getBlockState(BlockPos.ZERO);
        state.getBlock().playerWillDestroy(level, BlockPos.ZERO, state, player);
        // A survival player's playerWillDestroy alone leaves the bench standing.
        assertFalse(benchGone());
        player.getAbilities().instabuild = true;
        // In creative mode, the same call clears all four cells.
        state.getBlock().playerWillDestroy(level, BlockPos.ZERO, state, player);
        assertTrue(benchGone());

        // A bench of another wood never pairs with it.
        Fixture.place(player, "tamarind_picnic_bench", BlockPos.ZERO);
        // The teak cell gets FAR true, as a real east cell would, so only its wood differs; the
        // tamarind origin cell still turns to air.
        level.setBlock(east, Fixture.block("teak_picnic_bench").defaultBlockState().setValue(PicnicBenchBlock.FAR, true), Block.UPDATE_ALL);
        assertTrue(level.getBlockState(BlockPos.ZERO).isAir());
    }

    @Test
    void pillarsRunAlongTheirAxis() {
        // A click on the east face, at x 1 of the cell, lays the beam along X.
        Fixture.place(player, "elm_beam", BlockPos.ZERO, Direction.EAST, Fixture.at(BlockPos.ZERO, 1, 0.5, 0.5));
        assertEquals(Direction.Axis.X, level.getBlockState(BlockPos.ZERO).getValue(RotatedPillarBlock.AXIS));
        for (Direction.Axis axis : Direction.Axis.values()) {
            for (String kind : List.of("thin_beam", "post")) {
                VoxelShape shape = Fixture.block("elm_" + kind).defaultBlockState().setValue(RotatedPillarBlock.AXIS, axis).getShape(level, east);
                for (Direction.Axis across : Direction.Axis.values()) {
                    // Along its own axis a shape spans 0 to 1; across it, a post is inset 6/16
                    // from each side (4/16 thick) and a thin beam 4/16 (8/16 thick). A post with
                    // axis Y runs from 0.375 to 0.625 in X and Z.
                    double min = across == axis ? 0 : kind.equals("post") ? 6 / 16.0 : 4 / 16.0;
                    assertEquals(min, shape.min(across));
                    assertEquals(1 - min, shape.max(across));
                }
            }
        }
    }

    private BlockState placeAt(BlockPos pos, Direction face, double hitY) {
        // Clicks the given face at the centre of the cell in X and Z, at the given height.
        Fixture.place(player, "rowan_corbel", pos, face, Fixture.at(pos, 0.5, hitY, 0.5));
        return level.getBlockState(pos);
    }

    private static void assertPlaced(Direction facing, Half half, BlockState state) {
        assertEquals(facing, state.getValue(BracketBlock.FACING));
        assertEquals(half, state.getValue(BracketBlock.HALF));
    }

    @Test
    void placementTakesFacingAndHalfFromTheClick() {
        // Clicking the top face gives the bottom half and the bottom face gives the top half, both
        // facing the player. A click on a wall face takes that face's direction and picks the half
        // by height: 0.7 is above the middle, 0.3 below. Each cell sits two apart so none borders
        // another.
        assertPlaced(Direction.SOUTH, Half.BOTTOM, placeAt(new BlockPos(0, 64, 0), Direction.UP, 0));
        assertPlaced(Direction.SOUTH, Half.TOP, placeAt(new BlockPos(2, 64, 0), Direction.DOWN, 1));
        assertPlaced(Direction.EAST, Half.TOP, placeAt(new BlockPos(4, 64, 0), Direction.EAST, 0.7));
        assertPlaced(Direction.EAST, Half.BOTTOM, placeAt(new BlockPos(6, 64, 0), Direction.EAST, 0.3));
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
        // Both results hold only if the default facing is north: a quarter turn clockwise takes
        // north to east, and a left-right mirror takes it to south. HALF must come through both
        // unchanged.
        assertPlaced(Direction.EAST, Half.TOP, top.rotate(Rotation.CLOCKWISE_90));
        assertPlaced(Direction.SOUTH, Half.TOP, top.mirror(Mirror.LEFT_RIGHT));
    }
}
