package net.mcreator.sonicmechanicsspecialstages;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

/** Boots the mod in the stand-in server, as the start does, with one player logged in. */
public abstract class ModTest {
	protected MinecraftServer server;
	protected ServerPlayerEntity player;

	/**
	 * A new server and a fresh "Tester" login for every test.
	 */
	@BeforeEach
	void start() {
		server = new MinecraftServer();
		player = server.func_184103_al().login("Tester");
		Minecraft.func_71410_x().field_71474_y.func_243229_a(PointOfView.FIRST_PERSON); // the client's settings outlive a test
	}

	@AfterEach
	void stop() {
		// Stops the server so nothing carries into the next test's server.
		server.stop();
	}

	protected static SonicmechanicsSpecialStagesModVariables.PlayerVariables vars(Entity entity) {
		// A player without the capability fails the test here rather than with a null pointer
		// later.
		return entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	/**
	 * The client's copy, which only changes when the server syncs it.
	 */
	protected static SonicmechanicsSpecialStagesModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}

	/** Types a command as the player, as at the console. */
	protected void command(String line) {
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
	}

	/** Right-clicks as the player, the cursor on the top of the block at pos. */
	protected void rightClick(BlockPos pos) {
		// Hit at the centre of the top face of pos.
		Minecraft.func_71410_x().field_71476_x = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5),
				Direction.UP, pos, false);
		Minecraft.func_71410_x().func_147121_ag();
	}

	/** Presses and releases the key of the mod's key binding of this name, as the player at the keyboard. */
	protected static void pressKey(String name) {
		// Every matching binding gets a press and then a release, so no key is left held down.
		for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.field_74324_K)
			if (key.func_151464_g().equals("key.sonicmechanics_special_stages." + name))
				for (int action : new int[]{GLFW.GLFW_PRESS, GLFW.GLFW_RELEASE})
					Minecraft.func_71410_x().field_195559_v.func_197961_a(0, key.getKey().func_197937_c(), 0, action, 0);
	}

	/** Right-clicks as the player, the cursor on the entity. */
	protected void rightClick(Entity entity) {
		Minecraft.func_71410_x().field_71476_x = new EntityRayTraceResult(entity);
		Minecraft.func_71410_x().func_147121_ag();
	}

	/** Left-clicks (attacks) as the player, the cursor on the entity. */
	protected void attack(Entity entity) {
		Minecraft.func_71410_x().field_71476_x = new EntityRayTraceResult(entity);
		Minecraft.func_71410_x().func_147116_af();
	}

	/**
	 * Runs the server that many ticks, one at a time.
	 */
	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}
}
