package com.welmevex.farflungwoodworking;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A chest entity of this mod's trapped chest type that also updates redstone neighbours when the
 * number of openers changes.
 */
public class FFTrappedChestEntity extends ChestBlockEntity {
	public FFTrappedChestEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.TRAPPED_CHEST.get(), pos, state);
	}
	/**
	 * A change in the open count changes the chest's signal, so the neighbours and the block below
	 * are told.
	 */
	@Override
	protected void signalOpenCount(Level level, BlockPos pos, BlockState state, int eventId, int eventParam) {
		super.signalOpenCount(level, pos, state, eventId, eventParam);
		// The two ints are the old and new opener counts. When they are equal, the signal stays
		// the same.
		if (eventId != eventParam) {
			Block block = state.getBlock();
			level.updateNeighborsAt(pos, block);
			level.updateNeighborsAt(pos.below(), block);
		}
	}
}
