/*
 * Groups block subclasses that wrap vanilla barrels, lecterns, composters, ladders, pillars and
 * chests so that most of them answer the NeoForge fire hooks as burnable. Barrel, lectern,
 * composter and chest variants return 20 and 5, beams return 5 and 5, and Ladder adds no override
 * at all. Variants with a block entity hand back the mod's own entity classes. Chest's two
 * constructors let TrappedChest reuse every chest behaviour while supplying a different entity
 * type and its own redstone output.
 */
package com.welmevex.farflungwoodworking;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class Burnable {

	private Burnable() {}

	public static final class Barrel extends BarrelBlock {
		public Barrel(Properties p) {
			super(p);
		}
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new FFBarrelEntity(pos, state);
		}
		@Override
		public boolean isFlammable(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return true;
		}
		@Override
		public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 20;
		}
		@Override
		public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 5;
		}
	}

	public static final class Lectern extends LecternBlock {
		public Lectern(Properties p) {
			super(p);
		}
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new FFLecternEntity(pos, state);
		}
		@Override
		public boolean isFlammable(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return true;
		}
		@Override
		public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 20;
		}
		@Override
		public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 5;
		}
	}

	public static final class Composter extends ComposterBlock {
		public Composter(Properties p) {
			super(p);
		}
		@Override
		public boolean isFlammable(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return true;
		}
		@Override
		public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 20;
		}
		@Override
		public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 5;
		}
	}

	/**
	 * Adds no behaviour to LadderBlock and keeps its default fire handling, unlike the other
	 * nested blocks.
	 */
	public static final class Ladder extends LadderBlock {
		public Ladder(Properties p) {
			super(p);
		}
	}

	public static final class Beam extends RotatedPillarBlock {
		public Beam(Properties p) {
			super(p);
		}
		@Override
		public boolean isFlammable(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return true;
		}
		@Override
		public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			// Beams use 5 rather than the 20 of the storage blocks, so fire consumes them less
			// readily while the spread value stays the same.
			return 5;
		}
		@Override
		public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 5;
		}
	}

	public static class Chest extends ChestBlock {
		public Chest(Properties p) {
			// The lambda defers reading the registered chest type until the block asks for it,
			// since the holder may not be filled when the block is constructed.
			super(p, () -> ModBlockEntities.CHEST.get());
		}
		/**
		 * Lets subclasses pass their own entity-type supplier; TrappedChest uses it to point at
		 * the trapped chest type.
		 */
		protected Chest(Properties p, Supplier<BlockEntityType<? extends ChestBlockEntity>> t) {
			super(p, t);
		}
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new FFChestEntity(pos, state);
		}
		@Override
		public boolean isFlammable(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return true;
		}
		@Override
		public int getFlammability(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 20;
		}
		@Override
		public int getFireSpreadSpeed(BlockState s, BlockGetter l, BlockPos p, Direction d) {
			return 5;
		}
	}

	public static final class TrappedChest extends Chest {
		public TrappedChest(Properties p) {
			super(p, () -> ModBlockEntities.TRAPPED_CHEST.get());
		}
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
			return new FFTrappedChestEntity(pos, state);
		}
		@Override
		protected Stat<ResourceLocation> getOpenChestStat() {
			return Stats.CUSTOM.get(Stats.TRIGGER_TRAPPED_CHEST);
		}
		@Override
		public boolean isSignalSource(BlockState state) {
			return true;
		}
		@Override
		public int getSignal(BlockState state, BlockGetter level, BlockPos pos,
				Direction direction) {
			// The weak signal equals how many viewers hold the chest open, capped at 15: 3 viewers
			// give 3, and 20 viewers give 15.
			return Mth.clamp(ChestBlockEntity.getOpenCount(level, pos), 0, 15);
		}
		@Override
		public int getDirectSignal(BlockState state, BlockGetter level, BlockPos pos,
				Direction direction) {
			// Strong power goes out only for Direction.UP and reuses the weak value through the
			// state, so every other side reports 0.
			return direction == Direction.UP ? state.getSignal(level, pos, direction) : 0;
		}
	}
}
