// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE,
	LEFT_RIGHT,
	FRONT_BACK;

	public Direction mirror(Direction dir) {
		boolean flips = this == LEFT_RIGHT && dir.getAxis() == Direction.Axis.Z
				|| this == FRONT_BACK && dir.getAxis() == Direction.Axis.X;
		return flips ? dir.getOpposite() : dir;
	}

	public Rotation getRotation(Direction dir) {
		return mirror(dir) != dir ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
