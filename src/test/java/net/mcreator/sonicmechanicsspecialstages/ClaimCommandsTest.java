/*
 * Checks the claim commands as a player runs them. /retrieveitem returns a stashed stack once and
 * clears it on server and client, /perfectclaim zeroes PerfectItem_Count, and neither acts inside
 * the two special stage dimensions. /sonicraftkeyclaim only prints a not-installed message. stash
 * sets both the stack and its count and syncs them, matching how RetrieveItemCommandProcedure
 * takes the item from RetrieveItem and the amount from RetrieveItemNumber.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class ClaimCommandsTest extends ModTest {
	/**
	 * Every stashed stack uses this one item, so assertSame can confirm the returned stack carries
	 * it.
	 */
	private static final Item STASHED = new Item(new Item.Properties());

	private void stash(int count) {
		// Both fields are set because the command takes the amount from RetrieveItemNumber, not
		// from the stack.
		vars(player).RetrieveItem = new ItemStack(STASHED, count);
		vars(player).RetrieveItemNumber = count;
		vars(player).syncPlayerVariables(player);
	}

	@Test
	void retrieveitemGivesTheStashedItemBackOnceAndClearsIt() {
		stash(5);
		command("retrieveitem");
		assertSame(STASHED, player.func_184614_ca().func_77973_b());
		assertEquals(5, player.func_184614_ca().func_190916_E());
		assertTrue(vars(player).RetrieveItem.func_190926_b());
		assertEquals(0, vars(player).RetrieveItemNumber);
		assertTrue(clientVars().RetrieveItem.func_190926_b());
		// A second run finds the stash empty: the held count stays 5 and slot 1 gets nothing.
		command("retrieveitem");
		assertEquals(5, player.func_184614_ca().func_190916_E());
		assertTrue(player.field_71071_by.field_70462_a.get(1).func_190926_b());
	}

	@Test
	void perfectclaimClearsTheCount() {
		vars(player).PerfectItem_Count = 3;
		command("perfectclaim");
		assertEquals(0, vars(player).PerfectItem_Count);
	}

	@Test
	void insideEitherStageNothingIsClaimed() {
		// Each stage is entered by teleport, then both commands must leave the stash count at 2
		// and the Perfect count at 3, with nothing in hand.
		for (String stage : List.of("blue_sphere_special_stage", "half_pipe_special_stage")) {
			command("execute in sonicmechanics_special_stages:" + stage + " run tp Tester 0 70 0");
			assertEquals("sonicmechanics_special_stages:" + stage, player.field_70170_p.func_234923_W_().func_240901_a_().toString());
			stash(2);
			vars(player).PerfectItem_Count = 3;
			command("retrieveitem");
			command("perfectclaim");
			assertTrue(player.func_184614_ca().func_190926_b());
			assertEquals(2, vars(player).RetrieveItemNumber);
			assertEquals(3, vars(player).PerfectItem_Count);
		}
	}

	@Test
	void sonicraftkeyclaimTellsSonicraftIsNotInstalledAndKeepsTheCount() {
		vars(player).Sonicraft_Special_Stage_Key_Count = 2;
		// The command leaves the key count at 2 and sends a single chat line.
		command("sonicraftkeyclaim");
		assertEquals(List.of("Sonicraft is not installed."), player.chat);
		assertEquals(2, vars(player).Sonicraft_Special_Stage_Key_Count);
	}
}
