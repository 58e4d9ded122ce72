// Minecraft stand-in: only what this mod calls.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
