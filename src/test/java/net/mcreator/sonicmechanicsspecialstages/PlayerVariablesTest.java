/*
 * Checks how the per-player variables move between server and client. They persist across logout
 * and login and reach the client then, they are copied onto the new entity on respawn, and a sync
 * call or a dimension change updates the client copy. Each test writes fields on the server side
 * and reads them through vars or clientVars.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

class PlayerVariablesTest extends ModTest {
	@Test
	void variablesSurviveLeavingAndJoiningAndReachTheClientOnLogin() {
		vars(player).Blue_Chaos_Emerald = true;
		vars(player).Before_Special_Dimension = "minecraft:overworld";
		vars(player).RetrieveItem = new ItemStack(Items.field_190931_a);
		vars(player).Vision_Stone_Brick_Direction = Direction.EAST;
		// Logging out and in creates a new entity that must still carry the values set above.
		server.func_184103_al().logout(player);
		player = server.func_184103_al().login("Tester");
		assertTrue(vars(player).Blue_Chaos_Emerald);
		assertEquals("minecraft:overworld", vars(player).Before_Special_Dimension);
		assertEquals(Direction.EAST, vars(player).Vision_Stone_Brick_Direction);
		assertTrue(clientVars().Blue_Chaos_Emerald);
	}

	@Test
	void respawnClonesTheVariablesButTheBrickDirectionOnlyWhenNotDeath() {
		vars(player).Red_Emerald_Cooldown = 800;
		vars(player).Vision_Stone_Brick_Direction = Direction.WEST;
		// The call with false copies the cooldown but resets the brick direction to NORTH; the
		// calls with true keep it, as SOUTH shows at the end.
		ServerPlayerEntity respawned = server.func_184103_al().func_232644_a_(player, false);
		assertNotSame(player, respawned);
		assertEquals(800, vars(respawned).Red_Emerald_Cooldown);
		assertEquals(Direction.NORTH, vars(respawned).Vision_Stone_Brick_Direction);
		assertEquals(800, clientVars().Red_Emerald_Cooldown);
		ServerPlayerEntity back = server.func_184103_al().func_232644_a_(respawned, true);
		assertEquals(Direction.NORTH, vars(back).Vision_Stone_Brick_Direction);
		vars(back).Vision_Stone_Brick_Direction = Direction.SOUTH;
		assertEquals(Direction.SOUTH, vars(server.func_184103_al().func_232644_a_(back, true)).Vision_Stone_Brick_Direction);
	}

	@Test
	void aSyncedChangeShowsInTheClientCopyAndIsResentOnDimensionChange() {
		vars(player).Half_Pipe_Ring_Count = 42;
		// A plain field write does not reach the client until syncPlayerVariables is called.
		assertEquals(0, clientVars().Half_Pipe_Ring_Count);
		vars(player).syncPlayerVariables(player);
		assertEquals(42, clientVars().Half_Pipe_Ring_Count);
		command("execute in minecraft:the_nether run tp Tester 0 70 0");
		// The client is now in the nether and still holds the synced 42.
		assertEquals(World.field_234919_h_, net.minecraft.client.Minecraft.func_71410_x().field_71441_e.func_234923_W_());
		assertEquals(42, clientVars().Half_Pipe_Ring_Count);
	}
}
