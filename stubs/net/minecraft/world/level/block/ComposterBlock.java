// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level.block;

public class ComposterBlock extends Block {
	public ComposterBlock(Properties properties) { super(properties); }
}
