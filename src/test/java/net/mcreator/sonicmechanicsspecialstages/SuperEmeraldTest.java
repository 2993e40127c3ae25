/*
 * Covers the super emerald blocks and what is built on them: the two creative tabs, placing and
 * breaking the eight emeralds, filling empty beds, the hyper active emerald's reversal of an
 * offhand emerald, and the ritual layout laid out when that emerald is broken. Blocks are placed
 * through rightClick with the player's yaw set first, so facing can be asserted. Results are read
 * from the server world. emeralds() fixes an order, powerless first, that the bed and reversal
 * tests index into.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;

import net.mcreator.sonicmechanicsspecialstages.block.*;
import net.mcreator.sonicmechanicsspecialstages.item.ShatteredEmeraldRemnantItem;
import net.mcreator.sonicmechanicsspecialstages.item.TestRingItem;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

class SuperEmeraldTest extends ModTest {
	/** The powerless super emerald, then the seven colours. */
	static List<Block> emeralds() {
		return List.of(PowerlessSuperEmeraldBlock.block, BlueSuperEmeraldBlock.block, RedSuperEmeraldBlock.block, PurpleSuperEmeraldBlock.block,
				LightBlueSuperEmeraldBlock.block, GreenSuperEmeraldBlock.block, OrangeSuperEmeraldBlock.block, WhiteSuperEmeraldBlock.block);
	}

	ServerWorld world() {
		return player.func_71121_q();
	}

	void hold(Hand hand, IItemProvider item, int count) {
		player.func_184611_a(hand, new ItemStack(item, count));
	}

	/** The player, facing west, places the block at pos (it then faces east). */
	void place(Block block, BlockPos pos) {
		player.field_70177_z = 90;
		hold(Hand.MAIN_HAND, block, 1);
		rightClick(pos);
	}

	/**
	 * Collects the distinct items a tab lists by letting it fill an empty list.
	 */
	static Set<Item> items(ItemGroup tab) {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		tab.func_78018_a(stacks);
		return stacks.stream().map(ItemStack::func_77973_b).collect(Collectors.toSet());
	}

	@Test
	void bothTabsShowTheirIconsAndHoldAllTheModsItems() {
		ItemGroup main = SonicMechanicsSpecialStagesItemGroup.tab, blocks = SonicMechanicsSpecialStageBlocksItemGroup.tab;
		// Both tabs must be in the global tab list.
		assertTrue(List.of(ItemGroup.field_78032_a).containsAll(List.of(main, blocks)));
		assertEquals(TestRingItem.block, main.func_151244_d().func_77973_b());
		assertEquals(BumperBlock.block.func_199767_j(), blocks.func_151244_d().func_77973_b());
		assertTrue(items(main).containsAll(Set.of(TestRingItem.block, ShatteredEmeraldRemnantItem.block)));
		// Each item in the mod's namespace that is not in the main tab must be in the blocks tab,
		// and the blocks tab holds nothing else.
		Set<Item> all = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().getNamespace().equals("sonicmechanics_special_stages"))
				.collect(Collectors.toSet());
		all.removeAll(items(main));
		assertEquals(all, items(blocks));
		// All eight emerald items fall in the blocks tab.
		assertTrue(all.containsAll(emeralds().stream().map(Block::func_199767_j).collect(Collectors.toList())));
	}

	@Test
	void superEmeraldsPlaceFacingThePlayerGivePowerAndDropThemselves() {
		List<Direction> facings = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
		for (int i = 0; i < emeralds().size(); i++) {
			// Spots two blocks apart along x give each emerald fresh ground.
			BlockPos pos = new BlockPos(i * 2, 64, 5);
			// Yaw steps by 90 and the block faces the player, e.g. yaw 90 gives EAST and yaw 180
			// gives SOUTH, so facings repeats every four.
			player.field_70177_z = 90 * i;
			hold(Hand.MAIN_HAND, emeralds().get(i), 1);
			rightClick(pos);
			BlockState placed = world().func_180495_p(pos);
			assertEquals(emeralds().get(i), placed.func_177230_c());
			assertEquals(facings.get(i % 4), placed.func_177229_b(HorizontalBlock.field_185512_D));
			assertTrue(player.func_184614_ca().func_190926_b());
			boolean powered = i > 0;
			// Each coloured emerald gives redstone power 8 and enchanting power 7; the powerless
			// one gives 0 for both.
			assertEquals(powered ? 8 : 0, world().func_175651_c(pos, Direction.UP));
			assertEquals(powered ? 7 : 0, ForgeHooks.getEnchantPower(world(), pos));
			// Breaking as the player leaves air and drops the emerald as an item.
			player.field_71134_c.func_180237_b(pos);
			assertTrue(world().func_175623_d(pos));
		}
		// The dropped items, in the world's entity order, must be the eight emerald items in the
		// same order.
		List<Item> dropped = StreamSupport.stream(world().func_241136_z_().spliterator(), false).filter(e -> e instanceof ItemEntity)
				.map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
		assertEquals(emeralds().stream().map(Block::func_199767_j).collect(Collectors.toList()), dropped);
	}

	@Test
	void emptyBedTakesEachSuperEmeraldAndBecomesItsBed() {
		// Each bed matches the emerald at the same index.
		List<Block> beds = List.of(PowerlessSuperEmeraldBedBlock.block, SuperBlueEmeraldBedBlock.block, SuperRedEmeraldBedBlock.block,
				SuperPurpleEmeraldBedBlock.block, SuperLightBlueEmeraldBedBlock.block, SuperGreenEmeraldBedBlock.block, SuperOrangeEmeraldBedBlock.block,
				SuperWhiteEmeraldBedBlock.block);
		for (int i = 0; i < emeralds().size(); i++) {
			BlockPos pos = new BlockPos(i * 2, 64, 5);
			place(SuperEmeraldBedBlock.block, pos);
			// Two are held and filling the bed takes exactly one, leaving 1.
			hold(Hand.MAIN_HAND, emeralds().get(i), 2);
			rightClick(pos);
			assertEquals(beds.get(i), world().func_180495_p(pos).func_177230_c());
			// The filled bed keeps the empty bed's EAST facing.
			assertEquals(Direction.EAST, world().func_180495_p(pos).func_177229_b(HorizontalBlock.field_185512_D));
			assertEquals(1, player.func_184614_ca().func_190916_E());
		}
	}

	@Test
	void onlyAnEmptyBedTakesAnEmeraldAndOnlyASuperEmerald() {
		BlockPos empty = new BlockPos(0, 64, 5), full = new BlockPos(2, 64, 5);
		place(SuperEmeraldBedBlock.block, empty);
		hold(Hand.MAIN_HAND, TestRingItem.block, 1);
		// A non-emerald item is refused: the bed stays empty and the ring is not taken.
		rightClick(empty);
		assertEquals(SuperEmeraldBedBlock.block, world().func_180495_p(empty).func_177230_c());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		place(SuperBlueEmeraldBedBlock.block, full);
		hold(Hand.MAIN_HAND, RedSuperEmeraldBlock.block, 1);
		// A bed that already holds an emerald refuses another.
		rightClick(full);
		assertEquals(SuperBlueEmeraldBedBlock.block, world().func_180495_p(full).func_177230_c());
	}

	@Test
	void hyperActiveEmeraldTurnsTheOffhandEmeraldBack() {
		BlockPos pos = new BlockPos(0, 64, 5);
		place(HyperActiveEmeraldBlock.block, pos);
		// Insertion order fixes the order of the clicks below.
		Map<IItemProvider, ItemStack> reversals = new LinkedHashMap<>();
		reversals.put(ActivatedMasterEmeraldBlock.block, new ItemStack(MasterEmeraldBlock.block, 1));
		// A master emerald yields seven powerless ones and a powerless one two remnants, while
		// each coloured one goes back to one powerless.
		reversals.put(MasterEmeraldBlock.block, new ItemStack(PowerlessSuperEmeraldBlock.block, 7));
		reversals.put(PowerlessSuperEmeraldBlock.block, new ItemStack(ShatteredEmeraldRemnantItem.block, 2));
		emeralds().subList(1, 8).forEach(e -> reversals.put(e, new ItemStack(PowerlessSuperEmeraldBlock.block, 1)));
		reversals.forEach((given, expected) -> {
			hold(Hand.OFF_HAND, given, 1);
			rightClick(pos);
			assertTrue(player.func_184592_cb().func_190926_b());
			// The result lands in the main hand; comparing toString checks both count and item.
			assertEquals(expected.toString(), player.func_184614_ca().toString());
			// Emptying the main hand keeps each result apart from the next.
			player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		});
	}

	@Test
	void reversalTakesOnlyAnEmeraldHeldInTheOffhand() {
		BlockPos pos = new BlockPos(0, 64, 5);
		place(HyperActiveEmeraldBlock.block, pos);
		hold(Hand.OFF_HAND, TestRingItem.block, 1);
		hold(Hand.MAIN_HAND, MasterEmeraldBlock.block, 1);
		rightClick(pos);
		// With a non-emerald offhand item nothing is reversed: both hands are unchanged and
		// inventory slots 1 to 35 stay empty.
		assertEquals("1 sonicmechanics_special_stages:test_ring", player.func_184592_cb().toString());
		assertEquals("1 sonicmechanics_special_stages:master_emerald", player.func_184614_ca().toString());
		assertTrue(player.field_71071_by.field_70462_a.subList(1, 36).stream().allMatch(ItemStack::func_190926_b));
	}

	/** Each layout block of the ritual mock-up, by its offset from the origin. */
	static Map<BlockPos, Block> layout() {
		Map<BlockPos, Block> layout = new LinkedHashMap<>();
		layout.put(new BlockPos(0, 0, 0), LayoutHyperActiveEmeraldBlockBlock.block);
		List<Block> pedestals = List.of(LayoutIronBlockBlock.block, LayoutRedstoneBlockBlock.block, LayoutLapisBlockBlock.block,
				LayoutGoldBlockBlock.block, LayoutEmeraldBlockBlock.block, LayoutCryingObsidianBlock.block, LayoutDiamondBlockBlock.block);
		// x and z offsets of the seven pedestals, each with a layout bed one block above.
		int[][] at = {{0, 2}, {-3, 4}, {-6, 2}, {-6, -2}, {-3, -4}, {0, -2}, {-3, 0}};
		for (int i = 0; i < 7; i++) {
			layout.put(new BlockPos(at[i][0], 0, at[i][1]), pedestals.get(i));
			layout.put(new BlockPos(at[i][0], 1, at[i][1]), LayoutPowerlessSuperEmeraldBedBlock.block);
		}
		// The column at x -10 stacks three layout blocks from y 0 to 2.
		layout.put(new BlockPos(-10, 0, 0), LayoutResistiumBlockBlock.block);
		layout.put(new BlockPos(-10, 1, 0), LayoutInstableBlockBlock.block);
		layout.put(new BlockPos(-10, 2, 0), LayoutMasterEmeraldBedWithEmeraldBlock.block);
		return layout;
	}

	@Test
	void breakingTheHyperActiveEmeraldLaysOutTheRitualWhereAllIsAir() {
		BlockPos origin = new BlockPos(20, 64, 20);
		place(HyperActiveEmeraldBlock.block, origin);
		// Breaking the placed hyper active emerald lays out the ritual around its spot.
		player.field_71134_c.func_180237_b(origin);
		// Each layout block must sit at the origin plus its offset.
		layout().forEach((offset, block) -> assertEquals(block, world().func_180495_p(origin.func_177982_a(offset.func_177958_n(), offset.func_177956_o(),
				offset.func_177952_p())).func_177230_c(), offset.toString()));
	}

	@Test
	void ritualLayoutIsNotPlacedWhenATargetIsTaken() {
		BlockPos origin = new BlockPos(20, 64, 20), taken = origin.func_177982_a(-10, 2, 0);
		place(HyperActiveEmeraldBlock.block, origin);
		// Fills the top of the x -10 column before the break.
		world().func_175656_a(taken, BumperBlock.block.func_176223_P());
		player.field_71134_c.func_180237_b(origin);
		List<Block> found = new ArrayList<>();
		layout().keySet().forEach(o -> found.add(world().func_180495_p(origin.func_177982_a(o.func_177958_n(), o.func_177956_o(), o.func_177952_p())).func_177230_c()));
		// With the taken spot removed, every other layout spot must be air, so one blocked spot
		// stops the whole layout.
		found.remove(BumperBlock.block);
		assertTrue(found.stream().allMatch(b -> b == net.minecraft.block.Blocks.field_150350_a), found.toString());
	}
}
