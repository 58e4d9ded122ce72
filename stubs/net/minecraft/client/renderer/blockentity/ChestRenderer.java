// Minecraft stand-in: only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
	public ChestRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(T blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		buffers.draw(getMaterial(blockEntity, blockEntity.getBlockState().getValue(ChestBlock.TYPE)), pose);
	}

	protected Material getMaterial(T blockEntity, ChestType type) {
		// Always the normal single-chest texture, whatever the type; Minecraft picks by kind, half
		// and season.
		return new Material(Sheets.CHEST_SHEET, ResourceLocation.withDefaultNamespace("entity/chest/normal"));
	}
}
