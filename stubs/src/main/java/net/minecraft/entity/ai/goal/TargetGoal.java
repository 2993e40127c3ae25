// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.GameType;

/** A goal that chooses the mob's target; it holds it while the target lives within the mob's follow range. */
public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected LivingEntity field_188509_g;

	public TargetGoal(MobEntity mob) {
		this.field_75299_d = mob;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az() != null ? field_75299_d.func_70638_az() : field_188509_g;
		double range = field_75299_d.func_233637_b_(Attributes.field_233819_b_);
		return target != null && target.func_70089_S() && target.field_70170_p == field_75299_d.field_70170_p
				&& field_75299_d.func_70068_e(target) <= range * range;
	}

	@Override
	public void func_75249_e() {
		field_188509_g = field_75299_d.func_70638_az();
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}

	/** isSuitableTarget: a living one, not the mob itself nor a creative or spectating player, that the mob may attack. */
	protected boolean func_220777_a(LivingEntity target) {
		return target != null && target != field_75299_d && target.func_70089_S() && field_75299_d.func_213336_c(target)
				&& !(target instanceof ServerPlayerEntity && EnumSet.of(GameType.CREATIVE, GameType.SPECTATOR)
						.contains(((ServerPlayerEntity) target).field_71134_c.func_73081_b()));
	}
}
