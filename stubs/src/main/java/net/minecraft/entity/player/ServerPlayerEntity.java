// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	/** What the player has been told, in order. */
	public final List<String> chat = new ArrayList<>();
	public int field_71139_cq;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = interactionManager;
		interactionManager.field_73090_b = this;
	}

	public PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	@Override
	public boolean func_175149_v() {
		return field_71134_c.func_73081_b() == GameType.SPECTATOR;
	}

	/** The client joined as this player is sent its effects as they start, change and end. */
	@Override
	protected void func_70670_a(EffectInstance effect) {
		super.func_70670_a(effect);
		sendEffect(effect.func_188419_a(), effect);
	}

	@Override
	protected void func_70695_b(EffectInstance effect) {
		super.func_70695_b(effect);
		sendEffect(effect.func_188419_a(), effect);
	}

	@Override
	protected void func_70688_c(EffectInstance effect) {
		super.func_70688_c(effect);
		sendEffect(effect.func_188419_a(), null);
	}

	private void sendEffect(Effect potion, EffectInstance effect) {
		if (Minecraft.func_71410_x().func_147114_u() != null && Minecraft.func_71410_x().func_147114_u().peer == this)
			Minecraft.func_71410_x().field_71439_g.syncEffect(potion, effect == null ? null : new EffectInstance(potion, effect.func_76459_b(), effect.func_76458_c()));
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		chat.add(message.getString());
		field_71133_b.console.accept("[" + func_146103_bH().getName() + (actionBar ? " sees] " : " is told] ") + message.getString());
	}

	public void func_145747_a(ITextComponent message, UUID sender) {
		func_146105_b(message, false);
	}

	public void func_71117_bO() {
		field_71139_cq = field_71139_cq % 100 + 1;
	}

	/** Closes the open container (also when the client closes its screen). */
	public void func_71128_l() {
		field_71070_bA = null;
	}

	/** setGameType: the new mode sets what the player may do (flight, creative). */
	@Override
	public void func_71033_a(GameType gameType) {
		field_71134_c.func_73076_a(gameType);
		gameType.func_77147_a(field_71075_bZ);
		func_71016_p();
	}

	/** handleFalling: the fall of a move the client reported (see ServerPlayNetHandler). */
	public void func_71122_b(double y, boolean onGround) {
		func_184231_a(y, onGround);
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_213303_ch(), new Vector2f(field_70125_A, field_70177_z), func_71121_q(), 4, func_146103_bH().getName(),
				func_145748_c_(), field_71133_b, this);
	}

	/** Moves the player, to another dimension too; the client then builds its world and player anew, as the game does. */
	public void func_200619_a(ServerWorld target, double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		if (target == field_70170_p) {
			func_70634_a(x, y, z);
			return;
		}
		RegistryKey<World> from = field_70170_p.func_234923_W_();
		field_70170_p.removeEntity(this);
		func_70107_b(x, y, z);
		target.func_217376_c(this);
		if (Minecraft.func_71410_x().func_147114_u() != null && Minecraft.func_71410_x().func_147114_u().peer == this)
			Minecraft.func_71410_x().connect(this);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, target.func_234923_W_()));
	}

	/** Copies the old player into this respawned one and lets mods copy theirs (the clone event). */
	public void func_193104_a(ServerPlayerEntity that, boolean keepEverything) {
		if (keepEverything)
			func_70020_e(that.func_189511_e(new net.minecraft.nbt.CompoundNBT()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}
}
