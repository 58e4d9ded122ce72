// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext {
	private final Player player;
	private final ItemStack itemStack;
	private final BlockHitResult hitResult;
	private final boolean replaceClicked;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		this.player = player;
		this.itemStack = itemStack;
		this.hitResult = hitResult;
		// Only the block's replaceable flag decides here. Minecraft's check also takes the placing
		// context, so a block can accept or refuse depending on the item held.
		replaceClicked = player.level().getBlockState(hitResult.getBlockPos()).canBeReplaced();
	}

	public BlockPos getClickedPos() {
		return replaceClicked ? hitResult.getBlockPos() : hitResult.getBlockPos().relative(hitResult.getDirection());
	}

	public boolean canPlace() {
		return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced();
	}

	public Direction getClickedFace() { return hitResult.getDirection(); }
	public Vec3 getClickLocation() { return hitResult.getLocation(); }
	public Direction getHorizontalDirection() { return player.getDirection(); }
	public Level getLevel() { return player.level(); }
	public Player getPlayer() { return player; }
	public ItemStack getItemInHand() { return itemStack; }
}
