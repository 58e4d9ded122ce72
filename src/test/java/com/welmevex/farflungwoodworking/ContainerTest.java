package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class ContainerTest {
    @Test
    void containersGetTheModsBlockEntities() {
        ServerLevel level = new ServerLevel();
        Map<String, Class<?>> kinds = Map.of("barrel", FFBarrelEntity.class, "lectern", FFLecternEntity.class,
                "chest", FFChestEntity.class, "trapped_chest", FFTrappedChestEntity.class);
        int x = 0;
        for (Map.Entry<String, Class<?>> kind : kinds.entrySet()) {
            BlockPos pos = new BlockPos(x += 2, 64, 0);
            level.setBlock(pos, Fixture.block("teak_" + kind.getKey()).defaultBlockState(), Block.UPDATE_ALL);
            BlockEntity entity = level.getBlockEntity(pos);
            assertInstanceOf(kind.getValue(), entity);
            assertTrue(entity.getType().isValid(level.getBlockState(pos)), kind.getKey());
        }
    }

    @Test
    void trappedChestSignalsItsOpenCount() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, Fixture.block("yew_trapped_chest").defaultBlockState(), Block.UPDATE_ALL);
        BlockState state = level.getBlockState(pos);
        FFTrappedChestEntity chest = (FFTrappedChestEntity) level.getBlockEntity(pos);
        Player player = Fixture.player(level, Direction.NORTH);
        assertEquals(0, state.getSignal(level, pos, Direction.NORTH));

        chest.startOpen(player);
        assertEquals(1, state.getSignal(level, pos, Direction.NORTH));
        assertEquals(1, state.getDirectSignal(level, pos, Direction.UP));
        assertEquals(0, state.getDirectSignal(level, pos, Direction.NORTH));
        assertEquals(List.of(pos, pos.below()), level.neighborUpdates);

        for (int i = 0; i < 20; i++) {
            chest.startOpen(player);
        }
        assertEquals(15, state.getSignal(level, pos, Direction.EAST));
        for (int i = 0; i < 21; i++) {
            chest.stopOpen(player);
        }
        assertEquals(0, state.getSignal(level, pos, Direction.EAST));
    }
}
