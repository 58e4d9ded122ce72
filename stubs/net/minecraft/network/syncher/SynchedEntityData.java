// Minecraft stand-in: only what this mod calls.
package net.minecraft.network.syncher;

public class SynchedEntityData {
	public static class Builder {
	}
}
