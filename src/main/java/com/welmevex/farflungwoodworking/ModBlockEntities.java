/*
 * Declares the mod's five block entity types in one deferred register under the mod id. Each
 * supplier runs only when the block entity type registry is registered. It names the blocks that
 * may carry the type from the matching ModBlocks list, so those block holders must be bound by
 * then.
 */
package com.welmevex.farflungwoodworking;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, FarFlungWoodworking.MODID);
	/**
	 * build(null) supplies no data fixer type; the barrel type accepts only blocks from
	 * ModBlocks.BARRELS.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFBarrelEntity>> BARREL = TYPES.register("barrel",
			() -> BlockEntityType.Builder.of(FFBarrelEntity::new, blocks(ModBlocks.BARRELS)).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFLecternEntity>> LECTERN = TYPES.register("lectern",
			() -> BlockEntityType.Builder.of(FFLecternEntity::new, blocks(ModBlocks.LECTERNS)).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFDisplayEntity>> DISPLAY = TYPES.register("display",
			() -> BlockEntityType.Builder.of(FFDisplayEntity::new, blocks(ModBlocks.DISPLAYS)).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFChestEntity>> CHEST = TYPES.register("chest",
			() -> BlockEntityType.Builder.of(FFChestEntity::new, blocks(ModBlocks.CHESTS)).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FFTrappedChestEntity>> TRAPPED_CHEST = TYPES.register("trapped_chest",
			() -> BlockEntityType.Builder.of(FFTrappedChestEntity::new, blocks(ModBlocks.TRAPPED_CHESTS)).build(null));

	/**
	 * Read when the type is registered, after the blocks.
	 */
	private static Block[] blocks(List<DeferredHolder<Block, Block>> holders) {
		// Resolves every holder in the list at the moment a type supplier runs; an empty list
		// gives a type with no valid blocks.
		return holders.stream().map(DeferredHolder::get).toArray(Block[]::new);
	}

	private ModBlockEntities() {}
}
