// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() { return block; }

	public InteractionResult place(BlockPlaceContext context) {
		// Minecraft also rejects a state that cannot survive there or is blocked; this stub takes
		// it as given.
		BlockState state = context.canPlace() ? block.getStateForPlacement(context) : null;
		if (state == null) {
			return InteractionResult.FAIL;
		}
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		Player player = context.getPlayer();
		level.setBlock(pos, state, Block.UPDATE_ALL_IMMEDIATE);
		// Minecraft's BlockItem also plays the place sound here; this stub plays none.
		block.setPlacedBy(level, pos, state, player, context.getItemInHand());
		if (!player.getAbilities().instabuild) {
			context.getItemInHand().shrink(1);
		}
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
