package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static long modEntries(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(FarFlungWoodworking.MODID)).count();
    }

    @Test
    void registersEveryWoodsBlocksItemsAndTypes() {
        assertNotNull(Fixture.block("walnut_crate"));
        // ModBlocks registers 18 blocks, each with its item, for each of the 22 woods.
        assertEquals(22 * 18, modEntries(BuiltInRegistries.BLOCK));
        assertEquals(22 * 18, modEntries(BuiltInRegistries.ITEM));
        for (Wood wood : Wood.values()) {
            assertInstanceOf(ChestItem.class, Fixture.block(wood.id + "_chest").asItem());
            assertInstanceOf(ChestItem.class, Fixture.block(wood.id + "_trapped_chest").asItem());
        }
        for (String type : List.of("barrel", "lectern", "display", "chest", "trapped_chest")) {
            assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath(FarFlungWoodworking.MODID, type)));
        }
        assertEquals(ModEntities.SEAT.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath(FarFlungWoodworking.MODID, "seat")));
    }

    @Test
    void creativeTabListsEveryItemInRegistrationOrder() throws IOException {
        CreativeModeTab tab = ModTabs.MAIN.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals("itemGroup.farflungwoodworking", tab.getDisplayName().getString());
        try (InputStream lang = getClass().getResourceAsStream("/assets/farflungwoodworking/lang/en_us.json")) {
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"itemGroup.farflungwoodworking\""));
        }
        assertEquals(Fixture.block("purpleheart_beam").asItem(), tab.getIconItem().getItem());
        assertEquals(ModBlocks.ALL.stream().map(b -> b.get().asItem()).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void compostersAndLecternsBecomeWorkstations() {
        for (Wood wood : Wood.values()) {
            Block composter = Fixture.block(wood.id + "_composter");
            Block lectern = Fixture.block(wood.id + "_lectern");
            assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(PoiTypes.FARMER.location()).matchingStates()
                    .containsAll(composter.getStateDefinition().getPossibleStates()));
            assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(PoiTypes.LIBRARIAN.location()).matchingStates()
                    .containsAll(lectern.getStateDefinition().getPossibleStates()));
        }
    }
}
