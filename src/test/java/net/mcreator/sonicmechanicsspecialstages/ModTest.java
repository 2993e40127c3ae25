package net.mcreator.sonicmechanicsspecialstages;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

/** Boots the mod in the stand-in server, as the start does, with one player logged in. */
public abstract class ModTest {
	protected MinecraftServer server;
	protected ServerPlayerEntity player;

	@BeforeEach
	void start() {
		server = new MinecraftServer();
		player = server.func_184103_al().login("Tester");
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	protected static SonicmechanicsSpecialStagesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(AssertionError::new);
	}

	protected static SonicmechanicsSpecialStagesModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}

	/** Types a command as the player, as at the console. */
	protected void command(String line) {
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}
}
