// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final FoodStats foodStats = new FoodStats();
	private final GameProfile profile;
	/** The container open besides the player's own inventory (none: null). */
	public Container field_71070_bA;

	public PlayerEntity(World world, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.profile = profile;
		func_184221_a(profile.getId());
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(profile.getName());
	}

	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D);
	}

	/** The hands are the selected hotbar slot and the off-hand slot; the armour is the inventory's armour slots. */
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		return slot == EquipmentSlotType.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/** attackTargetEntityWithCurrentItem: a hit of the player's attack damage; one that lands makes the target the last it attacked. */
	public void func_71059_n(Entity target) {
		if (target.func_70097_a(DamageSource.func_76365_a(this), (float) func_233637_b_(Attributes.field_233823_f_)))
			func_130011_c(target);
	}

	/** interactOn: the player right-clicks the entity with the stack in this hand; the entity answers. */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand);
	}

	public abstract boolean func_175149_v();

	/**
	 * livingTick: after the living tick, every entity the player's box (grown 1 across, 0.5 up and down) meets is told it collides
	 * with the player, unless the player is a spectator.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_110143_aJ() <= 0 || func_175149_v())
			return;
		for (Entity entity : field_70170_p.func_175647_a(Entity.class, func_174813_aQ().func_72314_b(1.0, 0.5, 1.0), e -> e != this))
			entity.func_70100_b_(this);
	}

	/** The client moves its player (and the stand-in's client moves it only as told): the server does not move it by its motion. */
	@Override
	public void func_213352_e(Vector3d motion) {
	}

	@Override
	public double func_70033_W() {
		return -0.35D;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** sendPlayerAbilities: on the server, tells the client; here the client keeps no copy of them. */
	public void func_71016_p() {
	}

	public void func_71033_a(GameType gameType) {
	}

	/** A player who may fly takes no fall damage. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return !field_71075_bZ.field_75101_c && super.func_225503_b_(distance, damageMultiplier);
	}

	/** Tells the player something (chat, or the action bar). */
	public abstract void func_146105_b(ITextComponent message, boolean actionBar);

	/** A player tick: the player-tick event before and after the entity tick, as the game fires it. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		field_71071_by.func_70429_k();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		nbt.func_218657_a("Inventory", field_71071_by.write());
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		field_71071_by.read(nbt.func_74775_l("Inventory"));
	}
}
