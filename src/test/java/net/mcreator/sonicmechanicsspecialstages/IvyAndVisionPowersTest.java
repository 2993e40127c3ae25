/*
 * Checks the ivy, super ivy and vision effects by giving them with the effect command and reading
 * the world block by block after server ticks. Ground, movement and sneaking come from a block
 * placed under the player and from position and shift-key packets, as a client would send. The ivy
 * tests trace how vines grow upward and how sneaking on them lays solid vine outward. The vision
 * tests place a vision brick and invisible stairs and check which stairs turn visible and which
 * way they face.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVineBlock;
import net.mcreator.sonicmechanicsspecialstages.block.EmeraldPowerVineSolidBlock;
import net.mcreator.sonicmechanicsspecialstages.block.InvisibleVisionStoneBrickStairsBlock;
import net.mcreator.sonicmechanicsspecialstages.block.VisionStoneBrickBlock;
import net.mcreator.sonicmechanicsspecialstages.block.VisionStoneBrickStairsBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.StairsBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CEntityActionPacket;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class IvyAndVisionPowersTest extends ModTest {
	/**
	 * Expected end of each grown line.
	 */
	private static final Block AIR = Blocks.field_150350_a;

	private BlockState state(int x, int y, int z) {
		return player.field_70170_p.func_180495_p(new BlockPos(x, y, z));
	}

	/** The blocks from (x, y, z) on, n steps of (dx, dy, dz). */
	private List<Block> line(int x, int y, int z, int dx, int dy, int dz, int n) {
		// Reads n blocks from (x, y, z), e.g. line(0, 64, 0, 0, 1, 0, 4) reads y 64 to 67 straight
		// up.
		List<Block> blocks = new ArrayList<>();
		for (int i = 0; i < n; i++)
			blocks.add(state(x + i * dx, y + i * dy, z + i * dz).func_177230_c());
		return blocks;
	}

	/**
	 * Reports a client move to (0.5, y, 0.5), the column above the ground block, with the given
	 * on-ground flag.
	 */
	private void moveTo(double y, boolean onGround) {
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(0.5, y, 0.5, onGround));
	}

	private void sneak(boolean pressed) {
		player.field_71135_a.func_147357_a(new CEntityActionPacket(player, pressed ? CEntityActionPacket.Action.PRESS_SHIFT_KEY : CEntityActionPacket.Action.RELEASE_SHIFT_KEY));
	}

	/** The player, facing west, places the block at pos. */
	private void place(Block block, BlockPos pos) {
		player.field_70177_z = 90;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block, 1));
		rightClick(pos);
	}

	/**
	 * Puts a block at (0, 63, 0) under the column the tests move in, so vines start at y 64 above
	 * it.
	 */
	private void standOnGround() {
		player.field_70170_p.func_175656_a(new BlockPos(0, 63, 0), VisionStoneBrickBlock.block.func_176223_P()); // any block is ground
	}

	@Test
	void ivyGrowsAClimbableVineFromTheGroundAndSneakingOnItLaysSolidVineSideways() {
		standOnGround();
		command("effect give Tester sonicmechanics_special_stages:ivy_power 30");
		tick(1);
		Block vine = EmeraldPowerVineBlock.block, solid = EmeraldPowerVineSolidBlock.block;
		// The first tick grows three vine blocks, y 64 to 66.
		assertEquals(List.of(vine, vine, vine, AIR), line(0, 64, 0, 0, 1, 0, 4));
		tick(1);
		// The next tick adds two more at y 67 and 68, with air from y 69.
		assertEquals(List.of(vine, vine, AIR), line(0, 67, 0, 0, 1, 0, 3));
		moveTo(90, false);
		moveTo(66, false);
		moveTo(64, true); // down the vine: no fall
		// Health is still the full 20 after dropping from y 90 onto the vine.
		assertEquals(20, player.func_110143_aJ());
		moveTo(66, false);
		sneak(true);
		tick(1);
		// Sneaking at y 66 lays one solid vine at y 65 on each of the four sides, with x -2 still
		// air.
		assertEquals(List.of(solid, AIR), line(1, 65, 0, 1, 0, 0, 2));
		assertEquals(List.of(solid, solid, solid, AIR), List.of(state(-1, 65, 0).func_177230_c(), state(0, 65, -1).func_177230_c(),
				state(0, 65, 1).func_177230_c(), state(-2, 65, 0).func_177230_c()));
	}

	@Test
	void superIvyWorksThreeBlocksAtATimeOnItsActiveTicks() {
		standOnGround();
		command("effect give Tester sonicmechanics_special_stages:super_ivy_power 10");
		tick(25);
		// Super ivy grows nothing in its first 25 ticks.
		assertEquals(AIR, state(0, 64, 0).func_177230_c());
		tick(1); // duration 175: every 35 ticks at amplifier 0
		Block vine = EmeraldPowerVineBlock.block, solid = EmeraldPowerVineSolidBlock.block;
		// On its active tick it grows four vine blocks, y 64 to 67.
		assertEquals(List.of(vine, vine, vine, vine, AIR), line(0, 64, 0, 0, 1, 0, 5));
		moveTo(66, false);
		sneak(true);
		tick(35);
		// Another 35 ticks reach the next active tick, which lays three solid blocks on each side
		// at y 65, with air at the fourth.
		assertEquals(List.of(solid, solid, solid, AIR), line(1, 65, 0, 1, 0, 0, 4));
		assertEquals(List.of(solid, solid, solid, AIR), line(-1, 65, 0, -1, 0, 0, 4));
		assertEquals(List.of(solid, solid, solid, AIR), line(0, 65, -1, 0, 0, -1, 4));
		assertEquals(List.of(solid, solid, solid, AIR), line(0, 65, 1, 0, 0, 1, 4));
	}

	@Test
	void ivyGrowsNothingWithoutThePowerNorInTheAirNorWhenSneakingOnTheGround() {
		standOnGround();
		tick(1);
		command("effect give Tester sonicmechanics_special_stages:ivy_power 30");
		sneak(true);
		// Sneaking on the ground with the power active grows nothing.
		tick(1);
		sneak(false);
		// In the air at y 70 without sneaking nothing grows either.
		moveTo(70, false);
		tick(1);
		// No vine appears in x -1 to 1 at z 0 from y 64 to 73.
		for (int y = 64; y < 74; y++)
			assertEquals(List.of(AIR, AIR, AIR), line(-1, y, 0, 1, 0, 0, 3), "y " + y);
	}

	@ParameterizedTest
	@CsvSource({"2, 64, 0", "4, 66, 1"}) // below and behind the stairs, or above and ahead of them
	void visionRevealsTheInvisibleStairsFacingOneStepClockwiseFromTheNearbyBrick(int brickX, int brickY, int brickZ) {
		BlockPos stairs = new BlockPos(3, 65, 0);
		place(VisionStoneBrickBlock.block, new BlockPos(brickX, brickY, brickZ)); // it faces the player: east
		place(InvisibleVisionStoneBrickStairsBlock.block, stairs);
		// Without the vision power the stairs stay invisible for 20 ticks.
		tick(20);
		assertEquals(InvisibleVisionStoneBrickStairsBlock.block, state(3, 65, 0).func_177230_c());
		command("effect give Tester sonicmechanics_special_stages:vision_power 60");
		tick(14); // the next update tick, then the scan 4 ticks on
		// In both brick placements the stairs become visible and face SOUTH, one step clockwise
		// from the brick's EAST.
		assertEquals(VisionStoneBrickStairsBlock.block, state(3, 65, 0).func_177230_c());
		assertEquals(Direction.SOUTH, state(3, 65, 0).func_177229_b(StairsBlock.field_176309_a));
		// The brick's facing is stored in the player's variables, and the stairs' tile data
		// records that a brick was found.
		assertEquals(Direction.EAST, vars(player).Vision_Stone_Brick_Direction);
		assertTrue(player.field_70170_p.func_175625_s(stairs).getTileData().func_74767_n("VisionBrick_Found"));
	}

	@Test
	void visionLeavesFarStairsHiddenAndWithoutABrickTurnsFromTheDirectionLastSeen() {
		place(InvisibleVisionStoneBrickStairsBlock.block, new BlockPos(3, 65, 0));
		// Stairs at x 17, 14 blocks beyond the first, stay invisible.
		place(InvisibleVisionStoneBrickStairsBlock.block, new BlockPos(17, 65, 0));
		command("effect give Tester sonicmechanics_special_stages:vision_power 60");
		tick(14);
		assertEquals(InvisibleVisionStoneBrickStairsBlock.block, state(17, 65, 0).func_177230_c());
		assertEquals(Direction.EAST, state(3, 65, 0).func_177229_b(StairsBlock.field_176309_a)); // from the first direction, north
		// No brick was found, so the stairs' flag stays false.
		assertFalse(player.field_70170_p.func_175625_s(new BlockPos(3, 65, 0)).getTileData().func_74767_n("VisionBrick_Found"));
	}
}
