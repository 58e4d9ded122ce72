/*
 * Runs the loader's startup steps by hand. A fresh mod event bus is built and the mod's main class
 * is constructed on it. BirdEvents joins the game bus and FWClient the mod bus. Register events
 * then go out for five registries, followed by the POI and renderer events. main calls load, then
 * reads back what was registered: it prints entry counts, builds the main creative tab's contents
 * and prints the tab's name and icon item key.
 */
package com.welmevex.farflungwoodworking.example;

import java.util.List;

import com.welmevex.farflungwoodworking.BirdEvents;
import com.welmevex.farflungwoodworking.FarFlungWoodworking;
import com.welmevex.farflungwoodworking.ModBlockEntities;
import com.welmevex.farflungwoodworking.ModBlocks;
import com.welmevex.farflungwoodworking.ModEntities;
import com.welmevex.farflungwoodworking.ModTabs;
import com.welmevex.farflungwoodworking.client.FWClient;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.poi.ExtendPoiTypesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the mod loader's part, once per JVM, then prints what the mod registered.
 */
public final class ExampleLoader {
    /**
     * Guarded by the lock on load and set before any work, so a second or nested call returns at
     * once.
     */
    private static boolean loaded;

    private ExampleLoader() {}

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus modBus = BusBuilder.builder().build();
        new FarFlungWoodworking(modBus, new ModContainer() {});
        NeoForge.EVENT_BUS.register(BirdEvents.class);
        modBus.register(FWClient.class);
        // Blocks are posted before block entity types because the type suppliers read the block
        // holders when they run.
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new ExtendPoiTypesEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void main(String[] args) {
        load();
        System.out.println("blocks: " + ModBlocks.BLOCKS.getEntries().size());
        System.out.println("items: " + ModBlocks.ITEMS.getEntries().size());
        System.out.println("block entity types: " + ModBlockEntities.TYPES.getEntries().size());
        System.out.println("entity types: " + ModEntities.ENTITIES.getEntries().size());
        CreativeModeTab tab = ModTabs.MAIN.get();
        // Contents are built before the tab's name and icon are read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        System.out.println("creative tab: " + tab.getDisplayName().getString()
                + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
    }
}
