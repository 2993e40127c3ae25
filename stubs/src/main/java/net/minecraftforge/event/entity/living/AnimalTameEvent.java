// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

/** Fired as a player is about to tame an animal; cancelling it refuses the taming. */
public class AnimalTameEvent extends LivingEvent {
	private final PlayerEntity tamer;

	public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
		super(animal);
		this.tamer = tamer;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public PlayerEntity getTamer() {
		return tamer;
	}
}
