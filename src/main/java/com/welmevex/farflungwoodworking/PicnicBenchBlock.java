/*
 * Implements a bench block that fills a 2×2 horizontal footprint with four states of the same
 * block, told apart by AXIS, FAR and SIDE. getStateForPlacement checks the three extra cells, and
 * setPlacedBy then writes the partner states. After that, updateShape turns a part to air once its
 * partner along or across the axis stops matching, so removing one part spreads to the rest
 * through neighbor updates. Creative breaking clears the partners directly with drops suppressed.
 * getShape picks one of eight prebuilt shapes, and using a part seats the player on that part's
 * bench line.
 */
package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PicnicBenchBlock extends Block implements Seatable {

    /**
     * Horizontal axis the benches run along; the two FAR values sit one block apart along it and
     * the two SIDE values one block apart across it.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;
    /**
     * True on the two parts placed one block east (axis X) or south (axis Z) of the origin;
     * along() reads it so each end points back at the other.
     */
    public static final BooleanProperty FAR = BooleanProperty.create("far");
    /**
     * True on the two parts placed one block south (axis X) or east (axis Z) of the origin;
     * useWithoutItem also uses it to choose which bench line to seat on.
     */
    public static final BooleanProperty SIDE = BooleanProperty.create("side");

    /**
     * Eight shapes indexed as axis (0 for X, 4 for Z) + FAR·2 + SIDE·1; the constructor and
     * getShape must use this same packing.
     */
    private final VoxelShape[] shapes = new VoxelShape[8];
    /**
     * Rebuilds the block from its Properties alone, matching the single-argument constructor.
     */
    public static final MapCodec<PicnicBenchBlock> CODEC = simpleCodec(PicnicBenchBlock::new);

    @Override
    protected MapCodec<PicnicBenchBlock> codec() {
        return CODEC;
    }

    public PicnicBenchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is the origin part with FAR and SIDE false, so along() and across()
        // point at the cells setPlacedBy fills.
        registerDefaultState(stateDefinition.any()
            .setValue(AXIS, Direction.Axis.X)
            .setValue(FAR, false)
            .setValue(SIDE, false));
        // Decodes i with the packing getShape uses; e.g. i=6 gives axis Z (i≥4), far (bit 2 set)
        // and side false (bit 1 clear). A quarter count of 0 leaves the boxes as Boxes.picnic
        // returns them.
        for (int i = 0; i < 8; i++) {
            boolean axisX = i < 4;
            shapes[i] = ShapeUtil.make(Boxes.picnic(axisX, (i & 2) != 0, (i & 1) != 0), 0, false);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AXIS, FAR, SIDE);
    }

    // Direction from this part to its partner along the axis.
    private static Direction along(BlockState state) {
        // For axis X the origin's partner is EAST and the FAR part's is WEST, so the two halves of
        // a pair point at each other; axis Z does the same with SOUTH and NORTH.
        boolean far = state.getValue(FAR);
        return state.getValue(AXIS) == Direction.Axis.X ? (far ? Direction.WEST : Direction.EAST) : (far ? Direction.NORTH : Direction.SOUTH);
    }

    // Direction from this part to its partner across the axis.
    private static Direction across(BlockState state) {
        // Axis X: a non-SIDE part points SOUTH and a SIDE part NORTH; axis Z: EAST and WEST.
        boolean side = state.getValue(SIDE);
        return state.getValue(AXIS) == Direction.Axis.X ? (side ? Direction.NORTH : Direction.SOUTH) : (side ? Direction.WEST : Direction.EAST);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Axis runs sideways to the player's view.
        BlockState origin = defaultBlockState().setValue(AXIS, context.getHorizontalDirection().getClockWise().getAxis());
        // Example: a player looking north gets clockwise EAST, so AXIS is X, and the cells checked
        // are east (pa), south (pc) and south-east (pac) of the clicked spot.
        BlockPos pos = context.getClickedPos();
        BlockPos pa = pos.relative(along(origin));
        BlockPos pc = pos.relative(across(origin));
        BlockPos pac = pa.relative(across(origin));
        Level level = context.getLevel();
        // Returning null cancels placement when any of the three cells cannot be replaced, so
        // setPlacedBy is not reached over a solid block.
        for (BlockPos adjacent : new BlockPos[]{pa, pc, pac}) {
            if (!level.getBlockState(adjacent).canBeReplaced()) return null;
        }
        return origin;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Each partner gets the origin state with FAR and/or SIDE flipped. Each setBlock runs
        // updateShape on the neighbors, and those neighbors accept the new part only because its
        // flags complement theirs.
        BlockPos pa = pos.relative(along(state));
        BlockPos pc = pos.relative(across(state));
        BlockPos pac = pa.relative(across(state));
        level.setBlock(pa, state.setValue(FAR, true), Block.UPDATE_ALL);
        level.setBlock(pc, state.setValue(SIDE, true), Block.UPDATE_ALL);
        level.setBlock(pac, state.setValue(FAR, true).setValue(SIDE, true), Block.UPDATE_ALL);
    }

    /**
     * Requires this same block on the same axis, with FAR and SIDE each equal to this part's value
     * XOR the flip flag. E.g. from the origin (false, false) with flipFar=true it needs FAR true
     * and SIDE false.
     */
    private boolean partner(BlockState state, BlockState other, boolean flipFar, boolean flipSide) {
        return other.is(this)
            && other.getValue(AXIS) == state.getValue(AXIS)
            && other.getValue(FAR) == (state.getValue(FAR) != flipFar)
            && other.getValue(SIDE) == (state.getValue(SIDE) != flipSide);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only the two horizontal directions toward partners are checked; any other neighbor
        // change, including above and below, keeps the state. A mismatch turns this part to air,
        // which then fails the check for its own partners, so the removal spreads through the set.
        if (dir == along(state) && !partner(state, neighbor, true, false)) {
            return Blocks.AIR.defaultBlockState();
        }
        if (dir == across(state) && !partner(state, neighbor, false, true)) {
            return Blocks.AIR.defaultBlockState();
        }
        return state;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Runs only on the server in creative mode; otherwise the partners go away through
        // updateShape once this part is gone. Any block of this type in the three cells is
        // cleared, and UPDATE_SUPPRESS_DROPS keeps items from falling.
        if (!level.isClientSide && player.isCreative()) {
            BlockPos pa = pos.relative(along(state));
            BlockPos pc = pos.relative(across(state));
            BlockPos pac = pa.relative(across(state));
            for (BlockPos adjacent : new BlockPos[]{pa, pc, pac}) {
                BlockState bs = level.getBlockState(adjacent);
                if (bs.is(this)) {
                    level.setBlock(adjacent, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | Block.UPDATE_SUPPRESS_DROPS);
                }
            }
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Uses the constructor's packing: X or Z picks 0 or 4, FAR adds 2 and SIDE adds 1.
        return shapes[(state.getValue(AXIS) == Direction.Axis.X ? 0 : 4)
            + (state.getValue(FAR) ? 2 : 0)
            + (state.getValue(SIDE) ? 1 : 0)];
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Sneaking returns PASS without seating the player.
        if (player.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }
        Vec3 loc = hit.getLocation();
        // Clamps the local hit point to 0.15..0.85 so the seat stays off the block edges; e.g. a
        // hit at local x 0.95 becomes 0.85.
        double lx = Mth.clamp(loc.x - pos.getX(), 0.15, 0.85);
        double lz = Mth.clamp(loc.z - pos.getZ(), 0.15, 0.85);
        // SIDE parts seat at 0.75 across the axis and others at 0.25, so each half of the 2×2 has
        // its own bench line, while the coordinate along the axis follows the click.
        double bench = state.getValue(SIDE) ? 0.75 : 0.25;
        double x;
        double z;
        // Example: axis X, SIDE false, hit at local x 0.4 gives a seat at (x+0.4, y, z+0.25).
        if (state.getValue(AXIS) == Direction.Axis.X) {
            x = pos.getX() + lx;
            z = pos.getZ() + bench;
        } else {
            x = pos.getX() + bench;
            z = pos.getZ() + lz;
        }
        // SeatEntity.trySit receives the seat point and 0.5 as its last argument; its result is
        // not checked.
        SeatEntity.trySit(level, player, x, pos.getY(), z, 0.5);
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, whatever trySit did.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // These are the same fire numbers that ShelfBlock, TableBlock and ThinBeam return.
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 5;
    }
}
