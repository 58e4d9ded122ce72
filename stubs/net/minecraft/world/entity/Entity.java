// Minecraft stand-in: only what this mod calls. No physics: an entity stays where it is put.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final RandomSource random = RandomSource.create();
	private final List<Entity> passengers = new ArrayList<>();
	private Vec3 position = Vec3.ZERO;
	private float yRot;
	private boolean shiftKeyDown;
	private boolean removed;
	private Entity vehicle;
	public float fallDistance;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
	protected abstract void readAdditionalSaveData(CompoundTag tag);
	protected abstract void addAdditionalSaveData(CompoundTag tag);
	/**
	 * Does nothing here; Minecraft's tick runs the base entity tick from it.
	 */
	public void tick() {}
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
	public void setPos(Vec3 pos) { position = pos; }
	public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	/**
	 * Motion is dropped here; Minecraft keeps it and moves the entity by it on later ticks.
	 */
	public void setDeltaMovement(Vec3 motion) {}
	public void setYRot(float yRot) { this.yRot = yRot; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }

	public boolean startRiding(Entity vehicle) {
		if (vehicle == this.vehicle) {
			return false;
		}
		// Minecraft also refuses riding oneself, one's own passengers or a mount that takes no
		// riders; this stub takes any entity.
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
}
