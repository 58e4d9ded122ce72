package com.welmevex.farflungwoodworking.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

/**
 * Renders a wood-specific chest/trapped-chest as the vanilla chest model using a per-wood
 * texture, by delegating to vanilla's {@link ChestRenderer} (all the chest geometry, lid animation,
 * double-chest handling) and overriding only the texture material.
 */
public class FFChestRenderer extends ChestRenderer<ChestBlockEntity> {
    /**
     * Keyed by texture location, so each wood and chest half builds its Material once; the map is
     * static and never cleared.
     */
    private static final Map<ResourceLocation, Material> CACHE = new HashMap<>();

    public FFChestRenderer(BlockEntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    protected Material getMaterial(ChestBlockEntity be, ChestType type) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(be.getBlockState().getBlock());
        // Single chests use the plain texture name; halves of a double chest add "_left" or
        // "_right".
        String suffix = type == ChestType.LEFT ? "_left" : type == ChestType.RIGHT ? "_right" : "";
        // The texture lives in the block's own namespace under entity/chest/, named after the
        // block's registry path.
        ResourceLocation tex = ResourceLocation.fromNamespaceAndPath(key.getNamespace(),
                "entity/chest/" + key.getPath() + suffix);
        return CACHE.computeIfAbsent(tex, t -> new Material(Sheets.CHEST_SHEET, t));
    }
}
