// Minecraft stand-in: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent CROP_PLANTED = new SoundEvent(ResourceLocation.withDefaultNamespace("item.crop.plant"));
	public static final SoundEvent ITEM_PICKUP = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.item.pickup"));
}
