/*
 * Places a chest block and, on the client, registers an item extension whose custom renderer comes
 * from FWClient.chestItemRenderer, chosen by the trapped flag.
 */
package com.welmevex.farflungwoodworking;

import com.welmevex.farflungwoodworking.client.FWClient;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class ChestItem extends BlockItem {
	/**
	 * Set once per item and used to pick the trapped or the plain renderer.
	 */
	private final boolean trapped;

	public ChestItem(Block block, Properties props, boolean trapped) {
		super(block, props);
		this.trapped = trapped;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return FWClient.chestItemRenderer(trapped);
			}
		});
	}
}
