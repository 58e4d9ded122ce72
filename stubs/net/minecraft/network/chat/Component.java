// Minecraft stand-in: only what this mod calls.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component translatable(String key) { return () -> key; }
}
