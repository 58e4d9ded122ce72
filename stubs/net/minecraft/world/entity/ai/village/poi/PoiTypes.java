// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashSet;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class PoiTypes {
	public static final ResourceKey<PoiType> FARMER = register("farmer", Blocks.COMPOSTER);
	public static final ResourceKey<PoiType> LIBRARIAN = register("librarian", Blocks.LECTERN);

	private static ResourceKey<PoiType> register(String name, Block workstation) {
		ResourceKey<PoiType> key = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, ResourceLocation.withDefaultNamespace(name));
		// Minecraft also maps each state to its type and throws when two types claim one state;
		// nothing checks that here.
		Registry.register(BuiltInRegistries.POINT_OF_INTEREST_TYPE, key.location(),
				new PoiType(new HashSet<>(workstation.getStateDefinition().getPossibleStates())));
		return key;
	}
}
