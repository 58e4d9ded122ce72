/*
 * Tests the bird table and the bird visit goal in a ServerLevel, using Fixture to place blocks,
 * make players and run ticks. Three bird types are registered under one outside namespace when the
 * class loads. The songbird and the woodpecker should get BirdVisitGoal; the owl should not. The
 * woodpecker is a StuckBird whose navigation does nothing, so it never arrives. Each test gets its
 * own level, with the table at the origin.
 */
package com.welmevex.farflungwoodworking;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BirdTest {
    /** Tall Trees' birds can't be had, so plain mobs stand under their ids. */
    static class Bird extends PathfinderMob {
        Bird(EntityType<? extends Bird> type, Level level) {
            super(type, level);
        }
    }

    static class StuckBird extends Bird {
        StuckBird(EntityType<? extends Bird> type, Level level) {
            super(type, level);
        }

        @Override
        protected PathNavigation createNavigation(Level level) {
            return new PathNavigation(this, level) {
                @Override
                public void tick() {}
            };
        }
    }

    private static final EntityType<Bird> SONGBIRD = type("songbird", Bird::new);
    private static final EntityType<Bird> WOODPECKER = type("woodpecker", StuckBird::new);
    private static final EntityType<Bird> OWL = type("owl", Bird::new);

    private static EntityType<Bird> type(String name, EntityType.EntityFactory<Bird> factory) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("talltrees", name),
                EntityType.Builder.of(factory, MobCategory.MISC).build(name));
    }

    private final ServerLevel level = new ServerLevel();
    private final BlockPos table = BlockPos.ZERO;

    private void stock(ServerLevel in, boolean seeded) {
        in.setBlock(table, Fixture.block("rimu_bird_table").defaultBlockState().setValue(BirdTableBlock.SEEDED, seeded), Block.UPDATE_ALL);
    }

    private boolean seeded() {
        return level.getBlockState(table).getValue(BirdTableBlock.SEEDED);
    }

    private static WrappedGoal addBird(EntityType<Bird> type, Level in) {
        Bird bird = type.create(in);
        bird.setPos(6, 4, 6);
        in.addFreshEntity(bird);
        // Returns the bird's BirdVisitGoal, or null when it has none; the bird starts at (6, 4,
        // 6), a few blocks from the table.
        return bird.goalSelector.getAvailableGoals().stream().filter(g -> g.getGoal() instanceof BirdVisitGoal).findFirst().orElse(null);
    }

    private Object use(Player player, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return Fixture.use(player, table, Fixture.at(table, 0.5, 0.75, 0.5));
    }

    @Test
    void seedsStockTheTableAndAnEmptyHandTakesThemBack() {
        stock(level, false);
        Player player = Fixture.player(level, Direction.NORTH);
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 2);
        // A post is not seed, so the table stays unstocked and the use passes.
        assertEquals(InteractionResult.PASS, use(player, new ItemStack(Fixture.block("rimu_post"))));
        use(player, seeds);
        assertTrue(seeded());
        // Stocking took one of the two seeds. A stocked table refuses more, so one remains.
        assertEquals(InteractionResult.PASS, use(player, seeds));
        assertEquals(1, seeds.getCount());

        // Taking the seed back clears SEEDED and puts it in the first inventory slot; a second use
        // with an empty hand finds nothing and passes.
        use(player, ItemStack.EMPTY);
        assertFalse(seeded());
        assertEquals(Items.WHEAT_SEEDS, player.getInventory().items.get(0).getItem());
        assertEquals(InteractionResult.PASS, use(player, ItemStack.EMPTY));

        player.getAbilities().instabuild = true;
        use(player, seeds);
        assertEquals(1, seeds.getCount());
        // All 36 main slots are full, so the returned seed cannot fit and turns up as an item
        // entity near the origin.
        for (int i = 0; i < 36; i++) {
            player.getInventory().items.set(i, new ItemStack(Fixture.block("rimu_crate"), 64));
        }
        use(player, ItemStack.EMPTY);
        assertEquals(Items.WHEAT_SEEDS, level.getEntitiesOfClass(ItemEntity.class, new AABB(-1, 0, -1, 1, 3, 1)).get(0).getItem().getItem());
    }

    @Test
    void onlyTallTreesBirdsJoiningAServerLevelGetTheVisitGoal() {
        stock(level, true);
        // Both table birds get the goal at priority 1. The owl gets none, and neither does a
        // songbird joining a Level that is not a ServerLevel.
        assertEquals(1, addBird(SONGBIRD, level).getPriority());
        assertEquals(1, addBird(WOODPECKER, level).getPriority());
        assertNull(addBird(OWL, level));
        assertNull(addBird(SONGBIRD, new Level(true)));
    }

    @Test
    void aBirdVisitsAStockedTableEatsAndFliesOff() {
        stock(level, true);
        WrappedGoal visit = addBird(SONGBIRD, level);
        Bird bird = level.getEntitiesOfClass(Bird.class, new AABB(0, 0, 0, 9, 9, 9)).get(0);
        // The goal gets up to 20000 ticks to start. The bird must then settle within about 3e-5
        // blocks of a point 0.85 above the table cell's centre, since 1e-9 is a squared distance.
        assertTrue(Fixture.tickUntil(level, visit::isRunning, 20000));
        assertTrue(Fixture.tickUntil(level, () -> bird.position().distanceToSqr(Fixture.at(table, 0.5, 0.85, 0.5)) < 1e-9, 200));
        assertTrue(seeded());
        // Eating clears SEEDED while the goal is still running; the goal then ends within 100
        // ticks.
        assertTrue(Fixture.tickUntil(level, () -> !seeded(), 100));
        assertTrue(visit.isRunning());
        assertTrue(Fixture.tickUntil(level, () -> !visit.isRunning(), 100));
        // Runs 80 ticks on a condition that never holds. After that the bird must be above y = 3,
        // well above the table at y = 0.
        Fixture.tickUntil(level, () -> false, 80);
        assertTrue(bird.getY() > 3);
    }

    @Test
    void aBirdGivesUpWhenAPlayerComesTheSeedGoesOrItTravelsTooLong() {
        stock(level, true);
        WrappedGoal visit = addBird(SONGBIRD, level);
        assertTrue(Fixture.tickUntil(level, visit::isRunning, 20000));
        Player player = Fixture.player(level, Direction.NORTH);
        // A player at (4, 3, 4) is near enough that one tick stops the visit.
        player.setPos(4, 3, 4);
        level.tick(() -> true);
        assertFalse(visit.isRunning());

        player.discard();
        assertTrue(Fixture.tickUntil(level, visit::isRunning, 20000));
        // Once the player is gone the visit restarts, and removing the seed stops it on the next
        // tick.
        stock(level, false);
        level.tick(() -> true);
        assertFalse(visit.isRunning());

        ServerLevel other = new ServerLevel();
        stock(other, true);
        WrappedGoal stuck = addBird(WOODPECKER, other);
        assertTrue(Fixture.tickUntil(other, stuck::isRunning, 20000));
        // On its own level the woodpecker never moves. Its goal keeps running for 499 ticks after
        // it starts and stops on the 500th.
        for (int ticks = 1; ticks < 500; ticks++) {
            other.tick(() -> true);
            assertTrue(stuck.isRunning());
        }
        other.tick(() -> true);
        assertFalse(stuck.isRunning());
    }
}
