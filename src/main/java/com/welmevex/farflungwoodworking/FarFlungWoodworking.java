/*
 * Mod entry point: registers the block, item, block-entity, entity and creative-tab deferred
 * registers on the mod event bus and hooks FarmerPoi.extend for POI extension.
 */
package com.welmevex.farflungwoodworking;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(FarFlungWoodworking.MODID)
public class FarFlungWoodworking {
	public static final String MODID = "farflungwoodworking";

	public FarFlungWoodworking(IEventBus bus, ModContainer container) {
		ModBlocks.BLOCKS.register(bus);
		ModBlocks.ITEMS.register(bus);
		ModBlockEntities.TYPES.register(bus);
		ModEntities.ENTITIES.register(bus);
		ModTabs.TABS.register(bus);
		bus.addListener(FarmerPoi::extend);
	}
}
