// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Minecraft's facing, powered and has-book properties are absent here.
 */
public class LecternBlock extends Block implements EntityBlock {
	public LecternBlock(Properties properties) { super(properties); }

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LecternBlockEntity(pos, state);
	}
}
