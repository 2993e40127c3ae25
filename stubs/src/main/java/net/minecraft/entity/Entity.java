// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Position, size, motion, rotation, riders, persistent data and the capabilities attached at creation. */
public abstract class Entity implements ICapabilityProvider, ICommandSource {
	private static int nextEntityId;
	private final EntityType<?> type;
	private int entityId = ++nextEntityId;
	public World field_70170_p;
	public boolean field_70128_L;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70143_R;
	public boolean field_70122_E;
	public int field_70173_aa;
	protected final Random field_70146_Z = new Random();
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();
	private UUID uniqueID = UUID.randomUUID();
	private int air = 300;
	private int fire;
	private boolean sneaking;
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		this.entityId = id;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/** getBoundingBox: the box of the entity's size standing at its position. */
	public AxisAlignedBB func_174813_aQ() {
		float w = type.func_220334_j().field_220315_a / 2, h = type.func_220334_j().field_220316_b;
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + h, z + w);
	}

	/** getDistanceSq to a point. */
	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(x, y, z);
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.x, other.y, other.z);
	}

	/** The width and height of its type. */
	public float func_213311_cf() {
		return type.func_220334_j().field_220315_a;
	}

	public float func_213302_cg() {
		return type.func_220334_j().field_220316_b;
	}

	/** Most entities have their eyes at 0.85 of their height, as in the game. */
	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	/** startRiding: it leaves what it rode and sits on the vehicle. */
	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == ridingEntity || vehicle == this)
			return false;
		func_184210_p();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
		vehicle.func_184232_k(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null)
			ridingEntity.passengers.remove(this);
		ridingEntity = null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	public void func_184226_ay() {
		new ArrayList<>(passengers).forEach(Entity::func_184210_p);
	}

	/** updatePassenger: a rider sits at the vehicle's mounted offset plus its own offset. */
	public void func_184232_k(Entity passenger) {
		passenger.func_70107_b(x, y + func_70042_X() + passenger.func_70033_W(), z);
	}

	protected void updatePassengers() {
		passengers.forEach(this::func_184232_k);
	}

	public double func_70042_X() {
		return func_213302_cg() * 0.75;
	}

	public double func_70033_W() {
		return 0;
	}

	public boolean func_70104_M() {
		return false;
	}

	/** onCollideWithPlayer: a player's box (grown a little) meets this one during the player's tick. */
	public void func_70100_b_(PlayerEntity player) {
	}

	/** attackEntityFrom: most entities take no damage (living ones do). */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** processInitialInteract: a player right-clicks it with the stack in this hand. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	public void func_184221_a(UUID uniqueID) {
		this.uniqueID = uniqueID;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	/** updateFallState: a move by y; going down adds to the fall distance, which is spent on landing. */
	public void func_184231_a(double y, boolean onGround) {
		if (onGround) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0;
		} else if (y < 0) {
			field_70143_R -= y;
		}
	}

	/** onLivingFall: what landing does (nothing, but to living entities). */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public ITextComponent func_200200_C_() {
		return new StringTextComponent(String.valueOf(ForgeRegistries.ENTITIES.getKey(type)));
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** An entity tick: its base tick, then what the blocks it is in and the block it walks on do to it. */
	public void func_70071_h_() {
		field_70173_aa++;
		func_70030_z();
		if (field_70128_L)
			return;
		func_145775_I();
		BlockPos on = new BlockPos(x, y - 0.2, z);
		if (field_70122_E && !func_225608_bj_())
			field_70170_p.func_180495_p(on).func_177230_c().func_176199_a(field_70170_p, on, this);
	}

	/** doBlockCollisions: each block whose space the entity's box is in (its faces aside) acts on the entity. */
	protected void func_145775_I() {
		AxisAlignedBB box = func_174813_aQ();
		BlockPos from = new BlockPos(box.field_72340_a + 0.001, box.field_72338_b + 0.001, box.field_72339_c + 0.001);
		BlockPos to = new BlockPos(box.field_72336_d - 0.001, box.field_72337_e - 0.001, box.field_72334_f - 0.001);
		for (int i = from.func_177958_n(); i <= to.func_177958_n(); i++)
			for (int j = from.func_177956_o(); j <= to.func_177956_o(); j++)
				for (int k = from.func_177952_p(); k <= to.func_177952_p(); k++) {
					BlockPos pos = new BlockPos(i, j, k);
					BlockState state = field_70170_p.func_180495_p(pos);
					state.func_196950_a(field_70170_p, pos, this);
				}
	}

	/** baseTick: a burning entity's fire burns down, hurting it (on the server) each second. */
	public void func_70030_z() {
		if (fire > 0) {
			if (fire % 20 == 0 && !field_70170_p.func_201670_d())
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			fire--;
		}
	}

	/** setFire: it burns for at least this many seconds. */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** Saves the entity as the game does, with its persistent data ("ForgeData") and serializable capabilities ("ForgeCaps"). */
	@SuppressWarnings("unchecked")
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		nbt.func_74780_a("X", x);
		nbt.func_74780_a("Y", y);
		nbt.func_74780_a("Z", z);
		nbt.func_74780_a("MotionX", motion.field_72450_a);
		nbt.func_74780_a("MotionY", motion.field_72448_b);
		nbt.func_74780_a("MotionZ", motion.field_72449_c);
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				caps.func_218657_a(key.toString(), ((INBTSerializable<INBT>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		func_213281_b(nbt);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void func_70020_e(CompoundNBT nbt) {
		func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
		motion = new Vector3d(nbt.func_74769_h("MotionX"), nbt.func_74769_h("MotionY"), nbt.func_74769_h("MotionZ"));
		field_70177_z = nbt.func_74760_g("Yaw");
		field_70125_A = nbt.func_74760_g("Pitch");
		persistentData = nbt.func_74775_l("ForgeData").func_74737_b();
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable && caps.func_74764_b(key.toString()))
				((INBTSerializable<INBT>) provider).deserializeNBT(caps.func_74775_l(key.toString()));
		});
		func_70037_a(nbt);
	}

	protected void func_70037_a(CompoundNBT nbt) {
	}

	protected void func_213281_b(CompoundNBT nbt) {
	}
}
