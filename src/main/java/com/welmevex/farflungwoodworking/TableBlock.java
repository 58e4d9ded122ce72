/*
 * Defines a table block whose four boolean side flags record whether each horizontal neighbor is
 * also a TableBlock. The flags are set at placement and kept current by updateShape as neighbors
 * change. On each call, getShape builds the outline from a shared top plus a leg at every corner
 * with no table on either adjoining side. Joined tables therefore meet without legs at the joint.
 */
package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TableBlock extends Block {

    public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
    public static final BooleanProperty EAST = BlockStateProperties.EAST;
    public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
    public static final BooleanProperty WEST = BlockStateProperties.WEST;
    /**
     * Lets placement and updateShape go from a Direction to its flag; it holds only the four
     * horizontal directions, so a vertical lookup would return null.
     */
    private static final Map<Direction, BooleanProperty> PROPS = Map.of(
        Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST);

    private final VoxelShape top = ShapeUtil.make(Boxes.TABLE_TOP, 0, false);
    /**
     * legs[i] holds the TABLE_LEG boxes turned i quarters, and each turn moves a corner clockwise
     * seen from above. getShape treats legs[0..3] as the north-west, north-east, south-east and
     * south-west legs.
     */
    private final VoxelShape[] legs = new VoxelShape[4];
    public static final MapCodec<TableBlock> CODEC = simpleCodec(TableBlock::new);

    @Override
    protected MapCodec<TableBlock> codec() {
        return CODEC;
    }

    public TableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
            .setValue(NORTH, false)
            .setValue(EAST, false)
            .setValue(SOUTH, false)
            .setValue(WEST, false));
        for (int i = 0; i < 4; i++) {
            legs[i] = ShapeUtil.make(Boxes.TABLE_LEG, i, false);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(NORTH, EAST, SOUTH, WEST);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = defaultBlockState();
        // The instanceof check means subclasses of TableBlock also connect.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            state = state.setValue(PROPS.get(dir),
                context.getLevel().getBlockState(context.getClickedPos().relative(dir)).getBlock() instanceof TableBlock);
        }
        return state;
    }

    @Override
    public BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Vertical updates skip PROPS, which has no UP or DOWN key, and fall through to the
        // default handling.
        if (dir.getAxis().isHorizontal()) {
            return state.setValue(PROPS.get(dir), neighbor.getBlock() instanceof TableBlock);
        }
        return super.updateShape(state, dir, neighbor, level, pos, neighborPos);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VoxelShape shape = top;
        // A leg under each corner with no table on either adjoining side
        if (!state.getValue(NORTH) && !state.getValue(WEST)) shape = Shapes.or(shape, legs[0]);
        if (!state.getValue(NORTH) && !state.getValue(EAST)) shape = Shapes.or(shape, legs[1]);
        if (!state.getValue(SOUTH) && !state.getValue(EAST)) shape = Shapes.or(shape, legs[2]);
        if (!state.getValue(SOUTH) && !state.getValue(WEST)) shape = Shapes.or(shape, legs[3]);
        return shape;
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 5;
    }
}
