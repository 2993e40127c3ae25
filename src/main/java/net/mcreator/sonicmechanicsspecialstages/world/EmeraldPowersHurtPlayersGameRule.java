/*
 * Registers a boolean game rule named emeraldPowersHurtPlayers in the PLAYER category with default
 * false, building its rule type by reflection on GameRules.BooleanValue. The static field is
 * assigned when the class initializes, so create runs at that moment.
 */
package net.mcreator.sonicmechanicsspecialstages.world;

import java.lang.reflect.Method;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class EmeraldPowersHurtPlayersGameRule extends SonicmechanicsSpecialStagesModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("emeraldPowersHurtPlayers",
			GameRules.Category.PLAYER, create(false));

	public EmeraldPowersHurtPlayersGameRule(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 260);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			// The static factory func_223568_b(boolean) is looked up by name through Forge's
			// helper; setAccessible lets invoke call it whatever its access level.
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b",
					boolean.class);
			createGameruleMethod.setAccessible(true);
			// A null receiver makes invoke call it as a static method; the result is cast
			// unchecked to the BooleanValue rule type.
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
