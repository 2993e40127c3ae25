// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraftforge.fml.network;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/** Forge's message that spawns a modded entity on a client: its type, id, UUID, position and facing. */
	public static class SpawnEntity implements IPacket<Object> {
		public final EntityType<?> typeId;
		public final int entityId;
		public final UUID uuid;
		public final double posX, posY, posZ;
		public final float yaw, pitch;

		SpawnEntity(Entity e) {
			this.typeId = e.func_200600_R();
			this.entityId = e.func_145782_y();
			this.uuid = e.func_110124_au();
			this.posX = e.func_226277_ct_();
			this.posY = e.func_226278_cu_();
			this.posZ = e.func_226281_cx_();
			this.yaw = e.field_70177_z;
			this.pitch = e.field_70125_A;
		}
	}
}
