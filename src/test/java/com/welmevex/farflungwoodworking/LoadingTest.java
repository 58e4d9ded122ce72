/*
 * Checks what loading the mod leaves behind: entry counts in the mod's namespace, the creative
 * tab's contents and order, the workstation states, the block entity class each container cell
 * gets, and the trapped chest's redstone output. The registries are filled once through Fixture
 * and shared by every test, while JUnit builds a new instance, and so a new ServerLevel, for each
 * test method.
 */
package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private final ServerLevel level = new ServerLevel();

    private static long modEntries(Registry<?> registry) {
        // Only ids in the mod's namespace count, so vanilla entries in the same registry don't
        // skew the numbers.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(FarFlungWoodworking.MODID)).count();
    }

    private BlockEntity place(BlockPos pos, String name) {
        // Sets the default state directly with UPDATE_ALL rather than going through item
        // placement, then reads back whatever block entity the cell holds.
        level.setBlock(pos, Fixture.block(name).defaultBlockState(), Block.UPDATE_ALL);
        return level.getBlockEntity(pos);
    }

    @Test
    void registersEveryWoodsBlocksItemsAndTypes() {
        // ModBlocks registers 18 blocks, each with its item, for each of the 22 woods.
        assertEquals(22 * 18, modEntries(BuiltInRegistries.BLOCK));
        // One item per block, the same 396.
        assertEquals(22 * 18, modEntries(BuiltInRegistries.ITEM));
        for (Wood wood : Wood.values()) {
            // Chest and trapped chest items are expected to be ChestItem, not plain block items.
            assertInstanceOf(ChestItem.class, Fixture.block(wood.id + "_chest").asItem());
            assertInstanceOf(ChestItem.class, Fixture.block(wood.id + "_trapped_chest").asItem());
        }
        // Counted by type, not by wood: five in total across all 22 woods.
        assertEquals(5, modEntries(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(ModEntities.SEAT.get(), BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath(FarFlungWoodworking.MODID, "seat")));
    }

    @Test
    void creativeTabListsEveryItemInRegistrationOrder() {
        CreativeModeTab tab = ModTabs.MAIN.get();
        // Display items stay empty until buildContents runs, so this must come before the reads
        // below.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals("itemGroup.farflungwoodworking", tab.getDisplayName().getString());
        assertEquals(Fixture.block("purpleheart_beam").asItem(), tab.getIconItem().getItem());
        // Compared as whole lists, so a missing, extra or reordered item fails; ModBlocks.ALL
        // gives the expected order.
        assertEquals(ModBlocks.ALL.stream().map(b -> b.get().asItem()).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void compostersAndLecternsBecomeWorkstations() {
        for (Wood wood : Wood.values()) {
            // Every possible state must match, not just the default, so a composter of any fill
            // level or a lectern of any facing counts as a workstation.
            assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(PoiTypes.FARMER.location()).matchingStates()
                    .containsAll(Fixture.block(wood.id + "_composter").getStateDefinition().getPossibleStates()));
            assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(PoiTypes.LIBRARIAN.location()).matchingStates()
                    .containsAll(Fixture.block(wood.id + "_lectern").getStateDefinition().getPossibleStates()));
        }
    }

    @Test
    void containersGetTheModsBlockEntities() {
        List<Class<?>> types = List.of(FFBarrelEntity.class, FFLecternEntity.class, FFChestEntity.class, FFTrappedChestEntity.class);
        List<String> kinds = List.of("barrel", "lectern", "chest", "trapped_chest");
        for (int i = 0; i < 4; i++) {
            // Each container sits at its own x so none touches another. Index i pairs types and
            // kinds, so the two lists must stay in step.
            BlockEntity entity = place(new BlockPos(i, 0, 0), "teak_" + kinds.get(i));
            assertInstanceOf(types.get(i), entity);
            // isValid checks that the type accepts the placed state; the kind is the failure
            // message.
            assertTrue(entity.getType().isValid(entity.getBlockState()), kinds.get(i));
        }
    }

    @Test
    void aTrappedChestSignalsItsOpenCount() {
        FFTrappedChestEntity chest = (FFTrappedChestEntity) place(BlockPos.ZERO, "yew_trapped_chest");
        BlockState state = chest.getBlockState();
        Player player = Fixture.player(level, Direction.NORTH);
        assertEquals(0, state.getSignal(level, BlockPos.ZERO, Direction.NORTH));
        chest.startOpen(player);
        // One opener gives 1 on any side.
        assertEquals(1, state.getSignal(level, BlockPos.ZERO, Direction.NORTH));
        // Strong power only toward UP, the direction Minecraft passes when the asking block is
        // below, so only the block under the chest is powered through it.
        assertEquals(1, state.getDirectSignal(level, BlockPos.ZERO, Direction.UP));
        assertEquals(0, state.getDirectSignal(level, BlockPos.ZERO, Direction.NORTH));
        // Opening updates the chest's own cell first and then the cell below; neighborUpdates
        // keeps that order.
        assertEquals(List.of(BlockPos.ZERO, BlockPos.ZERO.below()), level.neighborUpdates);
        for (int i = 0; i < 20; i++) {
            chest.startOpen(player);
        }
        // Each call counts, even from the same player, so 21 opens in all must read 15, the top of
        // the redstone range.
        assertEquals(15, state.getSignal(level, BlockPos.ZERO, Direction.EAST));
    }
}
