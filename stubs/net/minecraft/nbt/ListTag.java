// Minecraft stand-in: only what this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * An out-of-range index throws here; the game returns an empty tag.
	 */
	public CompoundTag getCompound(int i) {
		return get(i) instanceof CompoundTag tag ? tag : new CompoundTag();
	}
}
