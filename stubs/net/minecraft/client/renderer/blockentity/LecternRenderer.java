// Minecraft stand-in: only what this mod calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.LecternBlockEntity;

public class LecternRenderer implements BlockEntityRenderer<LecternBlockEntity> {
	public LecternRenderer(BlockEntityRendererProvider.Context context) {}

	/**
	 * Never draws the book, unlike Minecraft's.
	 */
	@Override
	public void render(LecternBlockEntity lectern, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {}
}
