/*
 * A horizontally facing block with a top or bottom half, whose eight outlines are built in the
 * constructor from one box list, one per facing and half, and stored at index facing 2D value
 * times two, plus one for TOP. getStateForPlacement picks both properties from the click, getShape
 * only looks the outline up, and rotate and mirror change FACING while keeping HALF.
 */
package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A wall bracket that faces a horizontal direction and sits in the top or bottom half, with its
 * shape built from the given boxes.
 */
public class BracketBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;

    /**
     * For example, EAST has 2D value 3, so an EAST top bracket uses slot 3 * 2 + 1 = 7.
     */
    private final VoxelShape[] shapes = new VoxelShape[8]; // [horizontal facing 2d][top?]
    public static final MapCodec<BracketBlock> CODEC = simpleCodec(p -> new BracketBlock(p, Boxes.CORBEL));

    @Override
    protected MapCodec<BracketBlock> codec() {
        return CODEC;
    }

    public BracketBlock(BlockBehaviour.Properties properties, double[][] boxes) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH).setValue(HALF, Half.BOTTOM));
        // The four horizontal directions fill all eight slots, so getShape never reads an empty
        // entry.
        for (Direction d : Direction.Plane.HORIZONTAL) {
            int q = ShapeUtil.quarters(d);
            shapes[d.get2DDataValue() * 2] = ShapeUtil.make(boxes, q, false);
            // The top half is the bottom shape flipped upside down, against the same wall.
            shapes[d.get2DDataValue() * 2 + 1] = ShapeUtil.make(boxes, q, true);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, HALF);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // A wall click faces the bracket the same way as the clicked side; a floor or ceiling
        // click faces it back toward the player, so a player looking north gets SOUTH.
        Direction facing = face.getAxis().isHorizontal() ? face : context.getHorizontalDirection().getOpposite();
        // Floor clicks give a bottom bracket, ceiling clicks a top one; wall clicks give a top one
        // in the upper half of the hit.
        boolean bottom = face != Direction.DOWN && (face == Direction.UP ||
                context.getClickLocation().y - context.getClickedPos().getY() <= 0.5);
        // A wall click hitting 0.7 above the block's base gives TOP, while exactly 0.5 still gives
        // BOTTOM; an UP face is always BOTTOM and a DOWN face always TOP.
        return this.defaultBlockState().setValue(FACING, facing)
                .setValue(HALF, bottom ? Half.BOTTOM : Half.TOP);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapes[state.getValue(FACING).get2DDataValue() * 2 + (state.getValue(HALF) == Half.TOP ? 1 : 0)];
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        // Only FACING turns; HALF stays, since rotation is about the vertical axis.
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // A mirror that would reverse the facing yields a half turn, so the bracket points the
        // other way; a facing the mirror leaves unchanged stays as it is.
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 5;
    }
}
