// Minecraft 1.21.1 stand-in: only what this mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private Vec3 wanted;

	public LookControl(Mob mob) {}

	public void setLookAt(double x, double y, double z) { wanted = new Vec3(x, y, z); }
}
