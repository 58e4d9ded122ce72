// Minecraft stand-in: only what this mod calls.
package net.minecraft.util;

public class Mth {
	public static int floor(double value) { return (int) Math.floor(value); }
	public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
}
