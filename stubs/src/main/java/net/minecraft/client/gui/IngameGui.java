// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The in-game HUD, drawn as Forge's does: each part with its overlay events around it, the whole with ALL around it. The
 * vanilla parts themselves (hotbar, health, ...) draw nothing here; the helmet layer is where mods draw their overlays.
 */
public class IngameGui extends AbstractGui {
	private final Minecraft mc;

	public IngameGui(Minecraft mc) {
		this.mc = mc;
	}

	/** renderIngameGui */
	public void func_238445_a_(MatrixStack ms, float partialTicks) {
		if (!post(new RenderGameOverlayEvent.Pre(ms, partialTicks, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.ALL))) {
			if (!post(new RenderGameOverlayEvent.Pre(ms, partialTicks, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET)))
				post(new RenderGameOverlayEvent.Post(ms, partialTicks, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET));
			post(new RenderGameOverlayEvent.Post(ms, partialTicks, mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.ALL));
		}
	}

	private static boolean post(RenderGameOverlayEvent event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}
}
