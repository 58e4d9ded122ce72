// Minecraft stand-in: only what this mod calls. The selector here runs goals without weighing their
// flags against each other, so flags are not kept.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public abstract boolean canUse();

	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void stop() {}
	public void tick() {}
	public void setFlags(EnumSet<Flag> flags) {}

	public enum Flag {
		MOVE
	}
}
