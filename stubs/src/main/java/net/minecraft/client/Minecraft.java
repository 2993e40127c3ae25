// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The client, in the same process: its own world, its own copy of the joined player, and the screen shown (in a 427x240 window). */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	private ClientPlayNetHandler connection;
	/** What the cursor points at. */
	public RayTraceResult field_71476_x;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final GameSettings field_71474_y = new GameSettings();
	private final TextureManager textureManager = new TextureManager();
	private final MainWindow window = new MainWindow(427, 240);
	public final IngameGui field_71456_v = new IngameGui(this);
	private EntityRendererManager renderManager;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	/** Joins as this server player (again after a respawn or a dimension change): a new client world and client player with the same entity id. */
	public void connect(ServerPlayerEntity player) {
		connection = new ClientPlayNetHandler(player);
		field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
		field_71439_g = new ClientPlayerEntity(field_71441_e, player.func_146103_bH());
		field_71439_g.func_145769_d(player.func_145782_y());
		field_71439_g.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		field_71441_e.func_217376_c(field_71439_g);
		for (PlayerEntity other : player.field_70170_p.func_217369_A())
			if (other != player)
				connection.handleSpawnPlayer(other);
	}

	/** Whether the client is joined and its world is of this dimension (the server tells it what happens there). */
	public boolean sees(World world) {
		return connection != null && field_71441_e.func_234923_W_() == world.func_234923_W_();
	}

	/**
	 * The right mouse button: with each hand in turn, the entity under the cursor is interacted with, or the block under it is
	 * used (then the held item on it), else the held item alone, until one of them does something. The server player (the
	 * peer) acts, on the entity the client's packet names by its id, as the client's packets make it.
	 */
	public void func_147121_ag() {
		ServerPlayerEntity player = connection.peer;
		for (Hand hand : Hand.values()) {
			ItemStack stack = player.func_184586_b(hand);
			if (field_71476_x instanceof EntityRayTraceResult) {
				Entity entity = player.field_70170_p.func_73045_a(((EntityRayTraceResult) field_71476_x).func_216348_a().func_145782_y());
				if (entity != null && player.field_71134_c.func_73081_b() != GameType.SPECTATOR && player.func_190775_a(entity, hand).func_226246_a_())
					return;
			} else if (field_71476_x instanceof BlockRayTraceResult) {
				ActionResultType result = player.field_71134_c.func_219441_a(player, player.field_70170_p, stack, hand, (BlockRayTraceResult) field_71476_x);
				if (result.func_226246_a_() || result == ActionResultType.FAIL)
					return;
			}
			if (!stack.func_190926_b() && player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, hand).func_226246_a_())
				return;
		}
	}

	/** The entity renderers, made from the render factories the mods registered. */
	public EntityRendererManager func_175598_ae() {
		if (renderManager == null) {
			renderManager = new EntityRendererManager();
			RenderingRegistry.loadEntityRenderers(renderManager);
		}
		return renderManager;
	}

	/** The left mouse button on an entity: the server player (the peer) attacks the entity the client's packet names by its id. */
	public void func_147116_af() {
		ServerPlayerEntity player = connection.peer;
		if (field_71476_x instanceof EntityRayTraceResult && player.field_71134_c.func_73081_b() != GameType.SPECTATOR) {
			Entity entity = player.field_70170_p.func_73045_a(((EntityRayTraceResult) field_71476_x).func_216348_a().func_145782_y());
			if (entity != null)
				player.func_71059_n(entity);
		}
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows this screen (none: null) in place of the one shown, which is closed. */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	public MainWindow func_228018_at_() {
		return window;
	}

	/**
	 * One frame (the mouse in the corner): while a player is in a world, the entities the client holds (the player itself only
	 * when seen from outside, F5) and the in-game HUD, then the screen shown over it; nothing renders, so what they draw is
	 * returned, in order.
	 */
	public List<String> renderFrame() {
		RenderSystem.drawn.clear();
		if (field_71439_g != null) {
			for (Entity entity : field_71441_e.func_217416_b())
				if (entity != field_71439_g || !field_71474_y.func_243230_g().func_243192_a())
					func_175598_ae().func_229084_a_(entity, entity.func_226277_ct_() - field_71439_g.func_226277_ct_(),
							entity.func_226278_cu_() - field_71439_g.func_226278_cu_(), entity.func_226281_cx_() - field_71439_g.func_226281_cx_(), entity.field_70177_z,
							0, new MatrixStack(), new IRenderTypeBuffer() {
							}, 15728880);
			field_71456_v.func_238445_a_(new MatrixStack(), 0);
		}
		if (field_71462_r != null)
			field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		return new ArrayList<>(RenderSystem.drawn);
	}

	public void disconnect() {
		field_71462_r = null;
		connection = null;
		field_71439_g = null;
		field_71441_e = null;
	}
}
