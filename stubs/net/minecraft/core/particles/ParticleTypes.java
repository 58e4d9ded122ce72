// Minecraft stand-in: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions HAPPY_VILLAGER = new ParticleOptions() {};
}
