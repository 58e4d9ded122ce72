// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = new Block(Properties.of().replaceable());
	/**
	 * These are plain Blocks here, without the properties or block entities that Minecraft's
	 * chest, barrel and log have.
	 */
	public static final Block OAK_PLANKS = new Block(Properties.of());
	public static final Block OAK_LOG = new Block(Properties.of());
	public static final Block LADDER = new Block(Properties.of());
	public static final Block BARREL = new Block(Properties.of());
	public static final Block LECTERN = new Block(Properties.of());
	public static final Block CHEST = new Block(Properties.of());
	public static final Block TRAPPED_CHEST = new Block(Properties.of());
	public static final Block COMPOSTER = new Block(Properties.of());
}
