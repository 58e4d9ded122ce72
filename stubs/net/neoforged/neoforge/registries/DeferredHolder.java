// NeoForge stand-in: only what this mod calls.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceKey<R> key;
	private T value;

	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

	@Override
	public T get() {
		if (value == null) {
			throw new IllegalStateException("Trying to access unbound value: " + key.location());
		}
		return value;
	}

	public ResourceLocation getId() { return key.location(); }

	@SuppressWarnings("unchecked")
	void bind(R registered) { value = (T) registered; }
}
