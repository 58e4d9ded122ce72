/*
 * Attaches a BirdVisitGoal at priority 1 to each server-side PathfinderMob that joins a level and
 * whose entity type key is talltrees:songbird or talltrees:woodpecker; every other entity, and
 * every client-side join, returns early.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.PathfinderMob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Gives Tall Trees' songbirds and woodpeckers a goal to visit stocked bird tables when they join a
 * server level.
 */
@EventBusSubscriber(modid = "farflungwoodworking")
public final class BirdEvents {
    private BirdEvents() {}

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Goals only run on the server, so client copies of the entity are skipped.
        if (event.getLevel().isClientSide()) {
            return;
        }
        if (!(event.getEntity() instanceof PathfinderMob mob)) {
            return;
        }
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType());
        if (id == null || !id.getNamespace().equals("talltrees")
                || !(id.getPath().equals("songbird") || id.getPath().equals("woodpecker"))) {
            return;
        }
        // Priority 1 outranks any goal added with a higher number that also claims the MOVE flag.
        mob.goalSelector.addGoal(1, new BirdVisitGoal(mob));
    }
}
