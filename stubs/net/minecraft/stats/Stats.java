// Minecraft stand-in: only what this mod calls.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
	public static final StatType<ResourceLocation> CUSTOM = new StatType<>();
	public static final ResourceLocation OPEN_CHEST = ResourceLocation.withDefaultNamespace("open_chest");
	public static final ResourceLocation TRIGGER_TRAPPED_CHEST = ResourceLocation.withDefaultNamespace("trigger_trapped_chest");
}
