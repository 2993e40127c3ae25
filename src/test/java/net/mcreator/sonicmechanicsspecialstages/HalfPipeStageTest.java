/*
 * Drives the half-pipe special stage through the server. The player is teleported into the stage
 * dimension, and stage flags and ring counts are written straight into the server-side player
 * variables. Results are read back after ticks, from chat, from the client copy of the variables
 * or from rendered HUD frames. Checkpoint tests pair a phase with a ring quota and check either
 * the move to the next phase or the fail and success sequences, which end with the player returned
 * to the point set by sendBackTo. Variables are set before walkInto so the checkpoint sees them,
 * and resultFrames ticks and renders in one loop so each change on screen is caught.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsspecialstages.block.HalfPipeCheckpointBlock;
import net.mcreator.sonicmechanicsspecialstages.block.Sonic2SpecialStage1Block1Block;
import net.mcreator.sonicmechanicsspecialstages.item.HalfPipeStageSpawnerItem;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

class HalfPipeStageTest extends ModTest {
	/**
	 * Dimension id passed to execute in, so the teleport lands inside the stage dimension, where
	 * the push and checkpoint rules apply.
	 */
	static final String STAGE = "sonicmechanics_special_stages:half_pipe_special_stage";
	/**
	 * Matches the teleport target of enterStage, so walkInto here places the block where the
	 * player already stands.
	 */
	static final BlockPos CHECKPOINT = new BlockPos(0, 100, 0);

	void enterStage() {
		command("execute in " + STAGE + " run tp Tester 0 100 0");
	}

	/**
	 * Registry id of the player's current dimension as text, e.g. minecraft:overworld after a
	 * finished stage.
	 */
	String dimension() {
		return player.field_70170_p.func_234923_W_().func_240901_a_().toString();
	}

	/** Places the block and has the client report the player standing in it. */
	void walkInto(Block block, BlockPos pos) {
		// The block is set before the move is reported, so the reported position already has it in
		// place.
		player.field_70170_p.func_180501_a(pos, block.func_176223_P(), 3);
		// Reports the block's centre on x and z at its base y, on the ground, e.g. (0.5, 100, 0.5)
		// for CHECKPOINT.
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, true));
		tick(1);
	}

	/** Right-clicks as the player with the cursor on nothing. */
	void useHeldItem() {
		// Clearing the hit result makes the click target no block or entity, so only the held
		// item's own use runs.
		Minecraft.func_71410_x().field_71476_x = null;
		Minecraft.func_71410_x().func_147121_ag();
	}

	/**
	 * Never reset within a test: essenceShown once any frame drew the blue chaos essence icon,
	 * essenceHidden once a frame drew other images without it, so both true means the icon
	 * blinked.
	 */
	boolean essenceShown, essenceHidden;

	/** Renders the HUD after each of these ticks: the images shown (the blinking essence icon aside), each run once. */
	List<List<String>> resultFrames(int ticks) {
		List<List<String>> frames = new ArrayList<>();
		for (int i = 0; i < ticks; i++) {
			tick(1);
			// Each drawn entry is cut to its file name minus its last four characters, e.g.
			// a/b/half_pipe_end_frame_1.png becomes half_pipe_end_frame_1.
			List<String> drawn = Minecraft.func_71410_x().renderFrame().stream().map(d -> d.substring(d.lastIndexOf('/') + 1, d.length() - 4)).collect(Collectors.toList());
			// remove returns whether the icon was there and drops it, so the frame lists compared
			// by the tests never contain it.
			boolean icon = drawn.remove("blue_chaos_essence");
			essenceShown |= icon;
			// A blank frame does not count as hidden, so the empty screens before and after a
			// sequence leave this flag alone.
			essenceHidden |= !icon && !drawn.isEmpty();
			// Only changes are kept: a run of identical frames is recorded once, giving the
			// sequence of distinct screens.
			if (frames.isEmpty() || !frames.get(frames.size() - 1).equals(drawn))
				frames.add(drawn);
		}
		return frames;
	}

	/**
	 * Sets the return point read when a stage ends: the overworld at the given coordinates.
	 */
	void sendBackTo(PlayerVariables v, double x, double y, double z) {
		v.Before_Special_Dimension = "minecraft:overworld";
		v.Before_Special_X = x;
		v.Before_Special_Y = y;
		v.Before_Special_Z = z;
	}

	@Test
	void inAStageThePlayerIsPushedAlongTheStageDirectionWithJumpBoost() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("sonicmechanics_special_stages:half_pipe"));
		// The stage biome's surface builder uses the first special stage block as its top
		// material.
		assertEquals(Sonic2SpecialStage1Block1Block.block.func_176223_P(), ((SurfaceBuilderConfig) biome.func_242440_e().func_242500_d().field_215419_b).func_204108_a());
		enterStage();
		vars(player).Half_Pipe_Stage_2 = true;
		vars(player).Half_Pipe_Direction = Direction.EAST;
		tick(1);
		// With EAST the push shows as +0.255 on the x motion after one tick.
		assertEquals(0.255, player.func_213322_ci().field_72450_a, 1e-9);
		// Jump boost must be active at amplifier 0.
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76430_j && e.func_76458_c() == 0));
		vars(player).Half_Pipe_Direction = Direction.NORTH;
		tick(1);
		// NORTH moves the push onto the z axis with a negative sign, north being toward negative
		// z.
		assertEquals(-0.255, player.func_213322_ci().field_72449_c, 1e-9);
	}

	@Test
	void withoutAStageOrOutsideItsDimensionNobodyIsPushed() {
		enterStage();
		tick(1);
		// In the dimension but with no stage flag, motion stays exactly zero.
		assertEquals(0, player.func_213322_ci().field_72449_c);
		command("execute in minecraft:overworld run tp Tester 0 70 0");
		// A stage flag is now set but the player is in the overworld, so neither push nor effect
		// may appear.
		vars(player).Half_Pipe_Stage_1 = true;
		tick(1);
		assertEquals(0, player.func_213322_ci().field_72449_c);
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	void theHudShowsTheRingsAgainstTheQuotaWhileAStageRuns() {
		enterStage();
		tick(1);
		assertEquals(List.of(), Minecraft.func_71410_x().renderFrame());
		vars(player).Half_Pipe_Stage_6 = true;
		vars(player).Half_Pipe_Ring_Count = 42;
		vars(player).Half_Pipe_Ring_Required = 100;
		// The HUD reads the client copy, so the change must be synced before rendering.
		vars(player).syncPlayerVariables(player);
		// One text entry at (12, 8) in opaque white, rings against the quota, e.g. 42 / 100.
		assertEquals(List.of("text 12,8 ffffffff x 42 / 100"), Minecraft.func_71410_x().renderFrame());
	}

	@Test
	void theStage4CheckpointWithEnoughRingsMovesOnToPhase3() {
		enterStage();
		PlayerVariables v = vars(player);
		v.Half_Pipe_Stage_4 = true;
		v.Half_Pipe_Phase = 2;
		// Exactly enough rings, 100 of 100, passes the check.
		v.Half_Pipe_Ring_Count = 100;
		v.Half_Pipe_Ring_Required = 100;
		walkInto(HalfPipeCheckpointBlock.block, CHECKPOINT);
		// Phase 2 goes to 3, the quota rises from 100 to 150 and stage 4 stays active, with the
		// new quota already on the client.
		assertEquals(3, vars(player).Half_Pipe_Phase);
		assertEquals(150, vars(player).Half_Pipe_Ring_Required);
		assertTrue(vars(player).Half_Pipe_Stage_4);
		assertEquals(150, clientVars().Half_Pipe_Ring_Required);
	}

	@Test
	void theStage4CheckpointWithTooFewRingsEndsTheStageShowsTheFailScreenAndSendsThePlayerBack() {
		enterStage();
		PlayerVariables v = vars(player);
		v.Half_Pipe_Stage_4 = true;
		v.Half_Pipe_Phase = 2;
		// One ring short, 99 of 100, takes the fail path.
		v.Half_Pipe_Ring_Count = 99;
		v.Half_Pipe_Ring_Required = 100;
		sendBackTo(v, 10, 70, -5);
		walkInto(HalfPipeCheckpointBlock.block, CHECKPOINT);
		assertFalse(vars(player).Half_Pipe_Stage_4);
		assertTrue(vars(player).Special_Stage_Ending);
		assertEquals("Not enough rings...", player.chat.get(player.chat.size() - 1));
		// After 60 ticks the rings are reset to 0 and the player is in spectator mode.
		tick(60);
		assertEquals(0, vars(player).Half_Pipe_Ring_Count);
		assertEquals(GameType.SPECTATOR, player.field_71134_c.func_73081_b());
		// Over the next 145 ticks the screen goes from blank through three fail frames back to
		// blank.
		assertEquals(List.of(List.of(), List.of("half_pipe_fail_end_frame_1"), List.of("half_pipe_fail_end_frame_2"), List.of("half_pipe_fail_end_frame_3"), List.of()),
				resultFrames(145));
		// Once the sequence ends the player is back in the overworld at the sendBackTo point and
		// in survival mode.
		assertEquals("minecraft:overworld", dimension());
		assertEquals(List.of(10.0, 70.0, -5.0), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		assertEquals(GameType.SURVIVAL, player.field_71134_c.func_73081_b());
	}

	@Test
	void aFailedStageSendsBackAPlayerWhoseNameHoldsACoordinatePlaceholder() {
		// A second player, logged in beside the default one, is the one sent back here.
		ServerPlayerEntity other = server.func_184103_al().login("Abest");
		command("execute in " + STAGE + " run tp Abest 0 100 0");
		sendBackTo(vars(other), 10, 70, -5);
		// A failed result above zero alone brings the return on the next tick, with no checkpoint
		// walked.
		vars(other).Half_Pipe_Stage_Failed_Result = 1;
		tick(1);
		assertEquals(List.of("minecraft:overworld", 10.0, 70.0, -5.0), List.of(other.field_70170_p.func_234923_W_().func_240901_a_().toString(),
				other.func_226277_ct_(), other.func_226278_cu_(), other.func_226281_cx_()));
	}

	@Test
	void theStage5CheckpointWithEnoughRingsAwardsTheGreenEssenceAndTheEndScreen() {
		enterStage();
		PlayerVariables v = vars(player);
		v.Half_Pipe_Stage_5 = true;
		v.Half_Pipe_Phase = 3;
		// Exactly 150 of 150 rings in phase 3 with stage 5 passes the final checkpoint.
		v.Half_Pipe_Ring_Count = 150;
		v.Half_Pipe_Ring_Required = 150;
		// The blue essence is already held before the green one is awarded; the chat line checked
		// below then reads 5/7.
		v.Blue_Chaos_Essence = true;
		sendBackTo(v, 3, 64, 3);
		walkInto(HalfPipeCheckpointBlock.block, CHECKPOINT);
		assertTrue(vars(player).Green_Chaos_Essence);
		assertFalse(vars(player).Half_Pipe_Stage_5);
		assertEquals("You can enhance Ivy! (5/7)", player.chat.get(player.chat.size() - 1));
		assertEquals(List.of(List.of(), List.of("half_pipe_end_frame_1"), List.of("half_pipe_end_frame_2"), List.of("half_pipe_end_frame_3"), List.of()),
				resultFrames(205));
		// The blue essence icon both appeared and went away during the frames.
		assertTrue(essenceShown && essenceHidden);
		assertEquals(List.of("minecraft:overworld", 3.0, 64.0, 3.0), List.of(dimension(), player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
	}

	@Test
	void theStage5CheckpointWithTooFewRingsEndsTheStageWithTheFailScreen() {
		enterStage();
		PlayerVariables v = vars(player);
		v.Half_Pipe_Stage_5 = true;
		v.Half_Pipe_Phase = 3;
		// 149 of 150 fails: no green essence, and the stage flag is cleared.
		v.Half_Pipe_Ring_Count = 149;
		v.Half_Pipe_Ring_Required = 150;
		walkInto(HalfPipeCheckpointBlock.block, CHECKPOINT);
		assertFalse(vars(player).Green_Chaos_Essence);
		assertFalse(vars(player).Half_Pipe_Stage_5);
		tick(55);
		// After 55 ticks only the failed result is set; the success result stays zero.
		assertTrue(vars(player).Half_Pipe_Stage_Failed_Result > 0);
		assertEquals(0, vars(player).Half_Pipe_Stage_Success_Result);
		tick(150); // the sequence runs out
	}

	@Test
	void theCheckpointDoesNothingInAnotherPhaseWithTwoStagesOrOutsideTheDimension() {
		enterStage();
		PlayerVariables v = vars(player);
		v.Half_Pipe_Stage_4 = true;
		// Phase 1 is not the phase stage 4's checkpoint acts on, so this walk changes nothing.
		v.Half_Pipe_Phase = 1;
		walkInto(HalfPipeCheckpointBlock.block, CHECKPOINT);
		v.Half_Pipe_Phase = 3;
		// With stages 4 and 5 both set, a checkpoint five blocks along z does nothing either.
		v.Half_Pipe_Stage_5 = true;
		walkInto(HalfPipeCheckpointBlock.block, CHECKPOINT.func_177982_a(0, 0, 5));
		assertTrue(vars(player).Half_Pipe_Stage_4 && vars(player).Half_Pipe_Stage_5);
		assertFalse(vars(player).Special_Stage_Ending || vars(player).Green_Chaos_Essence);
		command("execute in minecraft:overworld run tp Tester 0 70 0");
		v.Half_Pipe_Stage_4 = false;
		// Stage 5 alone in phase 3 would qualify, but in the overworld the checkpoint still does
		// nothing.
		walkInto(HalfPipeCheckpointBlock.block, new BlockPos(0, 70, 0));
		assertFalse(vars(player).Special_Stage_Ending || vars(player).Green_Chaos_Essence);
	}

	@Test
	void aPart1TriggerMarksThePartDoneOnlyInItsOwnStage() {
		enterStage();
		for (int n = 1; n <= 7; n++) {
			Block own = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic_2_stage_" + n + "_part_1"));
			// n % 7 + 1 picks the next stage and wraps, e.g. n = 3 gives 4 and n = 7 gives 1.
			Block other = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("sonicmechanics_special_stages:sonic_2_stage_" + (n % 7 + 1) + "_part_1"));
			PlayerVariables v = vars(player);
			// Clearing every stage flag and the done flag makes each pass start with exactly one
			// active stage.
			v.Half_Pipe_Stage_1 = v.Half_Pipe_Stage_2 = v.Half_Pipe_Stage_3 = v.Half_Pipe_Stage_4 = v.Half_Pipe_Stage_5 = v.Half_Pipe_Stage_6 = v.Half_Pipe_Stage_7 = false;
			v.Sonic_2_Part_1_Done = false;
			setStage(v, n);
			// Positions step 20 blocks along x per stage and 10 along z between the two walks, so
			// no earlier block is reused.
			walkInto(other, new BlockPos(20 * n, 100, 0));
			assertFalse(vars(player).Sonic_2_Part_1_Done, "stage " + n);
			walkInto(own, new BlockPos(20 * n, 100, 10));
			assertTrue(vars(player).Sonic_2_Part_1_Done, "stage " + n);
		}
		assertTrue(clientVars().Sonic_2_Part_1_Done);
	}

	/**
	 * Sets the public field Half_Pipe_Stage_n to true by reflection, so n must be 1 to 7; a
	 * missing field fails the test as an AssertionError.
	 */
	static void setStage(PlayerVariables v, int n) {
		try {
			PlayerVariables.class.getField("Half_Pipe_Stage_" + n).setBoolean(v, true);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void theSpawnerIsUsedUpBelowY240WhereNoStageTemplateIsFound() {
		enterStage();
		// A stack of two; the assertions expect the whole stack gone and the spot at (3, 100, 0)
		// still air.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(HalfPipeStageSpawnerItem.block, 2));
		useHeldItem();
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(player.field_70170_p.func_175623_d(new BlockPos(3, 100, 0)));
	}

	@Test
	void theSpawnerIsRefusedAtY240AndAbove() {
		enterStage();
		// Y 240 is the lowest height refused; the spawner stays in hand and chat tells the player
		// to sneak down.
		command("tp Tester 0 240 0");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(HalfPipeStageSpawnerItem.block));
		useHeldItem();
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals("Sneak to go down until your Y level is below 240", player.chat.get(player.chat.size() - 1));
	}
}
