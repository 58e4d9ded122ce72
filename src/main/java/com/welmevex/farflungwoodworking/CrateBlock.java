/*
 * A full cube block with no state properties of its own. The codec rebuilds it from its properties
 * alone, and the three fire hooks ignore state, position and face.
 */
package com.welmevex.farflungwoodworking;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A plain full wooden crate that burns like the mod's other wooden blocks.
 */
public class CrateBlock extends Block {
    /**
     * simpleCodec needs only the properties, since the block carries no other fields.
     */
    public static final MapCodec<CrateBlock> CODEC = simpleCodec(CrateBlock::new);

    @Override
    protected MapCodec<CrateBlock> codec() {
        return CODEC;
    }

    public CrateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        // The same 20 flammability and 5 spread speed that ChairBlock returns, on every face.
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction dir) {
        return 5;
    }
}
