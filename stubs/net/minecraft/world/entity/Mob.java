// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	private final LookControl lookControl = new LookControl(this);
	private final PathNavigation navigation;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = createNavigation(level);
	}

	protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return lookControl; }

	@Override
	public void tick() {
		super.tick();
		// Minecraft's AI step also ticks target goals and the move, look and jump controls; these
		// are skipped here.
		if (!level().isClientSide) {
			goalSelector.tick();
			navigation.tick();
		}
	}
}
