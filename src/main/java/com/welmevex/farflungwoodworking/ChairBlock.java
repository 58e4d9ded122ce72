package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A chair two blocks tall: the lower half holds the seat, the upper half the top of the backrest.
 * FACING is the way a sitter looks.
 */
public class ChairBlock extends HorizontalDirectionalBlock implements Seatable {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;

    /** Top of the seat in CHAIR_L, 9/16 above the lower cell. */
    private static final double SEAT_HEIGHT = 9 / 16.0;

    /**
     * Indexed by get2DDataValue, each shape turned from the north-facing CHAIR_L and CHAIR_U
     * templates by ShapeUtil.quarters.
     */
    private final VoxelShape[] lower = new VoxelShape[4];
    private final VoxelShape[] upper = new VoxelShape[4];
    public static final MapCodec<ChairBlock> CODEC = simpleCodec(ChairBlock::new);

    @Override
    protected MapCodec<ChairBlock> codec() {
        return CODEC;
    }

    /**
     * Every block instance builds its own eight shapes once, here, rather than on each getShape
     * call.
     */
    public ChairBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(HALF, DoubleBlockHalf.LOWER));
        // get2DDataValue gives 0 to 3 for the four horizontal directions, so this fills every slot
        // of both arrays.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            lower[dir.get2DDataValue()] = ShapeUtil.make(Boxes.CHAIR_L, ShapeUtil.quarters(dir), false);
            upper[dir.get2DDataValue()] = ShapeUtil.make(Boxes.CHAIR_U, ShapeUtil.quarters(dir), false);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING comes from HorizontalDirectionalBlock. Both properties must be added here before
        // registerDefaultState can set them.
        builder.add(FACING, HALF);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The upper half needs a free cell; returning null cancels the placement.
        if (!context.getLevel().getBlockState(context.getClickedPos().above()).canBeReplaced()) {
            return null;
        }
        // Faces the player, so the back is away from them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // The upper half copies the lower half's FACING, so both halves turn the same way. The
        // free cell was checked in getStateForPlacement.
        level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), Block.UPDATE_ALL);
    }

    /**
     * Each half turns to air once the other half, above or below it, is gone.
     */
    @Override
    public BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        DoubleBlockHalf half = state.getValue(HALF);
        // Only the neighbour across the shared face counts: UP for the lower half, DOWN for the
        // upper. If that neighbour is another block, or a chair half of the same kind, this half
        // becomes air too.
        if (dir == (half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN)
                && !(neighbor.is(this) && neighbor.getValue(HALF) != half)) {
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // In creative the other half is cleared here with drops suppressed; in survival updateShape
        // removes it.
        if (!level.isClientSide && player.isCreative()) {
            BlockPos other = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
            // This check keeps a half whose partner is already gone from clearing whatever now
            // stands in that cell.
            if (level.getBlockState(other).is(this)) {
                level.setBlock(other, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | Block.UPDATE_SUPPRESS_DROPS);
            }
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // FACING's 2D value, 0 to 3, indexes the arrays filled in the constructor.
        return (state.getValue(HALF) == DoubleBlockHalf.LOWER ? lower : upper)[state.getValue(FACING).get2DDataValue()];
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // A sneaking player gets PASS, so the click falls through to the default handling.
        if (player.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }
        // Either half seats the player over the centre of the lower cell.
        BlockPos seat = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos : pos.below();
        // The y passed in is the lower cell's base. For example, a chair at y 64 seats the player
        // at 64 + 9/16 = 64.5625.
        SeatEntity.trySit(level, player, seat.getX() + 0.5, seat.getY(), seat.getZ() + 0.5, SEAT_HEIGHT);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // Flammability 20 and spread speed 5 match CrateBlock's values. Change them together so
        // the wooden blocks burn alike.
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
