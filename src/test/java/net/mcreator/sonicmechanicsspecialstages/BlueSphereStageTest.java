/*
 * Drives the blue sphere special stage end to end on a running game: the anti-softlock starter
 * timer, stage cleanup on leaving, rings and the Perfect count, auto-run speed and bumpers,
 * red-ring conversion of blue spheres, the starter's Y limit, the result screen animations and the
 * Big Ring that carries a player in and out. The helpers move the player by sending client
 * position packets and use items through the client's right-click. Each test advances the game
 * with tick(n), so its assertions are pinned to exact tick counts measured from the state the test
 * sets up.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsspecialstages.block.BlueSphereBlock;
import net.mcreator.sonicmechanicsspecialstages.block.BumperBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RedSphereBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RingBlock;
import net.mcreator.sonicmechanicsspecialstages.block.SpecialStage1Block1Block;
import net.mcreator.sonicmechanicsspecialstages.entity.SpecialBigRingEntity;
import net.mcreator.sonicmechanicsspecialstages.item.BlueSphereStageStarterItem;
import net.mcreator.sonicmechanicsspecialstages.item.HalfPipeStageSpawnerItem;
import net.mcreator.sonicmechanicsspecialstages.item.TestRingItem;
import net.mcreator.sonicmechanicsspecialstages.item.VelocityTestItem;
import net.mcreator.sonicmechanicsspecialstages.potion.BumperSpecialMomentumPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.TransportationPotionEffect;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

class BlueSphereStageTest extends ModTest {
	/**
	 * Dimension id used both to teleport in and to compare against dimension().
	 */
	static final String STAGE = "sonicmechanics_special_stages:blue_sphere_special_stage";

	void enterStage() {
		// Teleports to (0, 100, 0) inside the stage dimension, below the Y 250 limit tested
		// further down.
		command("execute in " + STAGE + " run tp Tester 0 100 0");
	}

	String dimension() {
		// Returns the id of the dimension the player's world belongs to as text such as
		// minecraft:overworld.
		return player.field_70170_p.func_234923_W_().func_240901_a_().toString();
	}

	/** The client reports the player standing at this block. */
	void walkTo(BlockPos pos) {
		// The packet carries the block centre, x + 0.5 and z + 0.5, at the block's own y with the
		// on-ground flag set, so the server handles it as a move onto that block.
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, true));
	}

	boolean has(Effect effect) {
		return player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == effect);
	}

	int starters() {
		// Sums stack sizes of starter items over the main inventory list, so two single starters
		// and one stack of two both count 2.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == BlueSphereStageStarterItem.block).mapToInt(ItemStack::func_190916_E).sum();
	}

	/** Right-clicks as the player with the cursor on nothing. */
	void useHeldItem() {
		// Clearing the hit result first makes the right-click an air use of the held item rather
		// than a use on a block or entity.
		Minecraft.func_71410_x().field_71476_x = null;
		Minecraft.func_71410_x().func_147121_ag();
	}

	/**
	 * Starters arrive 300 ticks apart: the first on tick 1 with the countdown set to 299, no more
	 * by tick 300, the second on tick 301.
	 */
	@Test
	void stageDimensionHasItsBiomeAndTheAntiSoftlockHandsAStarterEvery300Ticks() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("sonicmechanics_special_stages:blue_spheres"));
		// The biome's surface builder config must yield the default state of
		// SpecialStage1Block1Block.
		assertEquals(SpecialStage1Block1Block.block.func_176223_P(), ((SurfaceBuilderConfig) biome.func_242440_e().func_242500_d().field_215419_b).func_204108_a());
		enterStage();
		assertEquals(STAGE, dimension());
		tick(1);
		assertEquals(1, starters());
		assertEquals(299, vars(player).Stage_Start_Anti_Soft_Lock);
		tick(299);
		assertEquals(1, starters());
		tick(1);
		assertEquals(2, starters());
	}

	@Test
	void onceAStageIsChosenTheStarterIsTakenBackAndLeavingTheDimensionClearsTheStage() {
		enterStage();
		tick(1);
		// These four fields mark a stage as running and carry its progress, so the next tick takes
		// the starter back without touching the sphere count.
		vars(player).Blue_Spheres_Stage_3 = true;
		vars(player).Blue_Sphere_Count = 12;
		vars(player).Perfect_Bonus_Acquired = true;
		vars(player).Blue_Sphere_Movement = true;
		tick(1);
		assertEquals(0, starters());
		assertEquals(299, vars(player).Stage_Start_Anti_Soft_Lock); // no count-down once a stage runs
		assertEquals(12, vars(player).Blue_Sphere_Count);
		// A starter put in hand just before leaving must also be taken once the player is outside
		// the stage.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlueSphereStageStarterItem.block));
		command("execute in minecraft:overworld run tp Tester 0 70 0");
		tick(1);
		assertEquals(0, starters());
		assertFalse(vars(player).Blue_Spheres_Stage_3);
		assertEquals(0, vars(player).Blue_Sphere_Count);
		assertFalse(vars(player).Perfect_Bonus_Acquired);
		assertFalse(vars(player).Blue_Sphere_Movement);
		// The cleared flag must reach the client copy as well as the server.
		assertFalse(clientVars().Blue_Spheres_Stage_3);
	}

	@Test
	void walkingIntoRingsTakesThemAndCountsTowardThePerfect() {
		enterStage();
		vars(player).Blue_Spheres_Stage_1 = true;
		// With two rings required, the bonus turns on only when the second ring is taken.
		vars(player).Perfect_Ring_Required = 2;
		BlockPos first = new BlockPos(3, 100, 0), second = new BlockPos(3, 101, 4);
		player.field_70170_p.func_180501_a(first, RingBlock.block.func_176223_P(), 3);
		player.field_70170_p.func_180501_a(second, RingBlock.block.func_176223_P(), 3);
		tick(1);
		// A ring stays in place until the player's position touches it.
		assertEquals(RingBlock.block, player.field_70170_p.func_180495_p(first).func_177230_c());
		walkTo(first);
		tick(1);
		assertTrue(player.field_70170_p.func_175623_d(first));
		assertEquals(1, vars(player).Perfect_Ring_Amount);
		assertFalse(vars(player).Perfect_Bonus_Acquired);
		// Standing one block below the second ring still takes it, so a ring at head height
		// counts.
		walkTo(second.func_177977_b());
		tick(1);
		assertTrue(player.field_70170_p.func_175623_d(second));
		assertEquals(2, vars(player).Perfect_Ring_Amount);
		assertTrue(vars(player).Perfect_Bonus_Acquired);
	}

	/**
	 * With no stage flag set and no required count, the ring is still removed but
	 * Perfect_Ring_Amount stays 0.
	 */
	@Test
	void withoutAPerfectToReachARingIsOnlyTaken() {
		enterStage();
		BlockPos ring = new BlockPos(3, 100, 0);
		player.field_70170_p.func_180501_a(ring, RingBlock.block.func_176223_P(), 3);
		walkTo(ring);
		tick(1);
		assertTrue(player.field_70170_p.func_175623_d(ring));
		assertEquals(0, vars(player).Perfect_Ring_Amount);
	}

	@Test
	void autoRunSpeedsUpEvery600TicksAndABumperReversesMotionAndPausesIt() {
		enterStage();
		vars(player).Blue_Sphere_Movement = true;
		// Yaw 0 points the auto-run along +z, so the speed shows up in z motion only.
		player.field_70177_z = 0;
		tick(1);
		assertEquals(1, vars(player).Blue_Sphere_Speed_Stage);
		// Speed stage 1 gives 0.25 blocks per tick; after 600 more ticks stage 2 gives 0.32.
		assertEquals(0.25, player.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(0, player.func_213322_ci().field_72450_a, 1e-9);
		// The run also keeps Effects.field_76430_j applied at amplifier 1.
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76430_j && e.func_76458_c() == 1));
		tick(600);
		assertEquals(2, vars(player).Blue_Sphere_Speed_Stage);
		assertEquals(0.32, player.func_213322_ci().field_72449_c, 1e-9);
		BlockPos bumper = new BlockPos(0, 101, 6);
		player.field_70170_p.func_180501_a(bumper, BumperBlock.block.func_176223_P(), 3);
		// Incoming motion (0.3, -0.1, 0.32) comes out as (-0.5, 0.5, -0.5): each horizontal axis
		// is reversed at a fixed 0.5 and y is set to 0.5.
		player.func_213293_j(0.3, -0.1, 0.32);
		walkTo(bumper);
		tick(1);
		Vector3d motion = player.func_213322_ci();
		assertEquals(List.of(-0.5, 0.5, -0.5), List.of(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
		assertTrue(has(BumperSpecialMomentumPotionEffect.potion));
		// Only the z bounce is kept in the player variables here; Bumper_X_Velocity stays 0.
		assertEquals(0, vars(player).Bumper_X_Velocity);
		assertEquals(-0.5, vars(player).Bumper_Z_Velocity);
		double timer = vars(player).Blue_Sphere_Speed_Timer;
		// Replacing the bumper lets the following ticks measure the pause without a second bounce.
		player.field_70170_p.func_180501_a(bumper, Blocks.field_150350_a.func_176223_P(), 3);
		// The speed timer stays frozen for 14 ticks after the bounce and counts down by one again
		// on the 15th.
		tick(14);
		assertEquals(timer, vars(player).Blue_Sphere_Speed_Timer);
		tick(1);
		assertEquals(timer - 1, vars(player).Blue_Sphere_Speed_Timer);
	}

	@Test
	void outsideTheStageABumperOnlyBounces() {
		BlockPos bumper = new BlockPos(2, 64, 2);
		player.field_70170_p.func_180501_a(bumper, BumperBlock.block.func_176223_P(), 3);
		player.func_213293_j(-0.2, 0, 0);
		walkTo(bumper);
		tick(1);
		// Outside the stage an incoming x motion of -0.2 is reversed to 0.5, and no momentum
		// effect is added.
		assertEquals(0.5, player.func_213322_ci().field_72450_a);
		assertFalse(has(BumperSpecialMomentumPotionEffect.potion));
	}

	/** Red spheres at the offsets (x, z) and blue ones inside, laid as a structure would: y 64, around (20, 20). */
	void lay(int[][] red, int[][] blue) {
		for (int[] at : red)
			player.field_70170_p.func_180501_a(new BlockPos(20 + at[0], 64, 20 + at[1]), RedSphereBlock.block.func_176223_P(), 2);
		for (int[] at : blue)
			player.field_70170_p.func_180501_a(new BlockPos(20 + at[0], 64, 20 + at[1]), BlueSphereBlock.block.func_176223_P(), 2);
	}

	List<Block> blocksAt(int[][]... offsets) {
		// Flattens every offset list in order and reads the block at each position, so get(0) is
		// the first position of the first list.
		return java.util.Arrays.stream(offsets).flatMap(java.util.Arrays::stream)
				.map(at -> player.field_70170_p.func_180495_p(new BlockPos(20 + at[0], 64, 20 + at[1])).func_177230_c()).collect(Collectors.toList());
	}

	/**
	 * RED_2X2 is a closed loop of 12 red spheres, spaced two apart, around 4 blue ones; RED_8 is a
	 * loop of 16 around 8 blue spheres, with the centre (-4, 0) left open.
	 */
	static final int[][] RED_2X2 = {{0, 0}, {0, -2}, {-2, -2}, {-4, -2}, {-6, -2}, {-6, 0}, {-6, 2}, {-6, 4}, {-4, 4}, {-2, 4}, {0, 4}, {0, 2}},
			BLUE_2X2 = {{-2, 0}, {-4, 0}, {-4, 2}, {-2, 2}},
			RED_8 = {{0, 0}, {0, -2}, {0, -4}, {-2, -4}, {-4, -4}, {-6, -4}, {-8, -4}, {-8, -2}, {-8, 0}, {-8, 2}, {-8, 4}, {-6, 4}, {-4, 4}, {-2, 4}, {0, 4},
					{0, 2}},
			BLUE_8 = {{-2, 0}, {-2, -2}, {-4, -2}, {-6, -2}, {-6, 0}, {-6, 2}, {-4, 2}, {-2, 2}};

	@Test
	void aClosedRedRingAroundBlueSpheresTurnsIntoRingsForTheNearestPlayer() {
		int[][][][] patterns = {{RED_2X2, BLUE_2X2}, {RED_8, BLUE_8}};
		// Blue_Sphere_Count is not reset between the two patterns, so 4 blue spheres give 4 and
		// the next 8 raise it to 12.
		int[] counts = {4, 12};
		for (int p = 0; p < 2; p++) {
			lay(patterns[p][0], patterns[p][1]);
			// Nothing changes in the first 9 ticks; on the 10th every red and blue sphere of the
			// pattern has become a ring.
			tick(9);
			assertEquals(RedSphereBlock.block, blocksAt(patterns[p][0]).get(0));
			tick(1);
			assertTrue(blocksAt(patterns[p]).stream().allMatch(b -> b == RingBlock.block), blocksAt(patterns[p]).toString());
			assertEquals(counts[p], vars(player).Blue_Sphere_Count);
			// Both parts are cleared before the next pattern is laid.
			for (int[][] part : patterns[p])
				for (int[] at : part)
					player.field_70170_p.func_180501_a(new BlockPos(20 + at[0], 64, 20 + at[1]), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}

	@Test
	void aRedRingWithAGapOrWithoutAPlayerNearStaysAsItIs() {
		// Keeping the first 11 offsets drops {0, 2}, leaving one gap in the loop.
		int[][] gap = java.util.Arrays.copyOf(RED_2X2, 11);
		lay(gap, BLUE_2X2);
		tick(30);
		assertEquals(List.of(RedSphereBlock.block, BlueSphereBlock.block), List.of(blocksAt(gap).get(0), blocksAt(BLUE_2X2).get(0)));
		lay(RED_2X2, BLUE_2X2);
		// Moving the player to (100, 64, 100), far from the pattern around (20, 20), leaves no
		// player near enough to trigger it.
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(100, 64, 100, true));
		tick(30);
		assertEquals(RedSphereBlock.block, blocksAt(RED_2X2).get(0));
		assertEquals(0, vars(player).Blue_Sphere_Count);
	}

	@Test
	void theStarterIsUsedUpBelowY250WhereNoStageTemplateIsFound() {
		enterStage();
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlueSphereStageStarterItem.block));
		useHeldItem();
		// At y 100 the starter is consumed and BlueSphere_Stage_Ready is set, yet (3, 100, 0)
		// stays empty because no stage template is placed there.
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(vars(player).BlueSphere_Stage_Ready);
		assertTrue(player.field_70170_p.func_175623_d(new BlockPos(3, 100, 0)));
	}

	@Test
	void theStarterIsRefusedAtY250AndAbove() {
		enterStage();
		// Y 250 itself is refused, so the starter works only strictly below 250.
		command("tp Tester 0 250 0");
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlueSphereStageStarterItem.block));
		useHeldItem();
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertFalse(vars(player).BlueSphere_Stage_Ready);
		assertEquals("Sneak to go down until your Y level is below 250", player.chat.get(player.chat.size() - 1));
	}

	@Test
	void velocityTestPushesAlongTheFacingOnUseAndAlongTheYawWhileHeld() {
		ItemStack tester = new ItemStack(VelocityTestItem.block);
		player.func_184611_a(Hand.MAIN_HAND, tester);
		player.field_70177_z = 270; // facing east
		useHeldItem();
		// Facing east, the item reports x1.0 and z0.0 in chat.
		assertEquals(List.of("x1.0", "z0.0"), player.chat);
		// A Velocity tag of 2 on the held stack, at yaw 0, gives the same 0.32 push along z as
		// auto-run speed stage 2.
		tester.func_196082_o().func_74780_a("Velocity", 2);
		player.field_70177_z = 0;
		tick(1);
		assertEquals(0.32, player.func_213322_ci().field_72449_c, 1e-9);
		// While the bumper momentum effect is active the held item adds no push, so motion set to
		// zero stays zero.
		player.func_195064_c(new EffectInstance(BumperSpecialMomentumPotionEffect.potion, 5, 0, false, false));
		player.func_213293_j(0, 0, 0);
		tick(1);
		assertEquals(0, player.func_213322_ci().field_72449_c);
	}

	/** Renders the HUD after each tick until the result timer has sent the player back: the result images shown (emerald icons aside), each run once. */
	List<List<String>> resultFrames() {
		List<List<String>> frames = new java.util.ArrayList<>();
		boolean shown = false, hidden = false;
		// The loop ends as soon as the player leaves the stage, or after at most 300 ticks.
		for (int i = 0; i < 300 && dimension().equals(STAGE); i++) {
			tick(1);
			// The player is in spectator mode while the result plays and back in survival once
			// sent home.
			assertEquals(dimension().equals(STAGE) ? GameType.SPECTATOR : GameType.SURVIVAL, player.field_71134_c.func_73081_b());
			// Each drawn path is cut to its file name by dropping everything up to the last slash
			// and the last four characters, then sorted so draw order does not matter.
			List<String> drawn = Minecraft.func_71410_x().renderFrame().stream().map(d -> d.substring(d.lastIndexOf('/') + 1, d.length() - 4)).sorted()
					.collect(Collectors.toList());
			shown |= drawn.contains("blue_chaos_emerald");
			// hidden needs a frame that drew something but no blue emerald, so an empty frame does
			// not count as the emerald blinking off.
			hidden |= !drawn.isEmpty() && !drawn.contains("blue_chaos_emerald");
			drawn.removeIf(d -> d.endsWith("_chaos_emerald"));
			// Consecutive equal frames are collapsed, so each entry is a change of screen rather
			// than a tick.
			if (frames.isEmpty() || !frames.get(frames.size() - 1).equals(drawn))
				frames.add(drawn);
		}
		assertTrue(shown && hidden); // the owned emerald blinks
		return frames;
	}

	@Test
	void aFailedResultShowsTheFailScreenFrameByFrameThenSendsThePlayerBack() {
		enterStage();
		vars(player).Blue_Chaos_Emerald = true;
		vars(player).Blue_Sphere_Special_Stage_Failed_Result = 150;
		vars(player).Before_Special_Dimension = "minecraft:overworld";
		vars(player).Before_Special_X = 10;
		vars(player).Before_Special_Y = 70;
		vars(player).Before_Special_Z = -5;
		// Failed result: transition in, a blank frame, three end frames, then the transition out
		// over frame 3 and a blank frame as the player is sent back.
		assertEquals(List.of(List.of("blue_sphere_end_transition_1"), List.of("blue_sphere_end_transition_2"), List.of(), List.of("blue_sphere_end_frame_1"),
				List.of("blue_sphere_end_frame_2"), List.of("blue_sphere_end_frame_3"), List.of("blue_sphere_end_frame_3", "blue_sphere_end_transition_2"),
				List.of("blue_sphere_end_frame_3", "blue_sphere_end_transition_1"), List.of()), resultFrames());
		assertEquals("minecraft:overworld", dimension());
		// The return lands exactly on the stored Before_Special coordinates.
		assertEquals(List.of(10.0, 70.0, -5.0), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
	}

	@Test
	void withAllEmeraldsTheClearScreenRunsOnToCollectedAllThenSendsThePlayerBack() {
		enterStage();
		PlayerVariables v = vars(player);
		v.Blue_Chaos_Emerald = v.Red_Chaos_Emerald = v.Pink_Chaos_Emerald = v.Cyan_Chaos_Emerald = v.Green_Chaos_Emerald = v.Yellow_Chaos_Emerald = v.White_Chaos_Emerald = true;
		v.All_Chaos_Emeralds_In_Hand = true;
		v.Blue_Sphere_Special_Stage_Success_Result = 150;
		v.Before_Special_Dimension = "minecraft:the_nether";
		// With all emeralds the success screen plays the all-emeralds frames forward and back,
		// then the collected-all frames before the return.
		assertEquals(List.of(List.of("blue_sphere_end_transition_1"), List.of("blue_sphere_end_transition_2"), List.of("blue_sphere_all_emeralds_frame_1"),
				List.of("blue_sphere_all_emeralds_frame_2"), List.of("blue_sphere_all_emeralds_frame_3"),
				List.of("blue_sphere_all_emeralds_frame_3", "blue_sphere_end_transition_2"), List.of("blue_sphere_all_emeralds_frame_3", "blue_sphere_end_transition_1"),
				List.of("blue_sphere_all_emeralds_frame_3"), List.of("blue_sphere_all_emeralds_frame_2"), List.of("blue_sphere_all_emeralds_frame_1"), List.of(),
				List.of("blue_sphere_collected_all_frame_1"), List.of("blue_sphere_collected_all_frame_2"), List.of("blue_sphere_collected_all_frame_3"), List.of()),
				resultFrames());
		assertEquals("minecraft:the_nether", dimension());
		// The success timer reads 0 after the return.
		assertEquals(0, vars(player).Blue_Sphere_Special_Stage_Success_Result);
	}

	/** As the player, uses a Big Ring spawn egg on a stone at (x, 63, z), then holds five test rings: the ring spawned. */
	SpecialBigRingEntity.CustomEntity spawnBigRing(int x, int z) {
		BlockPos floor = new BlockPos(x, 63, z);
		// The stone floor gives the spawn egg a block to be used on; the ring is then looked up in
		// the one-block box right above it, and get(0) fails if none spawned.
		player.field_70170_p.func_180501_a(floor, Blocks.field_150348_b.func_176223_P(), 3);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SpecialBigRingEntity.spawn_egg));
		rightClick(floor);
		// The five test rings in hand become the item the stage stashes on entry.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(TestRingItem.block, 5));
		return player.func_71121_q().func_175647_a(SpecialBigRingEntity.CustomEntity.class, new AxisAlignedBB(x, 64, z, x + 1, 65, z + 1), null).get(0);
	}

	@Test
	void touchingTheBigRingTakesThePlayerToTheBlueSphereStageWithAStarterInHandAndTheResultBringsThemBack() {
		SpecialBigRingEntity.CustomEntity ring = spawnBigRing(3, 0);
		tick(1);
		// One tick after the touch the ring is gone and the player is in spectator with the
		// transportation effect; the stored return point is the ring's block centre (3.5, 64,
		// 0.5).
		assertFalse(ring.func_70089_S());
		assertEquals(GameType.SPECTATOR, player.field_71134_c.func_73081_b());
		assertTrue(has(TransportationPotionEffect.potion));
		assertEquals(List.of("minecraft:overworld", 3.5, 64.0, 0.5), List.of(vars(player).Before_Special_Dimension, vars(player).Before_Special_X,
				vars(player).Before_Special_Y, vars(player).Before_Special_Z));
		// The move into the stage happens on the 60th tick after the touch, landing at y 300 in
		// survival.
		tick(58);
		assertEquals("minecraft:overworld", dimension());
		tick(1);
		assertEquals(STAGE, dimension());
		assertEquals(300, player.func_226278_cu_());
		assertEquals(GameType.SURVIVAL, player.field_71134_c.func_73081_b());
		// Twelve ticks later the test rings are stashed as RetrieveItem with count 5 and a starter
		// is in the main hand.
		tick(12);
		assertEquals(BlueSphereStageStarterItem.block, player.func_184614_ca().func_77973_b());
		assertEquals("5 sonicmechanics_special_stages:test_ring", vars(player).RetrieveItem.toString());
		assertTrue(player.chat.containsAll(List.of("Retrieve your missing item(s) with /retrieveitem after the stage has ended.", "Check your main hand for a stage starter.")));
		// An airborne packet at y 65 followed by a grounded one at y 64 acts as the landing.
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(0, 65, 0, false));
		player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(0, 64, 0, true));
		assertEquals(20, player.func_110143_aJ()); // the fall from y 300 is caught
		vars(player).Blue_Sphere_Special_Stage_Failed_Result = 150;
		// A failed result of 150 runs out within 150 ticks and returns the player to the ring's
		// block centre.
		tick(150);
		assertEquals("minecraft:overworld", dimension());
		assertEquals(List.of(3.5, 64.0, 0.5), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		tick(2); // the starters go, one a tick
		assertEquals(0, starters());
		// /retrieveitem then gives back all five test rings.
		command("retrieveitem");
		assertEquals(5, player.field_71071_by.field_70462_a.stream().filter(i -> i.func_77973_b() == TestRingItem.block).mapToInt(ItemStack::func_190916_E).sum());
	}

	@Test
	void aBigRingTouchedBeforeTheLastItemIsRetrievedOnlyBumps() {
		// A non-empty RetrieveItem blocks transport: after 80 ticks the ring is still alive and
		// only a reminder is printed.
		vars(player).RetrieveItem = new ItemStack(TestRingItem.block);
		SpecialBigRingEntity.CustomEntity ring = spawnBigRing(3, 0);
		tick(80);
		assertTrue(ring.func_70089_S());
		assertEquals("minecraft:overworld", dimension());
		assertEquals(GameType.SURVIVAL, player.field_71134_c.func_73081_b());
		assertEquals("Retrieve an item if replaced with /retrieveitem", player.chat.get(player.chat.size() - 1));
	}

	@Test
	void withAllEmeraldsTheBigRingLeadsToTheHalfPipeStageAndWithAllEssencesTooItGivesRings() {
		PlayerVariables v = vars(player);
		v.Blue_Chaos_Emerald = v.Red_Chaos_Emerald = v.Pink_Chaos_Emerald = v.Cyan_Chaos_Emerald = v.Green_Chaos_Emerald = v.Yellow_Chaos_Emerald = v.White_Chaos_Emerald = true;
		v.All_Chaos_Emeralds_In_Hand = true;
		spawnBigRing(3, 0);
		// With all seven emeralds and All_Chaos_Emeralds_In_Hand, the ring leads to the half pipe
		// stage within 72 ticks, with the half pipe spawner in hand.
		tick(72);
		assertEquals("sonicmechanics_special_stages:half_pipe_special_stage", dimension());
		assertEquals(HalfPipeStageSpawnerItem.block, player.func_184614_ca().func_77973_b());
		command("execute in minecraft:overworld run tp Tester 0.5 64 0.5");
		// The stash has to be emptied first, or the next ring would only bump, as the previous
		// test shows.
		command("retrieveitem");
		v.Blue_Chaos_Essence = v.Red_Chaos_Essence = v.Pink_Chaos_Essence = v.Light_Blue_Chaos_Essence = v.Green_Chaos_Essence = v.Orange_Chaos_Essence = v.White_Chaos_Essence = true;
		v.All_Chaos_Essence = true;
		// With all essences as well, the ring is used up and sets RingsIntoMainMod to 50 without
		// the player leaving the overworld.
		SpecialBigRingEntity.CustomEntity ring = spawnBigRing(3, 0);
		tick(80);
		assertFalse(ring.func_70089_S());
		assertEquals(50, vars(player).RingsIntoMainMod);
		assertEquals("minecraft:overworld", dimension());
	}
}
