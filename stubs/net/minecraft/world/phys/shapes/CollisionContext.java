// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	/**
	 * New instance per call; Minecraft returns one shared context.
	 */
	static CollisionContext empty() { return new CollisionContext() {}; }
}
