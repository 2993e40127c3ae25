// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Health, attributes (its type's base values), equipment and the effects it holds, which tick with it; damage with the
 * game's short invulnerability after a hit, the attacker remembered on both sides, and death; its AI step and its motion.
 */
public abstract class LivingEntity extends Entity {
	private float health;
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	public int field_70172_ad;
	protected float field_110153_bc;
	public int field_70725_aQ;
	protected boolean field_70729_aU;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private LivingEntity lastAttackedEntity;
	private int lastAttackedEntityTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		health = func_110138_aP();
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(ForgeMod.SWIM_SPEED.get());
	}

	/** The spawn message the server sends the clients (the stand-in has the one kind for every entity). */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public abstract ItemStack func_184582_a(EquipmentSlotType slot);

	public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);

	/** What the entity holds in this hand. */
	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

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

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	public double func_233637_b_(Attribute attribute) {
		return func_110148_a(attribute).func_111126_e();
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
			func_70670_a(effect);
			return true;
		}
		if (!held.func_76452_a(effect))
			return false;
		func_70695_b(held);
		return true;
	}

	/** onNewPotionEffect: its started hook runs (on the server). */
	protected void func_70670_a(EffectInstance effect) {
		if (!field_70170_p.func_201670_d())
			effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
	}

	/** onChangedPotionEffect: its expiry and started hooks run again (on the server). */
	protected void func_70695_b(EffectInstance effect) {
		if (!field_70170_p.func_201670_d()) {
			effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
			effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
		}
	}

	/** A client's copy of the entity holds the effect as the server sent it, or drops it (no hooks run). */
	public void syncEffect(Effect potion, EffectInstance effect) {
		if (effect == null)
			activePotionsMap.remove(potion);
		else
			activePotionsMap.put(potion, effect);
	}

	/** removePotionEffect: the effect ends now (its expiry hook runs). */
	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = activePotionsMap.remove(effect);
		if (removed == null)
			return false;
		func_70688_c(removed);
		return true;
	}

	/** onFinishedPotionEffect: its expiry hook runs (on the server). */
	protected void func_70688_c(EffectInstance effect) {
		if (!field_70170_p.func_201670_d())
			effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (health <= 0)
			func_70609_aI();
		func_70679_bo();
	}

	/** onDeathUpdate: 20 ticks after it died the body is removed. */
	protected void func_70609_aI() {
		if (++field_70725_aQ == 20 && !field_70170_p.func_201670_d())
			func_70106_y();
	}

	/** tick: the entity tick, then the living tick (AI and movement), then the riders follow. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
		updatePassengers();
	}

	/** livingTick: the AI on the server while alive, the push of the entities around it, then it moves by its motion. */
	public void func_70636_d() {
		if (!field_70170_p.func_201670_d() && health > 0)
			func_70626_be();
		func_85033_bc();
		func_213352_e(func_213322_ci());
	}

	/** updateEntityActionState: what the entity decides to do this tick (the mobs' goals). */
	protected void func_70626_be() {
	}

	/**
	 * travel: it moves by its motion, which then slows as in the air (the stand-in has no terrain to stand on or fall to, so
	 * no gravity either).
	 */
	public void func_213352_e(Vector3d motion) {
		if (motion.func_72436_e(Vector3d.field_186680_a) == 0)
			return;
		func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
		func_213293_j(motion.field_72450_a * 0.91, motion.field_72448_b * 0.98, motion.field_72449_c * 0.91);
	}

	/** collideWithNearbyEntities: the entities around it would push each other; the stand-in pushes nobody. */
	protected void func_85033_bc() {
	}

	protected void func_82167_n(Entity entity) {
	}

	@Override
	public boolean func_70104_M() {
		return func_70089_S();
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** The sounds of being hurt and of dying (the stand-in plays no sound and asks for none). */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	public void func_70604_c(LivingEntity target) {
		revengeTarget = target;
		revengeTimer = field_70173_aa;
	}

	public LivingEntity func_110144_aD() {
		return lastAttackedEntity;
	}

	public int func_142013_aG() {
		return lastAttackedEntityTime;
	}

	public void func_130011_c(Entity entity) {
		lastAttackedEntity = entity instanceof LivingEntity ? (LivingEntity) entity : null;
		lastAttackedEntityTime = field_70173_aa;
	}

	/** updatePotionEffects: each held effect ticks; one that has run out is removed and its expiry hook runs. */
	protected void func_70679_bo() {
		for (EffectInstance effect : new ArrayList<>(activePotionsMap.values())) {
			if (activePotionsMap.get(effect.func_188419_a()) != effect)
				continue;
			if (!effect.func_76455_a(this) && !field_70170_p.func_201670_d() && activePotionsMap.remove(effect.func_188419_a(), effect))
				func_70688_c(effect);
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

	/**
	 * attackEntityFrom: the damage is taken from the health. For 10 ticks after a hit only a stronger hit counts, by what it
	 * exceeds the last; the living attacker is remembered as the one to take revenge on; at no health it dies.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.func_201670_d() || health <= 0)
			return false;
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc)
				return false;
			func_70606_j(health - (amount - field_110153_bc));
		} else {
			field_70172_ad = 20;
			func_70606_j(health - amount);
		}
		field_110153_bc = amount;
		if (source.func_76346_g() instanceof LivingEntity)
			func_70604_c((LivingEntity) source.func_76346_g());
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** onDeath: Forge's death event (cancelling it keeps the entity alive), then the entity is dead. */
	public void func_70645_a(DamageSource cause) {
		if (ForgeHooks.onLivingDeath(this, cause) || field_70729_aU)
			return;
		field_70729_aU = true;
		field_70170_p.func_72960_a(this, (byte) 3);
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
