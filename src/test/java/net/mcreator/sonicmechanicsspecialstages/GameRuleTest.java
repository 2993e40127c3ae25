/*
 * Queries the emeraldPowersHurtPlayers game rule as the player and expects the first chat reply to
 * report false. It then sets the rule to true and reads the new value back from the world's rules.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.sonicmechanicsspecialstages.world.EmeraldPowersHurtPlayersGameRule;

class GameRuleTest extends ModTest {
	@Test
	void emeraldPowersHurtPlayersIsRegisteredFalseAndCanBeSet() {
		command("gamerule emeraldPowersHurtPlayers");
		assertEquals("Gamerule emeraldPowersHurtPlayers is currently set to: false", player.chat.get(0));
		command("gamerule emeraldPowersHurtPlayers true");
		assertTrue(player.field_70170_p.func_82736_K().func_223586_b(EmeraldPowersHurtPlayersGameRule.gamerule));
	}
}
