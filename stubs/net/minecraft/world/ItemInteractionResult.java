// Minecraft stand-in: only what this mod calls.
package net.minecraft.world;

public enum ItemInteractionResult {
	SUCCESS,
	CONSUME,
	PASS_TO_DEFAULT_BLOCK_INTERACTION;

	public static ItemInteractionResult sidedSuccess(boolean isClientSide) {
		return isClientSide ? SUCCESS : CONSUME;
	}
}
