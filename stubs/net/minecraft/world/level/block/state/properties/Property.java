// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * Equality here is object identity, while Minecraft's Property compares name and value type.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) { this.name = name; }

	public abstract Collection<T> getPossibleValues();

	@Override
	public String toString() { return name; }
}
