/*
 * Builds the mod's whole block and item set in its static initializer, one pass per Wood value.
 * Every block goes through reg or regChest, which registers an item of the same name and appends
 * the holder to ALL. Some calls also add the holder to a category list that other classes read,
 * such as COMPOSTERS and LECTERNS for villager POIs. Beams, chairs, shelves, tables, crates and
 * brackets exist for every wood, while ladders, barrels, lecterns, chests and composters depend on
 * Wood.has.
 */
package com.welmevex.farflungwoodworking;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, FarFlungWoodworking.MODID);
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, FarFlungWoodworking.MODID);
	/**
	 * Holds every holder in registration order, wood by wood; the creative tab lists items in this
	 * order and takes its icon from the first entry.
	 */
	public static final List<DeferredHolder<Block, Block>> ALL = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> BARRELS = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> LECTERNS = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> COMPOSTERS = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> DISPLAYS = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> CRATES = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> CHESTS = new ArrayList<>();
	public static final List<DeferredHolder<Block, Block>> TRAPPED_CHESTS = new ArrayList<>();

	/**
	 * The item supplier reads the block holder lazily, so the block must already be registered by
	 * the time items are built.
	 */
	private static DeferredHolder<Block, Block> reg(String name, Supplier<Block> sup) {
		var b = BLOCKS.register(name, sup);
		ITEMS.register(name, () -> new BlockItem(b.get(), new Item.Properties()));
		ALL.add(b);
		return b;
	}

	/**
	 * Same as reg, but wraps the block in a ChestItem and passes trapped so the item picks the
	 * matching renderer.
	 */
	private static DeferredHolder<Block, Block> regChest(String name, Supplier<Block> sup, boolean trapped) {
		var b = BLOCKS.register(name, sup);
		ITEMS.register(name, () -> new ChestItem(b.get(), new Item.Properties(), trapped));
		ALL.add(b);
		return b;
	}

	static {
		for (Wood w : Wood.values()) {
			var n = w.id;
			// Suppliers give each block a fresh Properties copy, taken when the block is
			// constructed and tinted with the wood's map colour.
			Supplier<BlockBehaviour.Properties> wood = () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).mapColor(w.color);
			// Same as wood but with noOcclusion, so these blocks do not hide the faces of
			// neighbouring blocks.
			Supplier<BlockBehaviour.Properties> slim = () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).mapColor(w.color).noOcclusion();

			// Every wood registers its beam first, so ALL.get(0) is the first wood's beam.
			reg(n + "_beam", () -> new Burnable.Beam(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(w.color)));
			if (w.has("ladder")) reg(n + "_ladder", () -> new Burnable.Ladder(BlockBehaviour.Properties.ofFullCopy(Blocks.LADDER)));
			if (w.has("barrel")) BARRELS.add(reg(n + "_barrel", () -> new Burnable.Barrel(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).mapColor(w.color))));
			if (w.has("lectern")) LECTERNS.add(reg(n + "_lectern", () -> new Burnable.Lectern(BlockBehaviour.Properties.ofFullCopy(Blocks.LECTERN).mapColor(w.color))));
			reg(n + "_chair", () -> new ChairBlock(slim.get()));
			DISPLAYS.add(reg(n + "_display_shelf", () -> new ShelfBlock(slim.get())));
			reg(n + "_bird_table", () -> new BirdTableBlock(slim.get()));
			reg(n + "_picnic_bench", () -> new PicnicBenchBlock(slim.get()));
			reg(n + "_table", () -> new TableBlock(slim.get()));
			CRATES.add(reg(n + "_crate", () -> new CrateBlock(wood.get())));
			reg(n + "_thin_beam", () -> new ThinBeam(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(w.color).noOcclusion(), 4, 12));
			reg(n + "_post", () -> new ThinBeam(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(w.color).noOcclusion(), 6, 10));
			reg(n + "_corbel", () -> new BracketBlock(slim.get(), Boxes.CORBEL));
			reg(n + "_brace", () -> new BracketBlock(slim.get(), Boxes.BRACE));
			reg(n + "_gallows", () -> new BracketBlock(slim.get(), Boxes.GALLOWS));
			// Chests go through regChest rather than reg so their items get the chest renderer.
			if (w.has("chest")) CHESTS.add(regChest(n + "_chest", () -> new Burnable.Chest(BlockBehaviour.Properties.ofFullCopy(Blocks.CHEST).mapColor(w.color)), false));
			if (w.has("trapped_chest")) TRAPPED_CHESTS.add(regChest(n + "_trapped_chest", () -> new Burnable.TrappedChest(BlockBehaviour.Properties.ofFullCopy(Blocks.TRAPPED_CHEST).mapColor(w.color)), true));
			if (w.has("composter")) COMPOSTERS.add(reg(n + "_composter", () -> new Burnable.Composter(BlockBehaviour.Properties.ofFullCopy(Blocks.COMPOSTER).mapColor(w.color))));
		}
	}

	private ModBlocks() {}
}
