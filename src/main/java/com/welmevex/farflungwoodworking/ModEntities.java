/*
 * Registers the seat entity type under the mod id, in the MISC category and sized 0 by 0 so it has
 * no hitbox. SeatEntity.trySit fetches the type through SEAT when it makes a seat.
 */
package com.welmevex.farflungwoodworking;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, FarFlungWoodworking.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<SeatEntity>> SEAT = ENTITIES.register("seat",
			() -> EntityType.Builder.<SeatEntity>of(SeatEntity::new, MobCategory.MISC).sized(0.0F, 0.0F).build("seat"));

	private ModEntities() {}
}
