/*
 * Defines the mod's single creative tab, showing each block in ModBlocks.ALL in registration
 * order.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModTabs {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, FarFlungWoodworking.MODID);
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.farflungwoodworking"))
			.icon(() -> new ItemStack(ModBlocks.ALL.get(0).get()))
			.displayItems((params, out) -> ModBlocks.ALL.forEach(b -> out.accept(b.get())))
			.build());

	private ModTabs() {}
}
