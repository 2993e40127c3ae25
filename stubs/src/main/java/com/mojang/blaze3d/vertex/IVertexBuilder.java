// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package com.mojang.blaze3d.vertex;

/** Where a model's vertices go (the stand-in draws none). */
public interface IVertexBuilder {
}
