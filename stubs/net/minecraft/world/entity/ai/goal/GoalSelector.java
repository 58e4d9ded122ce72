// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

	public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
	public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }

	/**
	 * Minecraft's Mob runs these checks only every other tick; here they run on each call.
	 */
	public void tick() {
		for (WrappedGoal goal : availableGoals) {
			if (goal.isRunning() && !goal.canContinueToUse()) {
				goal.stop();
			}
		}
		for (WrappedGoal goal : availableGoals) {
			if (!goal.isRunning() && goal.canUse()) {
				goal.start();
			}
		}
		for (WrappedGoal goal : availableGoals) {
			if (goal.isRunning()) {
				goal.tick();
			}
		}
	}
}
