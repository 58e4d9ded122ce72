// Minecraft stand-in: only what this mod calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
