// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.renderer;

/** Where a frame's models are drawn into (the stand-in draws none). */
public interface IRenderTypeBuffer {
}
