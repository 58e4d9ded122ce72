package com.welmevex.farflungwoodworking;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A vanilla barrel entity that reports this mod's barrel type. In every other way it behaves as
 * the vanilla barrel.
 */
public class FFBarrelEntity extends BarrelBlockEntity {
	public FFBarrelEntity(BlockPos pos, BlockState state) {
		super(pos, state);
	}
	/**
	 * The vanilla constructor passes the vanilla barrel type, so the type is reported here.
	 */
	@Override
	public BlockEntityType<?> getType() {
		return ModBlockEntities.BARREL.get();
	}
}
