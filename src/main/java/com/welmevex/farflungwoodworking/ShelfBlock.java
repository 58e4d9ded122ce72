/*
 * Defines a horizontally facing display block with three item slots side by side. FACING comes
 * from the clicked side face, or for top and bottom clicks points back at the player. FACING
 * selects one of four shapes built from the north template. slotAt also uses FACING to map a hit
 * point to a slot index for the DisplayBlock base class. rotate and mirror keep FACING correct
 * when structures are rotated or mirrored.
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShelfBlock extends DisplayBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    /**
     * Indexed by Direction.get2DDataValue, filled in the constructor and read the same way in
     * getShape.
     */
    private final VoxelShape[] shapes = new VoxelShape[4];
    public static final MapCodec<ShelfBlock> CODEC = simpleCodec(ShelfBlock::new);

    @Override
    protected MapCodec<ShelfBlock> codec() {
        return CODEC;
    }

    public ShelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            // ShapeUtil.quarters leaves the SHELF boxes unturned for NORTH and gives EAST one
            // quarter turn, SOUTH two and WEST three.
            shapes[dir.get2DDataValue()] = ShapeUtil.make(Boxes.SHELF, ShapeUtil.quarters(dir), false);
        }
    }

    @Override
    public int slotCount() {
        return 3;
    }

    @Override
    protected int slotAt(BlockState state, BlockPos pos, Vec3 hit) {
        // Split the shelf into three slots along its width
        Direction cw = state.getValue(FACING).getClockWise();
        // u is the hit's signed offset from the block center along the shelf's width, normally in
        // −0.5..0.5, measured on the axis clockwise from FACING.
        double u = (hit.x - pos.getX() - 0.5) * cw.getStepX() + (hit.z - pos.getZ() - 0.5) * cw.getStepZ();
        // Scaling u+0.5 by 3 gives 0..3; e.g. facing north, a hit at local x 0.9 gives u 0.4, then
        // 2.7, so slot 2. The clamp maps a hit exactly on the far edge (3) or slightly outside to
        // a valid slot.
        return Math.max(0, Math.min(2, (int) ((u + 0.5) * 3)));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction clicked = context.getClickedFace();
        // Clicking a block's side face uses that face, so the shelf faces away from the block it
        // was placed against; clicking a top or bottom face makes it face the player.
        Direction facing = clicked.getAxis().isHorizontal() ? clicked : context.getHorizontalDirection().getOpposite();
        return defaultBlockState().setValue(FACING, facing);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapes[state.getValue(FACING).get2DDataValue()];
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // Converts the mirror into the rotation that reflects this facing, so the state follows
        // the mirror through rotate().
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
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
