// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);

	public boolean add(ItemStack stack) {
		// Minecraft first tops up matching stacks; here the lowest-index fitting slot wins.
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack slot = items.get(i);
			if (slot.isEmpty()) {
				items.set(i, stack.split(stack.getCount()));
			} else if (slot.is(stack.getItem())) {
				int n = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(n);
				stack.shrink(n);
			}
		}
		return stack.isEmpty();
	}
}
