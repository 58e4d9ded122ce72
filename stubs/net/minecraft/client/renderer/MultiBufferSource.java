// Minecraft stand-in. Nothing is really drawn: drawing code hands it what it draws (an item
// stack or a texture material) and the pose it is drawn at, so a run can read it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

@FunctionalInterface
public interface MultiBufferSource {
	void draw(Object what, PoseStack pose);
}
