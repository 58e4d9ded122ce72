// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity {
	private int openCount;

	protected ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public ChestBlockEntity(BlockPos pos, BlockState state) { this(BlockEntityType.CHEST, pos, state); }

	public void startOpen(Player player) {
		// Spectators are counted too, unlike Minecraft's chest, which ignores them when opened.
		openCount++;
		signalOpenCount(level, worldPosition, getBlockState(), openCount - 1, openCount);
	}

	/** Tells clients the lid's new open count; there are none here. */
	protected void signalOpenCount(Level level, BlockPos pos, BlockState state, int eventId, int eventParam) {}

	public static int getOpenCount(BlockGetter level, BlockPos pos) {
		return level.getBlockEntity(pos) instanceof ChestBlockEntity chest ? chest.openCount : 0;
	}
}
