// Minecraft stand-in: only what this mod calls. Heads are not drawn, so nothing is turned.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
	public LookControl(Mob mob) {}
	public void setLookAt(double x, double y, double z) {}
}
