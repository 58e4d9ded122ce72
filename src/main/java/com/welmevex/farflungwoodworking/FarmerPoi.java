/*
 * Handles the POI extension event, adding every registered mod composter to the farmer POI and
 * every mod lectern to the librarian POI, so villagers treat them as job sites.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.world.poi.ExtendPoiTypesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class FarmerPoi {
	private FarmerPoi() {}

	public static void extend(ExtendPoiTypesEvent event) {
		for (DeferredHolder<Block, Block> b : ModBlocks.COMPOSTERS) {
			event.addBlockToPoi(PoiTypes.FARMER, b.get());
		}
		for (DeferredHolder<Block, Block> b : ModBlocks.LECTERNS) {
			event.addBlockToPoi(PoiTypes.LIBRARIAN, b.get());
		}
	}
}
