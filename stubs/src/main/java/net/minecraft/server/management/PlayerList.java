// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.server.management;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The players online; each one's data is saved (as binary tag data) when they leave and loaded when they join again. */
public class PlayerList {
	private static final Logger LOGGER = LogManager.getLogger();
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	/**
	 * Saved players are kept only in memory here, so they are lost when the program ends; the game
	 * writes each one to the world's playerdata folder.
	 */
	private final Map<UUID, byte[]> playerData = new HashMap<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public PlayerAdvancements func_192054_h(PlayerEntity player) {
		return advancements.computeIfAbsent(player.func_110124_au(), id -> new PlayerAdvancements());
	}

	/** A player joins: loaded from their saved data (or at the spawn), and the client joins as them if it has no player yet. */
	public ServerPlayerEntity login(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		CompoundNBT saved = load(playerData.get(profile.getId()));
		ServerWorld world = saved == null ? server.func_241755_D_()
				: server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(saved.func_74779_i("Dimension"))));
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, profile, new PlayerInteractionManager());
		if (saved != null)
			player.func_70020_e(saved);
		else
			player.func_70107_b(0.5, 64, 0.5);
		players.add(player);
		world.func_217376_c(player);
		if (Minecraft.func_71410_x().func_147114_u() == null)
			Minecraft.func_71410_x().connect(player);
		LOGGER.info("{} joined the game", name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * No PlayerLoggedOutEvent is posted here, though Forge posts one when a player logs out.
	 */
	public void logout(ServerPlayerEntity player) {
		CompoundNBT nbt = player.func_189511_e(new CompoundNBT());
		nbt.func_74778_a("Dimension", player.field_70170_p.func_234923_W_().func_240901_a_().toString());
		playerData.put(player.func_146103_bH().getId(), save(nbt));
		player.field_70170_p.removeEntity(player);
		players.remove(player);
		if (Minecraft.func_71410_x().func_147114_u() != null && Minecraft.func_71410_x().func_147114_u().peer == player)
			Minecraft.func_71410_x().disconnect();
		LOGGER.info("{} left the game", player.func_146103_bH().getName());
	}

	/** The respawn button (or leaving the End): a new player object at the spawn, cloned from the old one. */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean conqueredEnd) {
		// The respawn always goes to the overworld at a fixed point here; the game uses the
		// player's bed or respawn anchor if one is set, else the world spawn.
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, old.func_146103_bH(), old.field_71134_c);
		player.field_71135_a = old.field_71135_a;
		player.field_71135_a.field_147369_b = player;
		player.func_193104_a(old, conqueredEnd);
		player.func_145769_d(old.func_145782_y());
		player.func_70107_b(0.5, 64, 0.5);
		old.field_70170_p.removeEntity(old);
		players.set(players.indexOf(old), player);
		world.func_217376_c(player);
		if (Minecraft.func_71410_x().func_147114_u() != null && Minecraft.func_71410_x().func_147114_u().peer == old)
			Minecraft.func_71410_x().connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}

	private static byte[] save(CompoundNBT nbt) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			nbt.write(new DataOutputStream(bytes));
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static CompoundNBT load(byte[] data) {
		try {
			return data == null ? null : CompoundNBT.read(new DataInputStream(new ByteArrayInputStream(data)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
