// Minecraft stand-in: only what this mod calls. No path finding: the mob moves straight to
// its target, a quarter block a tick at speed 1.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob, Level level) { this.mob = mob; }

	/**
	 * Always true; the game fails when no path exists.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean isDone() { return target == null; }
	public void stop() { target = null; }

	public void tick() {
		if (target == null) {
			return;
		}
		Vec3 to = target.subtract(mob.position());
		double step = 0.25 * speed;
		if (to.length() <= step) {
			mob.setPos(target);
			target = null;
		} else {
			mob.setPos(mob.position().add(to.scale(step / to.length())));
		}
	}
}
