/*
 * Exercises the mod's potion effects on a live player. It covers emerald powers that start their
 * emerald's cooldown when they expire, the swim-speed and super-health changes made when an effect
 * starts, super form buffs and their removal, fall damage protection, crop growth under super ivy,
 * flight, the hyper skin cycle, delay-marker cleanup and effects kept across a relog. Effects are
 * applied through /effect with a duration in seconds, so 1 second means 20 ticks, and assertions
 * count ticks from there.
 */
package net.mcreator.sonicmechanicsspecialstages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.ToDoubleFunction;

import org.junit.jupiter.api.Test;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarDelayPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.AvatarPowerPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.BulletFreezePotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.FallProtectionPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.FallResistancePotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.HiddenSuperCheckPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SpecialStageFlyPotionEffect;
import net.mcreator.sonicmechanicsspecialstages.potion.SuperFormPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeMod;

class EffectsTest extends ModTest {
	private void give(String effect, int seconds) {
		// Builds /effect give with the effect id under the mod's namespace and a duration in
		// seconds.
		command("effect give Tester sonicmechanics_special_stages:" + effect + " " + seconds);
	}

	private boolean has(Effect effect) {
		return player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == effect);
	}

	@Test
	void avatarPowerExpiryStartsTheBlueCooldownThatCountsDownToTheAbility() {
		vars(player).Blue_Chaos_Emerald = true;
		// Set beforehand so the test can see the expiry clear it.
		player.getPersistentData().func_74757_a("BlueEmeraldPowerActivated", true);
		give("avatar_power", 1);
		assertEquals("Applied effect sonicmechanics_special_stages:avatar_power to Tester", player.chat.get(0));
		// On tick 19 of the 20-tick effect the power is active and the ability is still available.
		tick(19);
		assertTrue(player.getPersistentData().func_74767_n("EmeraldPowerActivated"));
		assertTrue(vars(player).Blue_Emerald_Ability_Able);
		tick(1);
		assertFalse(has(AvatarPowerPotionEffect.potion));
		assertFalse(player.getPersistentData().func_74767_n("EmeraldPowerActivated"));
		assertFalse(player.getPersistentData().func_74767_n("BlueEmeraldPowerActivated"));
		assertEquals(799, vars(player).Blue_Emerald_Cooldown); // 800, less this tick's count
		assertEquals(799, clientVars().Blue_Emerald_Cooldown);
		assertFalse(vars(player).Blue_Emerald_Ability_Able);
		// The cooldown needs 799 more ticks to reach 0: after 798 it still blocks, and on the next
		// tick it hits 0 and the ability returns.
		tick(798);
		assertFalse(vars(player).Blue_Emerald_Ability_Able);
		tick(1);
		assertEquals(0, vars(player).Blue_Emerald_Cooldown);
		assertTrue(vars(player).Blue_Emerald_Ability_Able);
	}

	@Test
	void eachPowerExpiryStartsItsEmeraldsCooldownWhichWaitsForTheEmerald() {
		Map<String, ToDoubleFunction<PlayerVariables>> cooldowns = Map.of("super_avatar_power", v -> v.Blue_Emerald_Cooldown, "bullet_power",
				v -> v.Red_Emerald_Cooldown, "vision_power", v -> v.Pink_Emerald_Cooldown, "water_power", v -> v.Cyan_Emerald_Cooldown, "ivy_power",
				v -> v.Green_Emerald_Cooldown, "slow_power", v -> v.Yellow_Emerald_Cooldown, "extra_power", v -> v.White_Emerald_Cooldown);
		// Expected cooldown per power, in ticks, ranging from 800 to 1200.
		Map<String, Double> expected = Map.of("super_avatar_power", 800.0, "bullet_power", 900.0, "vision_power", 800.0, "water_power", 1100.0,
				"ivy_power", 900.0, "slow_power", 1200.0, "extra_power", 1200.0);
		cooldowns.keySet().forEach(name -> give(name, 1));
		// 25 ticks let every 1-second power run out.
		tick(25);
		cooldowns.forEach((name, cooldown) -> assertEquals(expected.get(name), cooldown.applyAsDouble(vars(player)), name));
		assertTrue(has(FallProtectionPotionEffect.potion)); // left by the bullet power
		// White's cooldown is reset so the super extra power's own start at 1200 can be seen.
		vars(player).White_Emerald_Cooldown = 0;
		give("super_extra_power", 1);
		tick(20);
		assertEquals(1200, vars(player).White_Emerald_Cooldown);
	}

	@Test
	void startedHooksRaiseTheSwimSpeedWhichWaterPowerRestoresAndSuperDisableResetsSuperHealth() {
		ModifiableAttributeInstance swimSpeed = player.func_110148_a(ForgeMod.SWIM_SPEED.get());
		give("water_power", 1);
		// Starting water power lifts the swim speed base from 1.0 to 3.0 and saves 1.0 as
		// Original_Swim_Speed; expiry puts back 1.0 and starts the cyan cooldown of 1100.
		assertEquals(3.0, swimSpeed.func_111125_b());
		assertEquals(1.0, vars(player).Original_Swim_Speed);
		tick(20);
		assertEquals(1.0, swimSpeed.func_111125_b());
		assertEquals(1100, vars(player).Cyan_Emerald_Cooldown);
		give("super_water_power", 1);
		// The super water power lifts it to 4.0.
		assertEquals(4.0, swimSpeed.func_111125_b());
		vars(player).Super_Health = 9;
		give("super_disable", 1);
		// super_disable brings Super_Health from 9 down to 4 and saves the same 4.
		assertEquals(4, vars(player).Super_Health);
		assertEquals(4, vars(player).Saved_Super_Health);
	}

	@Test
	void superFormBuffsASelectedPlayerWithRingsAndEndsWhenNotSelected() {
		vars(player).Super_Form_Selected = true;
		vars(player).Super_Health = 7;
		player.getPersistentData().func_74757_a("RingLossActiveMainMod", true);
		player.getPersistentData().func_74757_a("HasRings", true);
		// Health 5 and food level 3 both read 20 after the first tick of super form.
		player.func_70606_j(5);
		player.func_71024_bL().func_75114_a(3);
		give("super_form", 60);
		tick(1);
		// Each of these effects must be present after one tick.
		for (Effect buff : new Effect[]{Effects.field_76429_m, Effects.field_76420_g, Effects.field_76424_c, Effects.field_76427_o, HiddenSuperCheckPotionEffect.potion})
			assertTrue(has(buff), buff.getRegistryName().toString());
		assertEquals(20, player.func_110143_aJ());
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals(20, player.func_71024_bL().func_75115_e());
		assertTrue(player.field_71075_bZ.field_75101_c);
		assertTrue(player.getPersistentData().func_74767_n("SuperFormChosen"));
		// Deselecting ends the form on the next tick: every buff goes, fall resistance is added,
		// field_75101_c is cleared and Super_Health 7 is saved.
		vars(player).Super_Form_Selected = false;
		tick(1);
		for (Effect gone : new Effect[]{SuperFormPotionEffect.potion, Effects.field_76429_m, Effects.field_76420_g, Effects.field_76424_c,
				Effects.field_76427_o, HiddenSuperCheckPotionEffect.potion})
			assertFalse(has(gone), gone.getRegistryName().toString());
		assertTrue(has(FallResistancePotionEffect.potion));
		assertFalse(player.field_71075_bZ.field_75101_c);
		assertEquals(7, vars(player).Saved_Super_Health);
	}

	@Test
	void superFormEndsAtOnceWhenTheRingsRunOut() {
		// Without HasRings the form ends on its first tick, leaving fall resistance behind.
		vars(player).Super_Form_Selected = true;
		player.getPersistentData().func_74757_a("RingLossActiveMainMod", true);
		give("super_form", 60);
		tick(1);
		assertFalse(has(SuperFormPotionEffect.potion));
		assertFalse(has(Effects.field_76420_g));
		assertTrue(has(FallResistancePotionEffect.potion));
	}

	@Test
	void fallProtectionAndFallResistanceSpareTheFallDamage() {
		for (String effect : new String[]{null, "fall_protection", "fall_resistance"}) {
			// Each pass starts again at full health, so the three cases are measured alike.
			player.func_70606_j(20);
			player.func_195063_d(FallProtectionPotionEffect.potion);
			if (effect != null)
				give(effect, 60);
			for (double y : new double[]{84, 64.5})
				player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(0.5, y, 0.5, false));
			player.field_71135_a.func_147347_a(new CPlayerPacket.PositionPacket(0.5, 64, 0.5, true)); // a 19.5 block fall
			// A 19.5-block fall takes unprotected health from 20 to 3; either effect keeps it at
			// 20.
			assertEquals(effect == null ? 3 : 20, player.func_110143_aJ(), String.valueOf(effect));
		}
	}

	@Test
	void superIvyGrowsCropsOnTheTicksItsConditionAllows() {
		BlockPos crop = new BlockPos(2, 64, 0);
		player.field_70170_p.func_175656_a(crop, Blocks.field_150464_aj.func_176223_P());
		IntegerProperty age = (IntegerProperty) Blocks.field_150464_aj.func_176194_O().func_185920_a("age");
		give("super_ivy_power", 10);
		tick(25);
		// After 25 ticks of a 200-tick effect the crop is still at age 0.
		assertEquals(0, player.field_70170_p.func_180495_p(crop).func_177229_b(age));
		tick(1); // duration 175: every 35 ticks at amplifier 0
		assertEquals(1, player.field_70170_p.func_180495_p(crop).func_177229_b(age));
		tick(34);
		assertEquals(1, player.field_70170_p.func_180495_p(crop).func_177229_b(age));
		command("effect give Tester sonicmechanics_special_stages:super_ivy_power 10 6"); // 35 / 2^6 rounds to 0: every tick
		// At amplifier 6 the crop grows one stage per tick, so age 1 becomes 4 after three ticks.
		tick(3);
		assertEquals(4, player.field_70170_p.func_180495_p(crop).func_177229_b(age));
	}

	@Test
	void specialStageFlyLetsThePlayerFlyAndEndsOutsideTheStages() {
		give("special_stage_fly", 10);
		tick(1);
		// One tick sets field_75100_b and then removes the effect, since the player is not in a
		// stage.
		assertTrue(player.field_71075_bZ.field_75100_b);
		assertFalse(has(SpecialStageFlyPotionEffect.potion));
	}

	@Test
	void hyperCyclesTheHyperSkinEveryFourTicks() {
		// Without the effect the model stays 0.
		tick(5);
		assertEquals(0, vars(player).HyperSkinModel);
		give("hyper", 60);
		tick(1);
		assertEquals(1, vars(player).HyperSkinModel);
		// Models 1 to 6 step every four ticks: 1 on tick 1, 6 on tick 21, back to 1 on tick 25.
		tick(20);
		assertEquals(6, vars(player).HyperSkinModel);
		tick(4);
		assertEquals(1, vars(player).HyperSkinModel);
	}

	@Test
	void delayMarkersAreClearedOnceTheirPowersAreGone() {
		give("avatar_delay", 60);
		give("bullet_freeze", 60);
		give("avatar_power", 1);
		tick(1);
		// Bullet freeze is removed on the first tick with no bullet power running, while avatar
		// delay lasts as long as avatar power and goes when it expires on tick 20.
		assertFalse(has(BulletFreezePotionEffect.potion));
		assertTrue(has(AvatarDelayPotionEffect.potion));
		tick(19);
		assertFalse(has(AvatarDelayPotionEffect.potion));
	}

	@Test
	void effectsAreSavedWithThePlayerAndUnknownOnesAreRefused() {
		give("avatar_power", 1);
		tick(10);
		// Logging out and back in after 10 ticks keeps the effect with 10 ticks left; its expiry
		// then starts the full 800 cooldown.
		server.func_184103_al().logout(player);
		player = server.func_184103_al().login("Tester");
		EffectInstance held = player.func_70651_bq().iterator().next();
		assertEquals(10, held.func_76459_b());
		tick(10);
		assertEquals(800, vars(player).Blue_Emerald_Cooldown);
		command("effect give Tester sonicmechanics_special_stages:no_such_effect 1");
		// An unknown id is refused by the command with this chat message.
		assertEquals("Unknown effect: sonicmechanics_special_stages:no_such_effect", player.chat.get(player.chat.size() - 1));
	}
}
