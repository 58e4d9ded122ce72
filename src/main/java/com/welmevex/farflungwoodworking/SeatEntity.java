package com.welmevex.farflungwoodworking;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * An invisible entity without a body that a player rides to sit on a Seatable block.
 */
public class SeatEntity extends Entity {
	public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Seats the player height above (x, y, z), on the server only, unless the player already rides
	 * something or a seat is already there.
	 */
	public static void trySit(Level level, Player player, double x, double y, double z, double height) {
		if (level.isClientSide || player.isPassenger()) {
			return;
		}
		// y is the block's base, and height lifts the spot to the top of the seat.
		Vec3 spot = new Vec3(x, y + height, z);
		// A seat already in the 0.5 box around the spot means it is taken, so a second player
		// can't sit on the same block.
		if (!level.getEntitiesOfClass(SeatEntity.class, AABB.ofSize(spot, 0.5, 0.5, 0.5)).isEmpty()) {
			return;
		}
		SeatEntity seat = new SeatEntity(ModEntities.SEAT.get(), level);
		seat.setPos(spot);
		level.addFreshEntity(seat);
		// The seat is added to the level before the player mounts it.
		player.startRiding(seat);
	}

	@Override
	public void tick() {
		super.tick();
		// The seat goes once its rider gets off or the block it stands in can no longer be sat on.
		if (!level().isClientSide && (getPassengers().isEmpty()
				|| !(level().getBlockState(blockPosition()).getBlock() instanceof Seatable))) {
			discard();
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {}
}
