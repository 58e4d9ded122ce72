/*
 * A fixed-shape feeder block whose only state is SEEDED: useItemOn sets it when the player holds
 * wheat seeds and spends one seed outside creative, while useWithoutItem clears it for an empty
 * main hand and gives a seed back to the inventory or the ground. BirdVisitGoal reads the same
 * flag to pick tables and clears it when a bird eats, so player and bird changes both go through
 * the block state. Both interactions change state only on the server.
 */
package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A raised feeder tray. Right-click with wheat seeds to stock it; with an empty main hand, take the
 * seed back. Stocked tables draw birds in through {@link BirdVisitGoal}.
 */
public class BirdTableBlock extends Block {
    public static final BooleanProperty SEEDED = BooleanProperty.create("seeded");

    /** Height of the tray top within the block (local Y 12/16). */
    public static final double TRAY_HEIGHT = 0.75;

    /**
     * Built once from Boxes.BIRD and returned for every state, so the outline does not change with
     * SEEDED.
     */
    private final VoxelShape shape = ShapeUtil.make(Boxes.BIRD, 0, false);
    public static final MapCodec<BirdTableBlock> CODEC = simpleCodec(BirdTableBlock::new);

    @Override
    protected MapCodec<BirdTableBlock> codec() {
        return CODEC;
    }

    public BirdTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(this.stateDefinition.any().setValue(SEEDED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SEEDED);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        // Any other item, or a table already seeded, falls through to the default interaction,
        // which lets useWithoutItem handle the empty-hand case.
        if (!state.getValue(SEEDED) && stack.is(Items.WHEAT_SEEDS)) {
            // The client only reports success so the hand swings; the server alone changes the
            // block, plays the sound and shrinks the stack.
            if (!level.isClientSide) {
                // UPDATE_ALL notifies neighbours and sends the new state to clients.
                level.setBlock(pos, state.setValue(SEEDED, true), Block.UPDATE_ALL);
                level.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS, 1.0f, 1.0f);
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // With an empty main hand, take the seed back off the table.
        if (state.getValue(SEEDED) && player.getMainHandItem().isEmpty()) {
            if (!level.isClientSide) {
                level.setBlock(pos, state.setValue(SEEDED, false), Block.UPDATE_ALL);
                ItemStack seed = new ItemStack(Items.WHEAT_SEEDS);
                // add returns false when the single seed finds no room, and the seed is then
                // dropped at the player instead of being lost.
                if (!player.getInventory().add(seed)) {
                    player.drop(seed, false);
                }
                level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.0f);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        // Reached for an unseeded table or when the main hand holds something.
        return InteractionResult.PASS;
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // The table catches and spreads fire with the same values, 20 and 5, that BracketBlock
        // uses.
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
