// Minecraft stand-in: only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
	private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers;

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
		// Built on first lookup here; Minecraft builds the map when resources reload.
		if (renderers == null) {
			renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
		}
		return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
	}

	public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
		if (renderer == null) {
			return true;
		}
		renderer.render(blockEntity, 0, pose, buffers, light, overlay);
		return false;
	}
}
