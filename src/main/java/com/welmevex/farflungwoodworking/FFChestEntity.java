/*
 * Chest block entity tied to the mod's registered CHEST type: the constructor and getType both
 * read ModBlockEntities.CHEST, so the reported type matches the one the entity was built with.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FFChestEntity extends ChestBlockEntity {
	public FFChestEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.CHEST.get(), pos, state);
	}
	@Override
	public BlockEntityType<?> getType() {
		return ModBlockEntities.CHEST.get();
	}
}
