/*
 * Checks the mod's entities in a live world through ModTest: pets that follow their owner's powers
 * and attacks, summoned swords and a pickaxe that charge, launch, hurt, mine and expire, and the
 * texture each one renders with. Every test spawns through spawn, which lays a stone floor, uses
 * the egg from the player's hand on it and returns the newest entity of the wanted class just
 * above. An EntityTag passed in can carry an Owner for pets. Tests then advance ticks and compare
 * health, equipment, riders, blocks and drops, with a second logged-in player standing in reach to
 * check who is spared.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.sonicmechanicsspecialstages.block.BumperBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RingBlock;
import net.mcreator.sonicmechanicsspecialstages.entity.AvatarSteveEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.ExtraSwordEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.RangedAvatarSteveEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.SuperExtraPickaxeEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.SuperExtraSwordEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.SuperSteveTestEntity;
import net.mcreator.sonicmechanicsspecialstages.entity.VisionEntityEntity;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

class EntitiesTest extends ModTest {
	ServerWorld world() {
		// The test player's world, where blocks are set and entities searched.
		return player.func_71121_q();
	}

	/** As the player, uses the egg (carrying this EntityTag, if any) on the top of a stone at (x, 63, z): what it spawned. */
	<T extends Entity> T spawn(Class<T> type, Item egg, int x, int z, CompoundNBT entityTag) {
		BlockPos floor = new BlockPos(x, 63, z);
		world().func_180501_a(floor, Blocks.field_150348_b.func_176223_P(), 3);
		ItemStack stack = new ItemStack(egg);
		// A null tag leaves the egg plain, so the entity spawns unowned.
		if (entityTag != null)
			stack.func_196082_o().func_218657_a("EntityTag", entityTag);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		rightClick(floor);
		// Takes the highest entity id in the box above the floor, so an entity spawned earlier at
		// the same spot is not returned; orElseThrow throws NoSuchElementException if the egg
		// spawned nothing.
		return world().func_175647_a(type, new AxisAlignedBB(x, 64, z, x + 1, 65, z + 1), null).stream().max(Comparator.comparingInt(Entity::func_145782_y))
				.orElseThrow();
	}

	CompoundNBT ownedByPlayer() {
		CompoundNBT tag = new CompoundNBT();
		// Only the Owner UUID is set, which the spawned pet reads as its tamer.
		tag.func_186854_a("Owner", player.func_110124_au());
		return tag;
	}

	static boolean hasVanishingCurse(ItemStack stack) {
		return EnchantmentHelper.func_82781_a(stack).containsKey(Enchantments.field_190940_C);
	}

	@Test
	void avatarSteveOfAnAvatarPowerPlayerWearsCopiesOfTheOwnersGearAndFightsForTheOwner() {
		// The avatar power lasts 60 seconds, long enough for the whole test.
		command("effect give Tester sonicmechanics_special_stages:avatar_power 60");
		AvatarSteveEntity.CustomEntity avatar = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 0, 0, ownedByPlayer());
		ItemStack helmet = new ItemStack(RingBlock.block), sword = new ItemStack(Items.field_151048_u);
		// The helmet is cursed and the sword carries a custom tag, to check what the copies keep.
		helmet.func_77966_a(Enchantments.field_190940_C, 1);
		sword.func_196082_o().func_74778_a("Forged", "by Tester");
		player.func_184201_a(EquipmentSlotType.HEAD, helmet);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		// One tick lets the avatar copy the owner's head and main-hand items.
		tick(1);
		assertSame(player, avatar.func_70902_q());
		assertEquals(RingBlock.block.func_199767_j(), avatar.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertEquals(Items.field_151048_u, vars(player).Avatar_Main_Hand.func_77973_b());
		ItemStack weapon = avatar.func_184614_ca();
		assertEquals(Items.field_151048_u, weapon.func_77973_b());
		// The copied weapon keeps the sword's own NBT.
		assertEquals("by Tester", weapon.func_77978_p().func_74779_i("Forged"));
		// Both copies carry the curse while the owner's sword does not, and the helmet's own curse
		// is still present at this point.
		assertTrue(hasVanishingCurse(weapon) && hasVanishingCurse(avatar.func_184582_a(EquipmentSlotType.HEAD)));
		assertFalse(hasVanishingCurse(sword));
		assertTrue(hasVanishingCurse(helmet));
		tick(1);
		assertFalse(hasVanishingCurse(helmet)); // the owner's curse is lifted a tick later

		SuperSteveTestEntity.CustomEntity foe = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 3, 0, null);
		// The player's hit takes 1 health (20 to 19); within 20 ticks the avatar targets the same
		// foe and adds damage of its own.
		attack(foe);
		assertEquals(19, foe.func_110143_aJ());
		tick(20);
		assertSame(foe, avatar.func_70638_az());
		assertTrue(foe.func_110143_aJ() < 19, "the avatar's hit lands");
	}

	@Test
	void theGearIsCopiedOnlyUnderAnAvatarPowerAndTheSuperPowerArmsWithNetheriteAndStrengthens() {
		AvatarSteveEntity.CustomEntity plain = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 0, 0, ownedByPlayer());
		// Without the avatar power the pet is tamed but its hand stays empty.
		tick(2);
		assertTrue(plain.func_70909_n());
		assertTrue(plain.func_184614_ca().func_190926_b());
		command("effect give Tester sonicmechanics_special_stages:super_avatar_power 60");
		AvatarSteveEntity.CustomEntity hyper = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 2, 0, ownedByPlayer());
		tick(1);
		assertEquals(Items.field_234754_kI_, hyper.func_184614_ca().func_77973_b()); // the owner held no sword or axe
		// containsAll passes whatever other effects the avatar also has.
		assertTrue(hyper.func_70651_bq().stream().map(e -> e.func_188419_a()).toList().containsAll(List.of(Effects.field_76420_g, Effects.field_76424_c)));
	}

	@Test
	void ringsTameAnAvatarSteveForTheirUserAndHealTheOwnersHurtSteve() {
		AvatarSteveEntity.CustomEntity avatar = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 0, 0, null);
		SuperSteveTestEntity.CustomEntity steve = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 2, 0, null);
		// One stack of 64 rings serves both tamings and the later heal.
		ItemStack rings = new ItemStack(RingBlock.block, 64);
		player.func_184611_a(Hand.MAIN_HAND, rings);
		for (LivingEntity pet : List.of(avatar, steve)) {
			int used = 0;
			// Right-clicks until tamed, at most 64 times, so a tame that never happens ends the
			// loop instead of spinning.
			while (!((TameableEntity) pet).func_70909_n() && used < 64) {
				rightClick(pet);
				used++;
			}
			assertSame(player, ((TameableEntity) pet).func_70902_q());
		}
		tick(1);
		attack(steve);
		assertEquals(19, steve.func_110143_aJ());
		ServerPlayerEntity other = server.func_184103_al().login("Other");
		// A player who is not the owner holds 5 rings and tries them on the owner's hurt Steve.
		other.func_184611_a(Hand.MAIN_HAND, new ItemStack(RingBlock.block, 5));
		other.func_190775_a(steve, Hand.MAIN_HAND); // not its owner: nothing
		assertEquals(5, other.func_184614_ca().func_190916_E());
		assertEquals(19, steve.func_110143_aJ());
		// left is read before the owner's click: healing from 19 to 20 costs exactly one ring.
		int left = rings.func_190916_E();
		rightClick(steve);
		assertEquals(20, steve.func_110143_aJ());
		assertEquals(left - 1, rings.func_190916_E());
	}

	@ParameterizedTest
	@ValueSource(booleans = {false, true})
	void extraSwordsChargeLaunchAlongTheRidingOwnersFacingHurtMobsButNoPetsNorPlayersAndExpire(boolean superSword) {
		// The other player is at (1.5, 64, 1.5), the pet at (2, 0), the mob at (0, 2), the vision
		// at (-2, 0) and the sword at the origin, all inside its sweep.
		ServerPlayerEntity other = server.func_184103_al().login("Other");
		command("tp Other 1.5 64 1.5");
		AvatarSteveEntity.CustomEntity pet = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 2, 0, ownedByPlayer());
		SuperSteveTestEntity.CustomEntity mob = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 0, 2, null);
		VisionEntityEntity.CustomEntity vision = spawn(VisionEntityEntity.CustomEntity.class, VisionEntityEntity.spawn_egg, -2, 0, null);
		TameableEntity sword = superSword ? spawn(SuperExtraSwordEntity.CustomEntity.class, SuperExtraSwordEntity.spawn_egg, 0, 0, null)
				: spawn(ExtraSwordEntity.CustomEntity.class, ExtraSwordEntity.spawn_egg, 0, 0, null);
		assertSame(player, sword.func_70902_q()); // the nearest player summoned it
		// The other player tries to mount first, then the owner mounts.
		other.func_190775_a(sword, Hand.MAIN_HAND);
		rightClick(sword);
		assertSame(sword, player.func_184187_bx());
		// During the 44-tick charge the sword throws off the other rider, sets its sound flag, and
		// the value read from it stays 0.5.
		tick(44);
		assertNull(other.func_184187_bx()); // thrown off: only the owner rides it
		assertTrue(sword.getPersistentData().func_74767_n("SoundPlay"));
		assertEquals(0.5, sword.func_226281_cx_());
		assertEquals(20, mob.func_110143_aJ());
		player.field_70177_z = 0; // facing +z
		tick(1);
		// In the launch tick the mob loses 9 health to the super sword (20 to 11) or 6 to the
		// plain one (20 to 14), and the vision entity drops to 0.
		assertEquals(superSword ? 11 : 14, mob.func_110143_aJ());
		assertEquals(0, vision.func_110143_aJ());
		assertEquals(1, pet.func_110143_aJ());
		assertEquals(20, other.func_110143_aJ());
		assertEquals(20, player.func_110143_aJ());
		// That value moves by 1.25 in the tick, from 0.5 to 1.75, and the riding player's value
		// matches the sword's.
		assertEquals(1.75, sword.func_226281_cx_(), 1e-9);
		assertEquals(sword.func_226281_cx_(), player.func_226281_cx_());
		// Counting from spawn, 44 + 1 + 73 ticks leave the sword alive; the next tick removes it,
		// and the vision entity is gone as well.
		tick(73);
		assertTrue(sword.func_70089_S());
		tick(1); // 100 ticks of life and 20 of expiry
		assertFalse(sword.func_70089_S());
		assertFalse(vision.func_70089_S());
	}

	@Test
	void whileEmeraldPowersHurtPlayersTheSwordHurtsOtherPlayersButNeitherItsOwnerNorTheirPets() {
		// The game rule lets sword damage reach other players.
		command("gamerule emeraldPowersHurtPlayers true");
		ServerPlayerEntity other = server.func_184103_al().login("Other");
		command("tp Other 1.5 64 1.5");
		AvatarSteveEntity.CustomEntity pet = spawn(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg, 2, 0, ownedByPlayer());
		spawn(ExtraSwordEntity.CustomEntity.class, ExtraSwordEntity.spawn_egg, 0, 0, null);
		// 45 ticks cover the 44-tick charge and the launch tick; the other player loses 6 (20 to
		// 14).
		tick(45);
		assertEquals(14, other.func_110143_aJ());
		assertEquals(20, player.func_110143_aJ());
		assertEquals(1, pet.func_110143_aJ());
	}

	@Test
	void superPickaxeMinesTheStoneAroundItAboveItsOwnersFeetDroppingItOnlyWhenTheOwnerTurnedDropsOn() {
		spawn(SuperExtraPickaxeEntity.CustomEntity.class, SuperExtraPickaxeEntity.spawn_egg, 0, 0, null);
		// Around the pickaxe at the origin: stone and another block beside it at y 64, stone two
		// levels up at y 66, a bumper, stone three blocks out, and stone below at y 63.
		Map<BlockPos, net.minecraft.block.Block> placed = Map.of(new BlockPos(1, 64, 0), Blocks.field_150348_b, new BlockPos(0, 66, 2),
				Blocks.field_150348_b, new BlockPos(-1, 64, 0), Blocks.field_150351_n, new BlockPos(0, 64, -1), BumperBlock.block,
				new BlockPos(3, 64, 0), Blocks.field_150348_b, new BlockPos(1, 63, 0), Blocks.field_150348_b);
		placed.forEach((pos, block) -> world().func_180501_a(pos, block.func_176223_P(), 3));
		tick(1);
		// Air is expected at each y-64 block within reach except the bumper, and at the y-66
		// stone; the block at x 3 and the one at y 63, under the feet, stay.
		placed.forEach((pos, block) -> assertEquals(pos.func_177956_o() == 64 && pos.func_177958_n() != 3 && block != BumperBlock.block
				|| pos.func_177956_o() == 66, world().func_175623_d(pos), pos.toString()));
		// Drops are off unless the owner turns them on, so nothing lands within 8 blocks.
		assertTrue(world().func_175647_a(ItemEntity.class, new AxisAlignedBB(-8, 56, -8, 8, 72, 8), null).isEmpty());
		// The pickaxe reads this option from its owner's variables, and here it is set without
		// syncing.
		vars(player).Super_Pickaxe_Drop_Blocks = true;
		world().func_180501_a(new BlockPos(1, 65, 0), Blocks.field_150348_b.func_176223_P(), 3);
		tick(1);
		List<ItemEntity> drops = world().func_175647_a(ItemEntity.class, new AxisAlignedBB(-8, 56, -8, 8, 72, 8), null);
		// Exactly one item entity, for the single stone mined.
		assertEquals(1, drops.size());
		assertEquals(Blocks.field_150347_e.func_199767_j(), drops.get(0).func_92059_d().func_77973_b());
	}

	@Test
	void swordsAndPickaxeSpawnedFromTheirEggsFiveBlocksAwayBelongToThePlayerAndLaunchOrMine() {
		// The mob is at (5, 5) with a sword beside it on each side, and the pickaxe at (-5, 0) is
		// next to the stone at (-4, 64, 0).
		SuperSteveTestEntity.CustomEntity mob = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 5, 5, null);
		List<TameableEntity> spawned = List.of(spawn(ExtraSwordEntity.CustomEntity.class, ExtraSwordEntity.spawn_egg, 5, 4, null),
				spawn(SuperExtraSwordEntity.CustomEntity.class, SuperExtraSwordEntity.spawn_egg, 4, 5, null),
				spawn(SuperExtraPickaxeEntity.CustomEntity.class, SuperExtraPickaxeEntity.spawn_egg, -5, 0, null));
		BlockPos stone = new BlockPos(-4, 64, 0);
		world().func_180501_a(stone, Blocks.field_150348_b.func_176223_P(), 3);
		// After 45 ticks each entity has the player as owner, a sword has hurt the mob, and the
		// stone is mined.
		tick(45);
		spawned.forEach(owned -> assertSame(player, owned.func_70902_q()));
		assertTrue(mob.func_110143_aJ() < 20);
		assertTrue(world().func_175623_d(stone));
	}

	@Test
	void swordsAndPickaxeWhoseOwnerLoggedOutStillLaunchHurtMobsMineAndExpire() {
		SuperSteveTestEntity.CustomEntity near = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 0, 2, null);
		// The far mob sits 80 blocks along z and is reached only at the end of the flight.
		SuperSteveTestEntity.CustomEntity far = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 7, 80, null);
		List<TameableEntity> swords = List.of(spawn(ExtraSwordEntity.CustomEntity.class, ExtraSwordEntity.spawn_egg, 0, 0, null),
				spawn(SuperExtraSwordEntity.CustomEntity.class, SuperExtraSwordEntity.spawn_egg, 1, 0, null));
		swords.forEach(sword -> sword.field_70177_z = 0); // both fly along +z, past the far mob
		spawn(SuperExtraPickaxeEntity.CustomEntity.class, SuperExtraPickaxeEntity.spawn_egg, -5, 0, null);
		BlockPos stone = new BlockPos(-4, 65, 0);
		world().func_180501_a(stone, Blocks.field_150348_b.func_176223_P(), 3);
		// Logging out leaves the entities with no online owner.
		server.func_184103_al().logout(player);
		tick(46);
		// The owner now reads as null, yet the swords still launch and the pickaxe still mines.
		assertNull(swords.get(0).func_70902_q());
		assertTrue(near.func_110143_aJ() < 20);
		assertTrue(world().func_175623_d(stone)); // above the pickaxe's own feet
		assertEquals(20, far.func_110143_aJ());
		tick(74); // 100 ticks of life and 20 of expiry, hurting the mob at the end of the flight
		// 46 + 74 = 120 ticks: the far mob has been hit late in the flight and both swords have
		// expired.
		assertTrue(far.func_110143_aJ() < 20);
		swords.forEach(sword -> assertFalse(sword.func_70089_S()));
	}

	@Test
	void rangedAvatarSteveShootsArrowsAtWhatItsOwnerAttacks() {
		player.func_71033_a(GameType.CREATIVE); // so that the foe does not come for the player
		spawn(RangedAvatarSteveEntity.CustomEntity.class, RangedAvatarSteveEntity.spawn_egg, 0, 0, ownedByPlayer());
		SuperSteveTestEntity.CustomEntity foe = spawn(SuperSteveTestEntity.CustomEntity.class, SuperSteveTestEntity.spawn_egg, 3, 0, null);
		tick(1);
		attack(foe);
		// After 12 ticks only the player's own hit (20 to 19) has landed.
		tick(12);
		assertEquals(19, foe.func_110143_aJ());
		tick(12);
		float health = foe.func_110143_aJ(); // an arrow shot at about 1.6 does 3 or 4, as its spread speeds or slows it
		assertTrue(health == 15 || health == 16, String.valueOf(health));
	}

	@Test
	void eachEntityIsDrawnByTheRendererItRegisteredWithItsTexture() {
		// Seven entity classes, each with its egg and the texture its renderer should bind; both
		// avatar kinds share one texture.
		Map<Class<? extends Entity>, Item> eggs = Map.of(AvatarSteveEntity.CustomEntity.class, AvatarSteveEntity.spawn_egg,
				RangedAvatarSteveEntity.CustomEntity.class, RangedAvatarSteveEntity.spawn_egg, SuperSteveTestEntity.CustomEntity.class,
				SuperSteveTestEntity.spawn_egg, ExtraSwordEntity.CustomEntity.class, ExtraSwordEntity.spawn_egg, SuperExtraSwordEntity.CustomEntity.class,
				SuperExtraSwordEntity.spawn_egg, SuperExtraPickaxeEntity.CustomEntity.class, SuperExtraPickaxeEntity.spawn_egg,
				VisionEntityEntity.CustomEntity.class, VisionEntityEntity.spawn_egg);
		Map<Class<? extends Entity>, String> textures = Map.of(AvatarSteveEntity.CustomEntity.class, "biped_avatar_steve",
				RangedAvatarSteveEntity.CustomEntity.class, "biped_avatar_steve", SuperSteveTestEntity.CustomEntity.class, "bipedsupersteve",
				ExtraSwordEntity.CustomEntity.class, "extra_sword", SuperExtraSwordEntity.CustomEntity.class, "super_extra_sword",
				SuperExtraPickaxeEntity.CustomEntity.class, "super_extra_pickaxe", VisionEntityEntity.CustomEntity.class, "vision_entity");
		// Each spawn moves 3 blocks further along x (3, 6, ... 21), so no entity is found at
		// another's spot, whatever order the map iterates in.
		int x = 0;
		for (Map.Entry<Class<? extends Entity>, Item> egg : eggs.entrySet()) {
			Entity entity = spawn(egg.getKey(), egg.getValue(), x += 3, 0, null);
			// The renderer found for the spawned entity must return the mod's texture path for it.
			assertEquals("sonicmechanics_special_stages:textures/entities/" + textures.get(egg.getKey()) + ".png",
					Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity).func_110775_a(entity).toString());
		}
	}
}
