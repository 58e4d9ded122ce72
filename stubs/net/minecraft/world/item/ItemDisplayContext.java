// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	/**
	 * Minecraft has more contexts.
	 */
	FIXED
}
