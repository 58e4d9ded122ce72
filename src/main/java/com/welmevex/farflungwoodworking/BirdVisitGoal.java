package com.welmevex.farflungwoodworking;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Lets a bird visit a nearby seeded {@link BirdTableBlock} when no player is close: it flies to a
 * point above the table, glides down onto the tray, perches for a few seconds eating the seed, and
 * then flies off.
 */
public class BirdVisitGoal extends Goal {
    /**
     * Search box is 29 by 15 by 29 blocks around the bird, scanned whole on each successful start
     * roll.
     */
    private static final int SEARCH_XZ = 14;
    private static final int SEARCH_Y = 7;
    /** Hover phase: flying toward a point above the table. */
    private static final int APPROACH = 0;
    /** Descent: easing from the hover point down onto the tray. */
    private static final int DESCEND = 1;
    /** Perched: sitting on the tray eating. */
    private static final int PERCH = 2;

    private final PathfinderMob mob;
    private BlockPos table;
    private int phase;
    private int perchTicks;
    private int perchFor;
    private int travelTicks;
    private boolean fed;

    public BirdVisitGoal(PathfinderMob mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    /**
     * Used where the goal only needs the table to still exist, seeded or not.
     */
    private boolean isTable(BlockPos pos) {
        return mob.level().getBlockState(pos).getBlock() instanceof BirdTableBlock;
    }

    private boolean isStocked(BlockPos pos) {
        BlockState state = mob.level().getBlockState(pos);
        return state.getBlock() instanceof BirdTableBlock && state.getValue(BirdTableBlock.SEEDED);
    }

    private BlockPos findTable() {
        BlockPos from = mob.blockPosition();
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        // betweenClosed reuses one mutable position, so the best hit must be copied with
        // immutable().
        for (BlockPos p : BlockPos.betweenClosed(from.offset(-SEARCH_XZ, -SEARCH_Y, -SEARCH_XZ),
                from.offset(SEARCH_XZ, SEARCH_Y, SEARCH_XZ))) {
            if (isStocked(p)) {
                double d = p.distSqr(from);
                if (d < bestDist) {
                    bestDist = d;
                    best = p.immutable();
                }
            }
        }
        return best;
    }

    /**
     * A 1 in 300 roll each check keeps the costly block scan rare.
     */
    @Override
    public boolean canUse() {
        // Only start now and then, and never with a player nearby.
        if (mob.getRandom().nextInt(300) != 0) {
            return false;
        }
        if (mob.level().getNearestPlayer(mob, 6.0) != null) {
            return false;
        }
        table = findTable();
        return table != null;
    }

    @Override
    public boolean canContinueToUse() {
        if (table == null || !isTable(table)) {
            return false;
        }
        // Until it has eaten, the bird gives up once the seed is gone.
        if (!fed && !isStocked(table)) {
            return false;
        }
        // A player coming close scares it off.
        if (mob.level().getNearestPlayer(mob, 4.0) != null) {
            return false;
        }
        if (phase == PERCH) {
            // Perching ends on its own clock; the travel limit below covers approach and descent
            // only.
            return perchTicks < perchFor;
        }
        // 500 ticks covers approach and descent together, so a bird that cannot reach the table
        // gives up.
        return travelTicks < 500;
    }

    @Override
    public void start() {
        phase = APPROACH;
        perchTicks = 0;
        travelTicks = 0;
        fed = false;
        // Perch lasts 70 to 139 ticks; the seed is eaten at half, e.g. tick 50 of 100.
        perchFor = 70 + mob.getRandom().nextInt(70);
        goHover();
    }

    /** Steer toward the hover point above the tray. */
    private void goHover() {
        mob.getNavigation().moveTo(table.getX() + 0.5,
                table.getY() + 1.7, table.getZ() + 0.5, 1.0);
    }

    @Override
    public void tick() {
        double tx = table.getX() + 0.5;
        // Lands 0.1 above the tray top so the bird does not sink into the tray.
        double ty = table.getY() + BirdTableBlock.TRAY_HEIGHT + 0.1;
        double tz = table.getZ() + 0.5;
        if (phase == APPROACH) {
            // Fly to the hover point, then start descending.
            travelTicks++;
            double dx = mob.getX() - tx;
            double dz = mob.getZ() - tz;
            double dy = mob.getY() - (table.getY() + 1.7);
            // Within 1 block horizontally and 1.2 vertically of the hover point counts as arrived.
            if (dx * dx + dz * dz < 1.0 && Math.abs(dy) < 1.2) {
                phase = DESCEND;
                mob.getNavigation().stop();
            } else if (mob.getNavigation().isDone()) {
                goHover();
            }
            return;
        }
        if (phase == DESCEND) {
            // Glide straight onto the tray in small steps.
            travelTicks++;
            mob.getNavigation().stop();
            Vec3 cur = mob.position();
            Vec3 to = new Vec3(tx, ty, tz).subtract(cur);
            double len = to.length();
            // Snap when closer than one step, so the last step never overshoots.
            if (len < 0.12) {
                mob.setPos(tx, ty, tz);
                phase = PERCH;
            } else {
                Vec3 step = to.scale(0.12 / len);
                mob.setPos(cur.x + step.x, cur.y + step.y, cur.z + step.z);
            }
            // Zeroing motion and fall distance stops gravity fighting the glide and any fall
            // damage on landing.
            mob.setDeltaMovement(Vec3.ZERO);
            mob.fallDistance = 0;
            mob.getLookControl().setLookAt(tx, ty, tz);
            return;
        }
        perchTicks++;
        mob.getNavigation().stop();
        // Perched: hold the landing exactly and only peck.
        mob.setPos(tx, ty, tz);
        mob.setDeltaMovement(Vec3.ZERO);
        mob.fallDistance = 0;
        mob.getLookControl().setLookAt(tx + mob.getRandom().nextInt(3) - 1.0, table.getY() + 0.7,
                tz + mob.getRandom().nextInt(3) - 1.0);
        // Halfway through the perch, eat the seed.
        if (!fed && perchTicks >= perchFor / 2) {
            fed = true;
            BlockState state = mob.level().getBlockState(table);
            // Re-check before clearing, since a player may have taken the seed this tick.
            if (state.getBlock() instanceof BirdTableBlock && state.getValue(BirdTableBlock.SEEDED)) {
                mob.level().setBlock(table, state.setValue(BirdTableBlock.SEEDED, false), Block.UPDATE_ALL);
                if (mob.level() instanceof ServerLevel sl) {
                    sl.sendParticles(ParticleTypes.HAPPY_VILLAGER, tx, table.getY() + 0.9, tz, 3, 0.15, 0.05, 0.15, 0.0);
                }
            }
        }
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
        // A bird still approaching just stops; one that descended or perched flies off.
        if (phase != APPROACH) {
            // Fly off to a random spot a little higher up.
            double ang = mob.getRandom().nextDouble() * Math.PI * 2.0;
            // Flight target is 8 to 12 blocks away and 3 to 5 blocks higher.
            double dist = 8.0 + mob.getRandom().nextInt(5);
            mob.getNavigation().moveTo(mob.getX() + Math.cos(ang) * dist,
                    mob.getY() + 3.0 + mob.getRandom().nextInt(3), mob.getZ() + Math.sin(ang) * dist, 1.3);
        }
        table = null;
        phase = APPROACH;
    }
}
