// Minecraft stand-in: only what this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	public void put(String key, Tag value) { tags.put(key, value); }
	public void putString(String key, String value) { tags.put(key, value); }
	public void putInt(String key, int value) { tags.put(key, value); }
	public void putByte(String key, byte value) { tags.put(key, value); }
	public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public byte getByte(String key) { return tags.get(key) instanceof Number n ? n.byteValue() : 0; }

	/**
	 * The type is ignored here; Minecraft gives an empty list when the stored list holds another
	 * element type.
	 */
	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag list ? list : new ListTag();
	}
}
