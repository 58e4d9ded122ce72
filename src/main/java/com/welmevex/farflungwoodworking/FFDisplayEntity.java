/*
 * Stores a fixed row of item stacks for display blocks and keeps clients in step with the server.
 * The slot count is fixed when the entity is built. setItem marks the entity dirty and broadcasts
 * a block update. The same saved tag serves disk storage, the initial chunk sync and the update
 * packet.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FFDisplayEntity extends BlockEntity {
	private final NonNullList<ItemStack> items;

	public FFDisplayEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.DISPLAY.get(), pos, state);
		// Takes the slot count from a DisplayBlock and falls back to 3 for any other block state;
		// the list never resizes afterwards.
		int n = state.getBlock() instanceof DisplayBlock d ? d.slotCount() : 3;
		this.items = NonNullList.withSize(n, ItemStack.EMPTY);
	}

	public int size() { return items.size(); }
	public ItemStack getItem(int i) { return items.get(i); }
	public boolean isEmptySlot(int i) { return items.get(i).isEmpty(); }

	/**
	 * Returns -1 when every slot holds an item.
	 */
	public int firstEmpty() {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns -1 when all slots are empty.
	 */
	public int lastFilled() {
		for (int i = items.size() - 1; i >= 0; i--) {
			if (!items.get(i).isEmpty()) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * i must lie in 0 to size()-1; the list rejects any other index.
	 */
	public void setItem(int i, ItemStack s) {
		items.set(i, s);
		setChanged();
		if (level != null) {
			// UPDATE_ALL notifies neighbours and sends the change to clients; it is skipped while the
			// entity has no level yet, such as during loading.
			level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
		}
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		ContainerHelper.saveAllItems(tag, items, registries);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// Clearing resets every slot to EMPTY, so slots missing from the tag do not keep their old
		// stacks.
		items.clear();
		ContainerHelper.loadAllItems(tag, items, registries);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// Sends the full saved data, items included, so clients receive the contents when the
		// chunk loads.
		return saveWithoutMetadata(registries);
	}

	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}
}
