/*
 * Defines a pillar block drawn as a thin square beam spanning the full block along its AXIS. The
 * constructor precomputes one box per axis from the min and max cross-section bounds, and getShape
 * looks the box up by the AXIS value inherited from RotatedPillarBlock.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ThinBeam extends RotatedPillarBlock {

    private final VoxelShape[] shapes = new VoxelShape[3];

    /**
     * min and max are in 1/16-block units and bound both cross-axis dimensions; e.g. 6 and 10 give
     * a 4×4 beam centered in the block.
     */
    public ThinBeam(BlockBehaviour.Properties properties, double min, double max) {
        super(properties);
        // Indexed by Axis.ordinal(): X 0, Y 1, Z 2, matching the lookup in getShape.
        shapes[Direction.Axis.X.ordinal()] = Block.box(0, min, min, 16, max, max);
        shapes[Direction.Axis.Y.ordinal()] = Block.box(min, 0, min, max, 16, max);
        shapes[Direction.Axis.Z.ordinal()] = Block.box(min, min, 0, max, max, 16);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapes[state.getValue(AXIS).ordinal()];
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
