package com.welmevex.farflungwoodworking;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A vanilla lectern entity that reports this mod's lectern type. In every other way it behaves as
 * the vanilla lectern.
 */
public class FFLecternEntity extends LecternBlockEntity {
	public FFLecternEntity(BlockPos pos, BlockState state) {
		super(pos, state);
	}
	/**
	 * The vanilla constructor passes the vanilla lectern type, so the type is reported here.
	 */
	@Override
	public BlockEntityType<?> getType() {
		return ModBlockEntities.LECTERN.get();
	}
}
