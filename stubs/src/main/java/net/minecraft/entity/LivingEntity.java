// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/** Health, attributes and the effects it holds, which tick with it, as the game runs them. */
public abstract class LivingEntity extends Entity {
	private float health = 20;
	private final AttributeModifierManager attributes = new AttributeModifierManager();
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	/** What the entity holds in this hand. */
	public abstract ItemStack func_184586_b(Hand hand);

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e();
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotionsMap.values();
	}

	/** addPotionEffect: a new effect starts (its started hook runs); one already held is combined, and re-applied if that changed it. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance held = activePotionsMap.get(effect.func_188419_a());
		if (held == null) {
			activePotionsMap.put(effect.func_188419_a(), effect);
			if (!field_70170_p.func_201670_d())
				effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
			return true;
		}
		if (!held.func_76452_a(effect))
			return false;
		if (!field_70170_p.func_201670_d()) {
			held.func_188419_a().func_111187_a(this, attributes, held.func_76458_c());
			held.func_188419_a().func_111185_a(this, attributes, held.func_76458_c());
		}
		return true;
	}

	/** removePotionEffect: the effect ends now (its expiry hook runs). */
	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotionsMap.remove(effect);
		if (removed == null)
			return false;
		onFinishedPotionEffect(removed);
		return true;
	}

	private void onFinishedPotionEffect(EffectInstance effect) {
		if (!field_70170_p.func_201670_d())
			effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		func_70679_bo();
	}

	/** updatePotionEffects: each held effect ticks; one that has run out is removed and its expiry hook runs. */
	protected void func_70679_bo() {
		for (EffectInstance effect : new ArrayList<>(activePotionsMap.values())) {
			if (activePotionsMap.get(effect.func_188419_a()) != effect)
				continue;
			if (!effect.func_76455_a(this) && !field_70170_p.func_201670_d() && activePotionsMap.remove(effect.func_188419_a(), effect))
				onFinishedPotionEffect(effect);
		}
	}

	/** isOnLadder: whether the block it stands in is one it climbs (Forge asks the block). */
	public boolean func_70617_f_() {
		BlockPos pos = new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		return field_70170_p.func_180495_p(pos).func_177230_c().isLadder(field_70170_p.func_180495_p(pos), field_70170_p, pos, this);
	}

	/** A move while climbing is no fall: the fall so far is forgotten, as the game's climbing does. */
	@Override
	public void func_184231_a(double y, boolean onGround) {
		if (func_70617_f_())
			field_70143_R = 0;
		else
			super.func_184231_a(y, onGround);
	}

	/** onLivingFall: landing after a fall; Forge's fall event may cancel it or change it, then the fall damage is taken. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (damage <= 0)
			return false;
		func_70097_a(DamageSource.field_76379_h, damage);
		return true;
	}

	/** attackEntityFrom: the damage is taken from the health. */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.func_201670_d() || health <= 0)
			return false;
		func_70606_j(health - amount);
		return true;
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		nbt.func_74776_a("Health", health);
		CompoundNBT effects = new CompoundNBT();
		for (EffectInstance effect : activePotionsMap.values())
			effects.func_218657_a(effect.func_188419_a().getRegistryName().toString(), effect.func_82719_a(new CompoundNBT()));
		nbt.func_218657_a("ActiveEffects", effects);
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		health = nbt.func_74760_g("Health");
		CompoundNBT effects = nbt.func_74775_l("ActiveEffects");
		for (String key : effects.func_150296_c()) {
			EffectInstance effect = EffectInstance.func_82722_b(effects.func_74775_l(key));
			if (effect != null)
				activePotionsMap.put(effect.func_188419_a(), effect);
		}
	}
}
