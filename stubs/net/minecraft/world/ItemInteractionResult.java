// Minecraft 1.21.1 stand-in: only what this mod calls.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS,
	CONSUME,
	PASS_TO_DEFAULT_BLOCK_INTERACTION,
	FAIL;

	public static ItemInteractionResult sidedSuccess(boolean isClientSide) {
		return isClientSide ? SUCCESS : CONSUME;
	}
}
