/*
 * Keeps one bundle of special-stage, emerald and super-form values for each player, saves it with
 * the player and mirrors it to clients. At common setup a capability is registered, and each
 * non-fake player entity gets a provider. The provider builds a PlayerVariables object lazily and
 * reads and writes it through PlayerVariablesStorage. The same storage turns the object into a
 * compound for the network: PlayerVariablesSyncMessage sends it with an entity id, and the client
 * handler copies each field into that entity's own object. Login, respawn, dimension change and
 * cloning each rebroadcast the values of every entity in the player's world, and cloning first
 * copies the old player's values onto the new entity.
 */
package net.mcreator.sonicmechanicsspecialstages;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SonicmechanicsSpecialStagesModVariables {
	public SonicmechanicsSpecialStagesModVariables(SonicmechanicsSpecialStagesModElements elements) {
		// Registers the sync message with buffer as encoder, the PacketBuffer constructor as
		// decoder and handler as the receiver. The encoder and decoder must agree on what they
		// write and read, and in what order, or every message will be misread.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Capability registration waits for common setup on the mod event bus, so
		// PLAYER_VARIABLES_CAPABILITY stays null until init has run.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	/**
	 * Registers PlayerVariables with its storage and with PlayerVariables::new as the factory.
	 * Every default instance therefore starts from the field initializers declared in
	 * PlayerVariables.
	 */
	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Forge fills this in once init has registered the capability. Code that dereferences it
	 * earlier fails with a NullPointerException, and that includes building a
	 * PlayerVariablesProvider, whose bound method reference reads this field.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only real players get the variables. A FakePlayer is also a PlayerEntity but is left
		// out, so its lookups come back empty and the handlers below fall back to a throwaway
		// default object for it.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("sonicmechanics_special_stages", "player_variables"), new PlayerVariablesProvider());
	}
	/**
	 * Attached to one player. It owns that player's single PlayerVariables object and answers only
	 * for PLAYER_VARIABLES_CAPABILITY.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Java evaluates the bound method reference's receiver when the provider is built, so the
		 * capability must already be injected by then. The default instance itself is created only
		 * when the optional is first resolved, and that same object is returned every time after.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, so every side gets the same object. Any other
			// capability gets an empty optional, so other lookups on the player are not answered
			// by this provider.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving goes through the registered storage with a null side. orElseThrow throws only
			// if the optional has been invalidated; otherwise it resolves to the lazily built
			// instance.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new),
					null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loading fills the existing instance in place rather than replacing it, so anything
			// already holding that object sees the loaded values.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null,
					nbt);
		}
	}

	/**
	 * Maps every PlayerVariables field to a compound entry whose key is the field's own name.
	 * writeNBT and readNBT never use their capability and side arguments, which is why the sync
	 * message can pass null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// A new compound is built on each call, so every save and every network encode starts
			// from an empty tag and carries no entries from earlier calls.
			CompoundNBT nbt = new CompoundNBT();
			// Every numeric field here is a double, counters and timers included, so a sphere
			// count of 12 is written and read back as 12.0 with no rounding step anywhere in this
			// class.
			nbt.func_74780_a("Blue_Sphere_Count", instance.Blue_Sphere_Count);
			nbt.func_74780_a("Blue_Sphere_Special_Stage_Success_Result", instance.Blue_Sphere_Special_Stage_Success_Result);
			nbt.func_74780_a("SpecialStageEndFrame", instance.SpecialStageEndFrame);
			nbt.func_74780_a("CollectedAllFrame", instance.CollectedAllFrame);
			nbt.func_74780_a("SpecialStageEndToCollectedAllFrameTimer", instance.SpecialStageEndToCollectedAllFrameTimer);
			nbt.func_74780_a("Blue_Sphere_Special_Stage_Failed_Result", instance.Blue_Sphere_Special_Stage_Failed_Result);
			nbt.func_74780_a("Collectible_Blinking_Timer", instance.Collectible_Blinking_Timer);
			// Booleans go through a different writer than doubles. readNBT must use the matching
			// boolean getter for the same key, or the flag will not come back as written.
			nbt.func_74757_a("Collectible_Blinking", instance.Collectible_Blinking);
			nbt.func_74780_a("Special_Stage_Ring_Count", instance.Special_Stage_Ring_Count);
			nbt.func_74780_a("Blue_Spheres_Required", instance.Blue_Spheres_Required);
			// The seven Blue Spheres stage flags are separate keys rather than an array or
			// bitmask. An eighth stage would need a new field plus matching lines here, in
			// readNBT, in clonePlayer and in the sync handler.
			nbt.func_74757_a("Blue_Spheres_Stage_1", instance.Blue_Spheres_Stage_1);
			nbt.func_74757_a("Blue_Spheres_Stage_2", instance.Blue_Spheres_Stage_2);
			nbt.func_74757_a("Blue_Spheres_Stage_3", instance.Blue_Spheres_Stage_3);
			nbt.func_74757_a("Blue_Spheres_Stage_4", instance.Blue_Spheres_Stage_4);
			nbt.func_74757_a("Blue_Spheres_Stage_5", instance.Blue_Spheres_Stage_5);
			nbt.func_74757_a("Blue_Spheres_Stage_6", instance.Blue_Spheres_Stage_6);
			nbt.func_74757_a("Blue_Spheres_Stage_7", instance.Blue_Spheres_Stage_7);
			// The seven Chaos Emerald flags are stored one key per colour. Nothing in this class
			// links an emerald flag to the stage flags above.
			nbt.func_74757_a("Blue_Chaos_Emerald", instance.Blue_Chaos_Emerald);
			nbt.func_74757_a("Red_Chaos_Emerald", instance.Red_Chaos_Emerald);
			nbt.func_74757_a("Pink_Chaos_Emerald", instance.Pink_Chaos_Emerald);
			nbt.func_74757_a("Cyan_Chaos_Emerald", instance.Cyan_Chaos_Emerald);
			nbt.func_74757_a("Green_Chaos_Emerald", instance.Green_Chaos_Emerald);
			nbt.func_74757_a("Yellow_Chaos_Emerald", instance.Yellow_Chaos_Emerald);
			nbt.func_74757_a("White_Chaos_Emerald", instance.White_Chaos_Emerald);
			// This is the only String field in the set, and readNBT reads it back with the string
			// getter under the same key.
			nbt.func_74778_a("Before_Special_Dimension", instance.Before_Special_Dimension);
			// The three saved coordinates are separate double keys, kept next to the saved
			// dimension string. Nothing here checks that the four values belong together.
			nbt.func_74780_a("Before_Special_X", instance.Before_Special_X);
			nbt.func_74780_a("Before_Special_Y", instance.Before_Special_Y);
			nbt.func_74780_a("Before_Special_Z", instance.Before_Special_Z);
			nbt.func_74780_a("Perfect_Ring_Amount", instance.Perfect_Ring_Amount);
			nbt.func_74757_a("Empty_Space", instance.Empty_Space);
			// An ItemStack is stored as a nested compound: the stack writes itself into a new
			// empty compound, which is then put under the key. readNBT rebuilds the stack from
			// that nested compound.
			nbt.func_218657_a("RetrieveItem", instance.RetrieveItem.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("RetrieveItemNumber", instance.RetrieveItemNumber);
			nbt.func_74757_a("All_Chaos_Emeralds_In_Hand", instance.All_Chaos_Emeralds_In_Hand);
			nbt.func_74757_a("All_Super_Emeralds_In_Hand", instance.All_Super_Emeralds_In_Hand);
			nbt.func_74780_a("RingsIntoMainMod", instance.RingsIntoMainMod);
			nbt.func_74780_a("SpecialStageAllEmeraldFrame", instance.SpecialStageAllEmeraldFrame);
			nbt.func_74757_a("SpecialStageEndScreen_Finished", instance.SpecialStageEndScreen_Finished);
			nbt.func_74757_a("Leave_Special_Stage", instance.Leave_Special_Stage);
			nbt.func_74780_a("Perfect_Ring_Required", instance.Perfect_Ring_Required);
			nbt.func_74757_a("Perfect_Bonus_Acquired", instance.Perfect_Bonus_Acquired);
			// Each emerald colour has an ability flag and a cooldown, written in pairs. Keys are
			// looked up by name, so the order of these lines does not affect reading, and nothing
			// in this class counts a cooldown down.
			nbt.func_74757_a("Blue_Emerald_Ability_Able", instance.Blue_Emerald_Ability_Able);
			nbt.func_74780_a("Blue_Emerald_Cooldown", instance.Blue_Emerald_Cooldown);
			nbt.func_74757_a("Red_Emerald_Ability_Able", instance.Red_Emerald_Ability_Able);
			nbt.func_74780_a("Red_Emerald_Cooldown", instance.Red_Emerald_Cooldown);
			nbt.func_74757_a("Pink_Emerald_Ability_Able", instance.Pink_Emerald_Ability_Able);
			nbt.func_74780_a("Pink_Emerald_Cooldown", instance.Pink_Emerald_Cooldown);
			nbt.func_74757_a("Cyan_Emerald_Ability_Able", instance.Cyan_Emerald_Ability_Able);
			nbt.func_74780_a("Cyan_Emerald_Cooldown", instance.Cyan_Emerald_Cooldown);
			nbt.func_74757_a("Green_Emerald_Ability_Able", instance.Green_Emerald_Ability_Able);
			nbt.func_74780_a("Green_Emerald_Cooldown", instance.Green_Emerald_Cooldown);
			nbt.func_74757_a("Yellow_Emerald_Ability_Able", instance.Yellow_Emerald_Ability_Able);
			nbt.func_74780_a("Yellow_Emerald_Cooldown", instance.Yellow_Emerald_Cooldown);
			nbt.func_74757_a("White_Emerald_Ability_Able", instance.White_Emerald_Ability_Able);
			nbt.func_74780_a("White_Emerald_Cooldown", instance.White_Emerald_Cooldown);
			nbt.func_74757_a("Super_Form_Ability_Able", instance.Super_Form_Ability_Able);
			// Selection flags are stored apart from the ownership flags above. Nothing in this
			// storage requires an emerald to be owned before it can be selected.
			nbt.func_74757_a("Blue_Emerald_Selected", instance.Blue_Emerald_Selected);
			nbt.func_74757_a("Red_Emerald_Selected", instance.Red_Emerald_Selected);
			nbt.func_74757_a("Pink_Emerald_Selected", instance.Pink_Emerald_Selected);
			nbt.func_74757_a("Cyan_Emerald_Selected", instance.Cyan_Emerald_Selected);
			nbt.func_74757_a("Green_Emerald_Selected", instance.Green_Emerald_Selected);
			nbt.func_74757_a("Yellow_Emerald_Selected", instance.Yellow_Emerald_Selected);
			nbt.func_74757_a("White_Emerald_Selected", instance.White_Emerald_Selected);
			nbt.func_74757_a("SuperFormOn", instance.SuperFormOn);
			nbt.func_74757_a("Super_Form_Selected", instance.Super_Form_Selected);
			nbt.func_74780_a("Player_Speed", instance.Player_Speed);
			nbt.func_74780_a("Player_Yaw", instance.Player_Yaw);
			// A Direction is not stored as an object. The value written is a number taken from the
			// Direction, and readNBT turns that number back into a Direction with the matching
			// static method.
			nbt.func_74768_a("Vision_Stone_Brick_Direction", instance.Vision_Stone_Brick_Direction.func_176745_a());
			nbt.func_74780_a("Original_Swim_Speed", instance.Original_Swim_Speed);
			// The three bumper velocity components are independent doubles, written and read under
			// three separate keys.
			nbt.func_74780_a("Bumper_X_Velocity", instance.Bumper_X_Velocity);
			nbt.func_74780_a("Bumper_Y_Velocity", instance.Bumper_Y_Velocity);
			nbt.func_74780_a("Bumper_Z_Velocity", instance.Bumper_Z_Velocity);
			nbt.func_74757_a("Blue_Sphere_Movement", instance.Blue_Sphere_Movement);
			nbt.func_74780_a("Blue_Sphere_Speed_Stage", instance.Blue_Sphere_Speed_Stage);
			nbt.func_74780_a("Blue_Sphere_Speed_Timer", instance.Blue_Sphere_Speed_Timer);
			nbt.func_74757_a("Stage_Complete", instance.Stage_Complete);
			nbt.func_74780_a("PerfectItem_Count", instance.PerfectItem_Count);
			// The seven half-pipe stage flags follow the same one-key-per-stage pattern as the
			// Blue Spheres flags, and are kept apart from them.
			nbt.func_74757_a("Half_Pipe_Stage_1", instance.Half_Pipe_Stage_1);
			nbt.func_74757_a("Half_Pipe_Stage_2", instance.Half_Pipe_Stage_2);
			nbt.func_74757_a("Half_Pipe_Stage_3", instance.Half_Pipe_Stage_3);
			nbt.func_74757_a("Half_Pipe_Stage_4", instance.Half_Pipe_Stage_4);
			nbt.func_74757_a("Half_Pipe_Stage_5", instance.Half_Pipe_Stage_5);
			nbt.func_74757_a("Half_Pipe_Stage_6", instance.Half_Pipe_Stage_6);
			nbt.func_74757_a("Half_Pipe_Stage_7", instance.Half_Pipe_Stage_7);
			nbt.func_74780_a("Half_Pipe_Ring_Required", instance.Half_Pipe_Ring_Required);
			nbt.func_74780_a("Half_Pipe_Ring_Count", instance.Half_Pipe_Ring_Count);
			nbt.func_74780_a("Half_Pipe_Phase", instance.Half_Pipe_Phase);
			// Half_Pipe_Direction is stored as a number in the same way as
			// Vision_Stone_Brick_Direction.
			nbt.func_74768_a("Half_Pipe_Direction", instance.Half_Pipe_Direction.func_176745_a());
			// The essence colours include Light_Blue and Orange, while the Chaos Emerald colours
			// include Cyan and Yellow. The two key sets do not line up one to one, so code that
			// pairs them must name each key.
			nbt.func_74757_a("Blue_Chaos_Essence", instance.Blue_Chaos_Essence);
			nbt.func_74757_a("Red_Chaos_Essence", instance.Red_Chaos_Essence);
			nbt.func_74757_a("Pink_Chaos_Essence", instance.Pink_Chaos_Essence);
			nbt.func_74757_a("Light_Blue_Chaos_Essence", instance.Light_Blue_Chaos_Essence);
			nbt.func_74757_a("Green_Chaos_Essence", instance.Green_Chaos_Essence);
			nbt.func_74757_a("Orange_Chaos_Essence", instance.Orange_Chaos_Essence);
			nbt.func_74757_a("White_Chaos_Essence", instance.White_Chaos_Essence);
			nbt.func_74780_a("Half_Pipe_Stage_Failed_Result", instance.Half_Pipe_Stage_Failed_Result);
			nbt.func_74780_a("Half_Pipe_Stage_Success_Result", instance.Half_Pipe_Stage_Success_Result);
			nbt.func_74757_a("All_Chaos_Essence", instance.All_Chaos_Essence);
			nbt.func_74780_a("HalfPipeStageEndFrame", instance.HalfPipeStageEndFrame);
			nbt.func_74780_a("HalfPipeCollectedAllFrame", instance.HalfPipeCollectedAllFrame);
			nbt.func_74780_a("HalfPipeEndToCollectedAllFrameTimer", instance.HalfPipeEndToCollectedAllFrameTimer);
			nbt.func_74757_a("HalfPipeStageEndScreen_Finished", instance.HalfPipeStageEndScreen_Finished);
			// The super emerald set includes Purple where the Chaos Emeralds have Pink, and each
			// colour has its own ownership key and selection key.
			nbt.func_74757_a("Blue_Super_Emerald", instance.Blue_Super_Emerald);
			nbt.func_74757_a("Red_Super_Emerald", instance.Red_Super_Emerald);
			nbt.func_74757_a("Purple_Super_Emerald", instance.Purple_Super_Emerald);
			nbt.func_74757_a("Light_Blue_Super_Emerald", instance.Light_Blue_Super_Emerald);
			nbt.func_74757_a("Green_Super_Emerald", instance.Green_Super_Emerald);
			nbt.func_74757_a("Orange_Super_Emerald", instance.Orange_Super_Emerald);
			nbt.func_74757_a("White_Super_Emerald", instance.White_Super_Emerald);
			nbt.func_74757_a("Blue_Super_Emerald_Selected", instance.Blue_Super_Emerald_Selected);
			nbt.func_74757_a("Red_Super_Emerald_Selected", instance.Red_Super_Emerald_Selected);
			nbt.func_74757_a("Purple_Super_Emerald_Selected", instance.Purple_Super_Emerald_Selected);
			nbt.func_74757_a("Light_Blue_Super_Emerald_Selected", instance.Light_Blue_Super_Emerald_Selected);
			nbt.func_74757_a("Green_Super_Emerald_Selected", instance.Green_Super_Emerald_Selected);
			nbt.func_74757_a("Orange_Super_Emerald_Selected", instance.Orange_Super_Emerald_Selected);
			nbt.func_74757_a("White_Super_Emerald_Selected", instance.White_Super_Emerald_Selected);
			nbt.func_74757_a("Hyper_Form_Selected", instance.Hyper_Form_Selected);
			nbt.func_74757_a("Can_Go_Hyper", instance.Can_Go_Hyper);
			nbt.func_74780_a("Player_Ability_Speed", instance.Player_Ability_Speed);
			nbt.func_74780_a("Player_Ability_Yaw", instance.Player_Ability_Yaw);
			nbt.func_74757_a("Super_Pickaxe_Drop_Blocks", instance.Super_Pickaxe_Drop_Blocks);
			nbt.func_74757_a("Super_Pickaxe_Selected", instance.Super_Pickaxe_Selected);
			nbt.func_74757_a("Super_Sword_Selected", instance.Super_Sword_Selected);
			nbt.func_74780_a("Super_Ring_Drain", instance.Super_Ring_Drain);
			nbt.func_74757_a("SuperSkin", instance.SuperSkin);
			// The five Avatar stacks are nested compounds, just like RetrieveItem. An empty stack
			// still writes a compound, so these keys are present on every save.
			nbt.func_218657_a("Avatar_Helmet", instance.Avatar_Helmet.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Avatar_Chestplate", instance.Avatar_Chestplate.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Avatar_Leggings", instance.Avatar_Leggings.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Avatar_Boots", instance.Avatar_Boots.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("Avatar_Main_Hand", instance.Avatar_Main_Hand.func_77955_b(new CompoundNBT()));
			// Times, frames and health values are doubles like the other numbers, so fractional
			// values are kept exactly as set.
			nbt.func_74780_a("CanNowBeHyperTime", instance.CanNowBeHyperTime);
			nbt.func_74780_a("CanNowBeHyperFrame", instance.CanNowBeHyperFrame);
			nbt.func_74780_a("HyperSkinChangeTime", instance.HyperSkinChangeTime);
			nbt.func_74780_a("HyperSkinModel", instance.HyperSkinModel);
			nbt.func_74780_a("Saved_Super_Health", instance.Saved_Super_Health);
			nbt.func_74780_a("Super_Hit_Cooldown", instance.Super_Hit_Cooldown);
			nbt.func_74757_a("BlueSphere_Stage_Start", instance.BlueSphere_Stage_Start);
			nbt.func_74757_a("BlueSphere_Stage_Ready", instance.BlueSphere_Stage_Ready);
			nbt.func_74757_a("Sonic_2_Part_1_Done", instance.Sonic_2_Part_1_Done);
			nbt.func_74780_a("Super_Health", instance.Super_Health);
			nbt.func_74757_a("Special_Stage_Ending", instance.Special_Stage_Ending);
			// The three ClearingBlock coordinates are doubles under separate keys, not a packed
			// block position.
			nbt.func_74780_a("ClearingBlock_X", instance.ClearingBlock_X);
			nbt.func_74780_a("ClearingBlock_Y", instance.ClearingBlock_Y);
			nbt.func_74780_a("ClearingBlock_Z", instance.ClearingBlock_Z);
			nbt.func_74780_a("Stage_Start_Anti_Soft_Lock", instance.Stage_Start_Anti_Soft_Lock);
			nbt.func_74757_a("SuperMonitorBroken", instance.SuperMonitorBroken);
			nbt.func_74780_a("Hyper_Dash_Cooldown", instance.Hyper_Dash_Cooldown);
			nbt.func_74780_a("Sonicraft_Special_Stage_Key_Count", instance.Sonicraft_Special_Stage_Key_Count);
			// The returned compound is what the provider saves and what the sync message puts into
			// the packet. Any field added to PlayerVariables but not written here is neither saved
			// nor sent.
			return nbt;
		}

		/**
		 * Fills an instance supplied by the caller rather than creating one. The provider passes
		 * its live object, and the message decoder passes a new PlayerVariables.
		 */
		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes a compound tag, which writeNBT always produces. A tag of any other
			// type would throw ClassCastException here.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Each assignment must use exactly the key string that writeNBT uses for the same
			// field. A key spelled differently in the two methods would stop that field from
			// round-tripping.
			instance.Blue_Sphere_Count = nbt.func_74769_h("Blue_Sphere_Count");
			instance.Blue_Sphere_Special_Stage_Success_Result = nbt.func_74769_h("Blue_Sphere_Special_Stage_Success_Result");
			instance.SpecialStageEndFrame = nbt.func_74769_h("SpecialStageEndFrame");
			instance.CollectedAllFrame = nbt.func_74769_h("CollectedAllFrame");
			instance.SpecialStageEndToCollectedAllFrameTimer = nbt.func_74769_h("SpecialStageEndToCollectedAllFrameTimer");
			instance.Blue_Sphere_Special_Stage_Failed_Result = nbt.func_74769_h("Blue_Sphere_Special_Stage_Failed_Result");
			instance.Collectible_Blinking_Timer = nbt.func_74769_h("Collectible_Blinking_Timer");
			// Boolean keys are read with the boolean getter, matching the boolean writer used for
			// them in writeNBT.
			instance.Collectible_Blinking = nbt.func_74767_n("Collectible_Blinking");
			instance.Special_Stage_Ring_Count = nbt.func_74769_h("Special_Stage_Ring_Count");
			instance.Blue_Spheres_Required = nbt.func_74769_h("Blue_Spheres_Required");
			// The stage flags are read one key each in the same pattern as they were written, so
			// adding a stage needs a line here too.
			instance.Blue_Spheres_Stage_1 = nbt.func_74767_n("Blue_Spheres_Stage_1");
			instance.Blue_Spheres_Stage_2 = nbt.func_74767_n("Blue_Spheres_Stage_2");
			instance.Blue_Spheres_Stage_3 = nbt.func_74767_n("Blue_Spheres_Stage_3");
			instance.Blue_Spheres_Stage_4 = nbt.func_74767_n("Blue_Spheres_Stage_4");
			instance.Blue_Spheres_Stage_5 = nbt.func_74767_n("Blue_Spheres_Stage_5");
			instance.Blue_Spheres_Stage_6 = nbt.func_74767_n("Blue_Spheres_Stage_6");
			instance.Blue_Spheres_Stage_7 = nbt.func_74767_n("Blue_Spheres_Stage_7");
			instance.Blue_Chaos_Emerald = nbt.func_74767_n("Blue_Chaos_Emerald");
			instance.Red_Chaos_Emerald = nbt.func_74767_n("Red_Chaos_Emerald");
			instance.Pink_Chaos_Emerald = nbt.func_74767_n("Pink_Chaos_Emerald");
			instance.Cyan_Chaos_Emerald = nbt.func_74767_n("Cyan_Chaos_Emerald");
			instance.Green_Chaos_Emerald = nbt.func_74767_n("Green_Chaos_Emerald");
			instance.Yellow_Chaos_Emerald = nbt.func_74767_n("Yellow_Chaos_Emerald");
			instance.White_Chaos_Emerald = nbt.func_74767_n("White_Chaos_Emerald");
			// The saved dimension is read back as a String under the key it was written with.
			instance.Before_Special_Dimension = nbt.func_74779_i("Before_Special_Dimension");
			instance.Before_Special_X = nbt.func_74769_h("Before_Special_X");
			instance.Before_Special_Y = nbt.func_74769_h("Before_Special_Y");
			instance.Before_Special_Z = nbt.func_74769_h("Before_Special_Z");
			instance.Perfect_Ring_Amount = nbt.func_74769_h("Perfect_Ring_Amount");
			instance.Empty_Space = nbt.func_74767_n("Empty_Space");
			// Builds a new ItemStack from the nested compound that writeNBT stored under this key,
			// so the instance gets a fresh stack object rather than the one that was saved.
			instance.RetrieveItem = ItemStack.func_199557_a(nbt.func_74775_l("RetrieveItem"));
			instance.RetrieveItemNumber = nbt.func_74769_h("RetrieveItemNumber");
			instance.All_Chaos_Emeralds_In_Hand = nbt.func_74767_n("All_Chaos_Emeralds_In_Hand");
			instance.All_Super_Emeralds_In_Hand = nbt.func_74767_n("All_Super_Emeralds_In_Hand");
			instance.RingsIntoMainMod = nbt.func_74769_h("RingsIntoMainMod");
			instance.SpecialStageAllEmeraldFrame = nbt.func_74769_h("SpecialStageAllEmeraldFrame");
			instance.SpecialStageEndScreen_Finished = nbt.func_74767_n("SpecialStageEndScreen_Finished");
			instance.Leave_Special_Stage = nbt.func_74767_n("Leave_Special_Stage");
			instance.Perfect_Ring_Required = nbt.func_74769_h("Perfect_Ring_Required");
			instance.Perfect_Bonus_Acquired = nbt.func_74767_n("Perfect_Bonus_Acquired");
			instance.Blue_Emerald_Ability_Able = nbt.func_74767_n("Blue_Emerald_Ability_Able");
			instance.Blue_Emerald_Cooldown = nbt.func_74769_h("Blue_Emerald_Cooldown");
			instance.Red_Emerald_Ability_Able = nbt.func_74767_n("Red_Emerald_Ability_Able");
			instance.Red_Emerald_Cooldown = nbt.func_74769_h("Red_Emerald_Cooldown");
			instance.Pink_Emerald_Ability_Able = nbt.func_74767_n("Pink_Emerald_Ability_Able");
			instance.Pink_Emerald_Cooldown = nbt.func_74769_h("Pink_Emerald_Cooldown");
			instance.Cyan_Emerald_Ability_Able = nbt.func_74767_n("Cyan_Emerald_Ability_Able");
			instance.Cyan_Emerald_Cooldown = nbt.func_74769_h("Cyan_Emerald_Cooldown");
			instance.Green_Emerald_Ability_Able = nbt.func_74767_n("Green_Emerald_Ability_Able");
			instance.Green_Emerald_Cooldown = nbt.func_74769_h("Green_Emerald_Cooldown");
			instance.Yellow_Emerald_Ability_Able = nbt.func_74767_n("Yellow_Emerald_Ability_Able");
			instance.Yellow_Emerald_Cooldown = nbt.func_74769_h("Yellow_Emerald_Cooldown");
			instance.White_Emerald_Ability_Able = nbt.func_74767_n("White_Emerald_Ability_Able");
			instance.White_Emerald_Cooldown = nbt.func_74769_h("White_Emerald_Cooldown");
			instance.Super_Form_Ability_Able = nbt.func_74767_n("Super_Form_Ability_Able");
			instance.Blue_Emerald_Selected = nbt.func_74767_n("Blue_Emerald_Selected");
			instance.Red_Emerald_Selected = nbt.func_74767_n("Red_Emerald_Selected");
			instance.Pink_Emerald_Selected = nbt.func_74767_n("Pink_Emerald_Selected");
			instance.Cyan_Emerald_Selected = nbt.func_74767_n("Cyan_Emerald_Selected");
			instance.Green_Emerald_Selected = nbt.func_74767_n("Green_Emerald_Selected");
			instance.Yellow_Emerald_Selected = nbt.func_74767_n("Yellow_Emerald_Selected");
			instance.White_Emerald_Selected = nbt.func_74767_n("White_Emerald_Selected");
			instance.SuperFormOn = nbt.func_74767_n("SuperFormOn");
			instance.Super_Form_Selected = nbt.func_74767_n("Super_Form_Selected");
			instance.Player_Speed = nbt.func_74769_h("Player_Speed");
			instance.Player_Yaw = nbt.func_74769_h("Player_Yaw");
			// Turns the stored number back into a Direction, which undoes the numeric form used by
			// writeNBT.
			instance.Vision_Stone_Brick_Direction = Direction.func_82600_a(nbt.func_74762_e("Vision_Stone_Brick_Direction"));
			instance.Original_Swim_Speed = nbt.func_74769_h("Original_Swim_Speed");
			instance.Bumper_X_Velocity = nbt.func_74769_h("Bumper_X_Velocity");
			instance.Bumper_Y_Velocity = nbt.func_74769_h("Bumper_Y_Velocity");
			instance.Bumper_Z_Velocity = nbt.func_74769_h("Bumper_Z_Velocity");
			instance.Blue_Sphere_Movement = nbt.func_74767_n("Blue_Sphere_Movement");
			instance.Blue_Sphere_Speed_Stage = nbt.func_74769_h("Blue_Sphere_Speed_Stage");
			instance.Blue_Sphere_Speed_Timer = nbt.func_74769_h("Blue_Sphere_Speed_Timer");
			instance.Stage_Complete = nbt.func_74767_n("Stage_Complete");
			instance.PerfectItem_Count = nbt.func_74769_h("PerfectItem_Count");
			instance.Half_Pipe_Stage_1 = nbt.func_74767_n("Half_Pipe_Stage_1");
			instance.Half_Pipe_Stage_2 = nbt.func_74767_n("Half_Pipe_Stage_2");
			instance.Half_Pipe_Stage_3 = nbt.func_74767_n("Half_Pipe_Stage_3");
			instance.Half_Pipe_Stage_4 = nbt.func_74767_n("Half_Pipe_Stage_4");
			instance.Half_Pipe_Stage_5 = nbt.func_74767_n("Half_Pipe_Stage_5");
			instance.Half_Pipe_Stage_6 = nbt.func_74767_n("Half_Pipe_Stage_6");
			instance.Half_Pipe_Stage_7 = nbt.func_74767_n("Half_Pipe_Stage_7");
			instance.Half_Pipe_Ring_Required = nbt.func_74769_h("Half_Pipe_Ring_Required");
			instance.Half_Pipe_Ring_Count = nbt.func_74769_h("Half_Pipe_Ring_Count");
			instance.Half_Pipe_Phase = nbt.func_74769_h("Half_Pipe_Phase");
			// Half_Pipe_Direction is restored the same way as Vision_Stone_Brick_Direction.
			instance.Half_Pipe_Direction = Direction.func_82600_a(nbt.func_74762_e("Half_Pipe_Direction"));
			instance.Blue_Chaos_Essence = nbt.func_74767_n("Blue_Chaos_Essence");
			instance.Red_Chaos_Essence = nbt.func_74767_n("Red_Chaos_Essence");
			instance.Pink_Chaos_Essence = nbt.func_74767_n("Pink_Chaos_Essence");
			instance.Light_Blue_Chaos_Essence = nbt.func_74767_n("Light_Blue_Chaos_Essence");
			instance.Green_Chaos_Essence = nbt.func_74767_n("Green_Chaos_Essence");
			instance.Orange_Chaos_Essence = nbt.func_74767_n("Orange_Chaos_Essence");
			instance.White_Chaos_Essence = nbt.func_74767_n("White_Chaos_Essence");
			instance.Half_Pipe_Stage_Failed_Result = nbt.func_74769_h("Half_Pipe_Stage_Failed_Result");
			instance.Half_Pipe_Stage_Success_Result = nbt.func_74769_h("Half_Pipe_Stage_Success_Result");
			instance.All_Chaos_Essence = nbt.func_74767_n("All_Chaos_Essence");
			instance.HalfPipeStageEndFrame = nbt.func_74769_h("HalfPipeStageEndFrame");
			instance.HalfPipeCollectedAllFrame = nbt.func_74769_h("HalfPipeCollectedAllFrame");
			instance.HalfPipeEndToCollectedAllFrameTimer = nbt.func_74769_h("HalfPipeEndToCollectedAllFrameTimer");
			instance.HalfPipeStageEndScreen_Finished = nbt.func_74767_n("HalfPipeStageEndScreen_Finished");
			instance.Blue_Super_Emerald = nbt.func_74767_n("Blue_Super_Emerald");
			instance.Red_Super_Emerald = nbt.func_74767_n("Red_Super_Emerald");
			instance.Purple_Super_Emerald = nbt.func_74767_n("Purple_Super_Emerald");
			instance.Light_Blue_Super_Emerald = nbt.func_74767_n("Light_Blue_Super_Emerald");
			instance.Green_Super_Emerald = nbt.func_74767_n("Green_Super_Emerald");
			instance.Orange_Super_Emerald = nbt.func_74767_n("Orange_Super_Emerald");
			instance.White_Super_Emerald = nbt.func_74767_n("White_Super_Emerald");
			instance.Blue_Super_Emerald_Selected = nbt.func_74767_n("Blue_Super_Emerald_Selected");
			instance.Red_Super_Emerald_Selected = nbt.func_74767_n("Red_Super_Emerald_Selected");
			instance.Purple_Super_Emerald_Selected = nbt.func_74767_n("Purple_Super_Emerald_Selected");
			instance.Light_Blue_Super_Emerald_Selected = nbt.func_74767_n("Light_Blue_Super_Emerald_Selected");
			instance.Green_Super_Emerald_Selected = nbt.func_74767_n("Green_Super_Emerald_Selected");
			instance.Orange_Super_Emerald_Selected = nbt.func_74767_n("Orange_Super_Emerald_Selected");
			instance.White_Super_Emerald_Selected = nbt.func_74767_n("White_Super_Emerald_Selected");
			instance.Hyper_Form_Selected = nbt.func_74767_n("Hyper_Form_Selected");
			instance.Can_Go_Hyper = nbt.func_74767_n("Can_Go_Hyper");
			instance.Player_Ability_Speed = nbt.func_74769_h("Player_Ability_Speed");
			instance.Player_Ability_Yaw = nbt.func_74769_h("Player_Ability_Yaw");
			instance.Super_Pickaxe_Drop_Blocks = nbt.func_74767_n("Super_Pickaxe_Drop_Blocks");
			instance.Super_Pickaxe_Selected = nbt.func_74767_n("Super_Pickaxe_Selected");
			instance.Super_Sword_Selected = nbt.func_74767_n("Super_Sword_Selected");
			instance.Super_Ring_Drain = nbt.func_74769_h("Super_Ring_Drain");
			instance.SuperSkin = nbt.func_74767_n("SuperSkin");
			// Each Avatar stack is rebuilt from its own nested compound, just as RetrieveItem is.
			instance.Avatar_Helmet = ItemStack.func_199557_a(nbt.func_74775_l("Avatar_Helmet"));
			instance.Avatar_Chestplate = ItemStack.func_199557_a(nbt.func_74775_l("Avatar_Chestplate"));
			instance.Avatar_Leggings = ItemStack.func_199557_a(nbt.func_74775_l("Avatar_Leggings"));
			instance.Avatar_Boots = ItemStack.func_199557_a(nbt.func_74775_l("Avatar_Boots"));
			instance.Avatar_Main_Hand = ItemStack.func_199557_a(nbt.func_74775_l("Avatar_Main_Hand"));
			instance.CanNowBeHyperTime = nbt.func_74769_h("CanNowBeHyperTime");
			instance.CanNowBeHyperFrame = nbt.func_74769_h("CanNowBeHyperFrame");
			instance.HyperSkinChangeTime = nbt.func_74769_h("HyperSkinChangeTime");
			instance.HyperSkinModel = nbt.func_74769_h("HyperSkinModel");
			instance.Saved_Super_Health = nbt.func_74769_h("Saved_Super_Health");
			instance.Super_Hit_Cooldown = nbt.func_74769_h("Super_Hit_Cooldown");
			instance.BlueSphere_Stage_Start = nbt.func_74767_n("BlueSphere_Stage_Start");
			instance.BlueSphere_Stage_Ready = nbt.func_74767_n("BlueSphere_Stage_Ready");
			instance.Sonic_2_Part_1_Done = nbt.func_74767_n("Sonic_2_Part_1_Done");
			instance.Super_Health = nbt.func_74769_h("Super_Health");
			instance.Special_Stage_Ending = nbt.func_74767_n("Special_Stage_Ending");
			instance.ClearingBlock_X = nbt.func_74769_h("ClearingBlock_X");
			instance.ClearingBlock_Y = nbt.func_74769_h("ClearingBlock_Y");
			instance.ClearingBlock_Z = nbt.func_74769_h("ClearingBlock_Z");
			instance.Stage_Start_Anti_Soft_Lock = nbt.func_74769_h("Stage_Start_Anti_Soft_Lock");
			instance.SuperMonitorBroken = nbt.func_74767_n("SuperMonitorBroken");
			instance.Hyper_Dash_Cooldown = nbt.func_74769_h("Hyper_Dash_Cooldown");
			// This is the last key read, matching the last key written. A new field needs a read
			// here, a write, a clone copy and a handler copy.
			instance.Sonicraft_Special_Stage_Key_Count = nbt.func_74769_h("Sonicraft_Special_Stage_Key_Count");
		}
	}

	/**
	 * A plain mutable holder with public fields and no synchronisation. The initializers are the
	 * starting values for a new player, for the object the decoder creates and for every orElse
	 * fallback in this file.
	 */
	public static class PlayerVariables {
		/**
		 * The counters, results, frames and timers are all declared as double, matching the double
		 * writers and readers in the storage.
		 */
		public double Blue_Sphere_Count = 0;
		public double Blue_Sphere_Special_Stage_Success_Result = 0;
		public double SpecialStageEndFrame = 0;
		public double CollectedAllFrame = 0;
		public double SpecialStageEndToCollectedAllFrameTimer = 0;
		public double Blue_Sphere_Special_Stage_Failed_Result = 0;
		public double Collectible_Blinking_Timer = 0;
		/**
		 * Every boolean starts as false, so a new player has no emeralds, stages or selections set
		 * until game code changes them.
		 */
		public boolean Collectible_Blinking = false;
		public double Special_Stage_Ring_Count = 0;
		public double Blue_Spheres_Required = 0;
		/**
		 * Stage completion flags for Blue Spheres stages 1 to 7, one field each.
		 */
		public boolean Blue_Spheres_Stage_1 = false;
		public boolean Blue_Spheres_Stage_2 = false;
		public boolean Blue_Spheres_Stage_3 = false;
		public boolean Blue_Spheres_Stage_4 = false;
		public boolean Blue_Spheres_Stage_5 = false;
		public boolean Blue_Spheres_Stage_6 = false;
		public boolean Blue_Spheres_Stage_7 = false;
		/**
		 * Ownership flags for the seven Chaos Emerald colours.
		 */
		public boolean Blue_Chaos_Emerald = false;
		public boolean Red_Chaos_Emerald = false;
		public boolean Pink_Chaos_Emerald = false;
		public boolean Cyan_Chaos_Emerald = false;
		public boolean Green_Chaos_Emerald = false;
		public boolean Yellow_Chaos_Emerald = false;
		public boolean White_Chaos_Emerald = false;
		public String Before_Special_Dimension = "";
		/**
		 * These start at 0 and are meant to be filled together with Before_Special_Dimension,
		 * which the storage saves and the handler copies alongside them.
		 */
		public double Before_Special_X = 0;
		public double Before_Special_Y = 0;
		public double Before_Special_Z = 0;
		/**
		 * 00 is an octal integer literal whose value is 0, so this counter starts at 0 like the
		 * others.
		 */
		public double Perfect_Ring_Amount = 00;
		public boolean Empty_Space = false;
		/**
		 * The ItemStack fields start from the shared constant ItemStack.field_190927_a rather than
		 * null, so writeNBT can call a method on each of them without a null check.
		 */
		public ItemStack RetrieveItem = ItemStack.field_190927_a;
		public double RetrieveItemNumber = 0;
		public boolean All_Chaos_Emeralds_In_Hand = false;
		public boolean All_Super_Emeralds_In_Hand = false;
		public double RingsIntoMainMod = 0;
		public double SpecialStageAllEmeraldFrame = 0;
		public boolean SpecialStageEndScreen_Finished = false;
		public boolean Leave_Special_Stage = false;
		public double Perfect_Ring_Required = 0;
		public boolean Perfect_Bonus_Acquired = false;
		/**
		 * The ability flag and cooldown pairs for the seven emerald colours all start disabled and
		 * at zero.
		 */
		public boolean Blue_Emerald_Ability_Able = false;
		public double Blue_Emerald_Cooldown = 0;
		public boolean Red_Emerald_Ability_Able = false;
		public double Red_Emerald_Cooldown = 0;
		public boolean Pink_Emerald_Ability_Able = false;
		public double Pink_Emerald_Cooldown = 0;
		public boolean Cyan_Emerald_Ability_Able = false;
		public double Cyan_Emerald_Cooldown = 0;
		public boolean Green_Emerald_Ability_Able = false;
		public double Green_Emerald_Cooldown = 0;
		public boolean Yellow_Emerald_Ability_Able = false;
		public double Yellow_Emerald_Cooldown = 0;
		public boolean White_Emerald_Ability_Able = false;
		public double White_Emerald_Cooldown = 0;
		public boolean Super_Form_Ability_Able = false;
		/**
		 * Selection flags for the Chaos Emeralds, kept apart from the ownership flags.
		 */
		public boolean Blue_Emerald_Selected = false;
		public boolean Red_Emerald_Selected = false;
		public boolean Pink_Emerald_Selected = false;
		public boolean Cyan_Emerald_Selected = false;
		public boolean Green_Emerald_Selected = false;
		public boolean Yellow_Emerald_Selected = false;
		public boolean White_Emerald_Selected = false;
		public boolean SuperFormOn = false;
		public boolean Super_Form_Selected = false;
		public double Player_Speed = 0;
		public double Player_Yaw = 0;
		/**
		 * Both Direction fields default to NORTH. After a death, the new entity keeps its own
		 * default here unless something else sets it, because clonePlayer copies this field only
		 * for non-death clones.
		 */
		public Direction Vision_Stone_Brick_Direction = Direction.NORTH;
		public double Original_Swim_Speed = 0;
		/**
		 * Three bumper velocity components, all starting at zero.
		 */
		public double Bumper_X_Velocity = 0;
		public double Bumper_Y_Velocity = 0;
		public double Bumper_Z_Velocity = 0;
		public boolean Blue_Sphere_Movement = false;
		public double Blue_Sphere_Speed_Stage = 0;
		public double Blue_Sphere_Speed_Timer = 0;
		public boolean Stage_Complete = false;
		public double PerfectItem_Count = 0;
		/**
		 * Stage completion flags for half-pipe stages 1 to 7.
		 */
		public boolean Half_Pipe_Stage_1 = false;
		public boolean Half_Pipe_Stage_2 = false;
		public boolean Half_Pipe_Stage_3 = false;
		public boolean Half_Pipe_Stage_4 = false;
		public boolean Half_Pipe_Stage_5 = false;
		public boolean Half_Pipe_Stage_6 = false;
		public boolean Half_Pipe_Stage_7 = false;
		public double Half_Pipe_Ring_Required = 0;
		public double Half_Pipe_Ring_Count = 0;
		public double Half_Pipe_Phase = 0;
		/**
		 * Like Vision_Stone_Brick_Direction this starts at NORTH, but clonePlayer always copies
		 * it, deaths included.
		 */
		public Direction Half_Pipe_Direction = Direction.NORTH;
		/**
		 * Essence flags, one per colour in the essence colour set.
		 */
		public boolean Blue_Chaos_Essence = false;
		public boolean Red_Chaos_Essence = false;
		public boolean Pink_Chaos_Essence = false;
		public boolean Light_Blue_Chaos_Essence = false;
		public boolean Green_Chaos_Essence = false;
		public boolean Orange_Chaos_Essence = false;
		public boolean White_Chaos_Essence = false;
		public double Half_Pipe_Stage_Failed_Result = 0;
		public double Half_Pipe_Stage_Success_Result = 0;
		public boolean All_Chaos_Essence = false;
		public double HalfPipeStageEndFrame = 0;
		public double HalfPipeCollectedAllFrame = 0;
		public double HalfPipeEndToCollectedAllFrameTimer = 0;
		public boolean HalfPipeStageEndScreen_Finished = false;
		/**
		 * Ownership flags for the seven super emerald colours.
		 */
		public boolean Blue_Super_Emerald = false;
		public boolean Red_Super_Emerald = false;
		public boolean Purple_Super_Emerald = false;
		public boolean Light_Blue_Super_Emerald = false;
		public boolean Green_Super_Emerald = false;
		public boolean Orange_Super_Emerald = false;
		public boolean White_Super_Emerald = false;
		/**
		 * Selection flags for the super emeralds.
		 */
		public boolean Blue_Super_Emerald_Selected = false;
		public boolean Red_Super_Emerald_Selected = false;
		public boolean Purple_Super_Emerald_Selected = false;
		public boolean Light_Blue_Super_Emerald_Selected = false;
		public boolean Green_Super_Emerald_Selected = false;
		public boolean Orange_Super_Emerald_Selected = false;
		public boolean White_Super_Emerald_Selected = false;
		public boolean Hyper_Form_Selected = false;
		public boolean Can_Go_Hyper = false;
		public double Player_Ability_Speed = 0;
		public double Player_Ability_Yaw = 0;
		public boolean Super_Pickaxe_Drop_Blocks = false;
		public boolean Super_Pickaxe_Selected = false;
		public boolean Super_Sword_Selected = false;
		public double Super_Ring_Drain = 0;
		public boolean SuperSkin = false;
		/**
		 * The five Avatar stacks start from the same shared constant as RetrieveItem.
		 */
		public ItemStack Avatar_Helmet = ItemStack.field_190927_a;
		public ItemStack Avatar_Chestplate = ItemStack.field_190927_a;
		public ItemStack Avatar_Leggings = ItemStack.field_190927_a;
		public ItemStack Avatar_Boots = ItemStack.field_190927_a;
		public ItemStack Avatar_Main_Hand = ItemStack.field_190927_a;
		public double CanNowBeHyperTime = 0;
		public double CanNowBeHyperFrame = 0;
		public double HyperSkinChangeTime = 0;
		public double HyperSkinModel = 0;
		/**
		 * Saved_Super_Health and Super_Health both start at 4, not 0. A new player and every
		 * fallback object report 4 until values are loaded or synced.
		 */
		public double Saved_Super_Health = 4;
		public double Super_Hit_Cooldown = 0;
		public boolean BlueSphere_Stage_Start = false;
		public boolean BlueSphere_Stage_Ready = false;
		public boolean Sonic_2_Part_1_Done = false;
		public double Super_Health = 4;
		public boolean Special_Stage_Ending = false;
		public double ClearingBlock_X = 0;
		public double ClearingBlock_Y = 0;
		public double ClearingBlock_Z = 0;
		public double Stage_Start_Anti_Soft_Lock = 0;
		public boolean SuperMonitorBroken = false;
		public double Hyper_Dash_Cooldown = 0;
		/**
		 * This is the last declared field, and each field above also appears in writeNBT, readNBT,
		 * clonePlayer and the sync handler.
		 */
		public double Sonicraft_Special_Stage_Key_Count = 0;
		/**
		 * Broadcasts this object to every client in the entity's dimension, not just the entity's
		 * own client, so the other players' copies stay current. It sends nothing for an entity
		 * that is not a ServerPlayerEntity.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				SonicmechanicsSpecialStagesMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.field_70170_p::func_234923_W_), new PlayerVariablesSyncMessage(this, entity.func_145782_y()));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The loop runs only when this check on the player's world is false, and the same guard
		// appears in each resync handler below.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			// Walks a copy held in a new ArrayList rather than the world's own list. With 3
			// players the loop sends 3 broadcasts, each to every client in the dimension.
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A())) {
				// An entity without the capability gets a new default object so the chain always
				// has a receiver. syncPlayerVariables then decides whether anything is sent.
				entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
						.syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * Does the same full resync after a respawn, so clients see the respawned player's values and
	 * the respawned player gets everyone else's.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A())) {
				entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
						.syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * Does the same full resync after a dimension change, over the entity list returned by the
	 * player's world when the event runs.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A())) {
				entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
						.syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * When a player entity is replaced, copies every field from the old entity's variables onto
	 * the new one, then resyncs the world.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either entity lacks the capability, the fallback is a throwaway object. A missing
		// original means defaults are copied, and a missing clone means the copied values are
		// discarded.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.Blue_Sphere_Count = original.Blue_Sphere_Count;
		clone.Blue_Sphere_Special_Stage_Success_Result = original.Blue_Sphere_Special_Stage_Success_Result;
		clone.SpecialStageEndFrame = original.SpecialStageEndFrame;
		clone.CollectedAllFrame = original.CollectedAllFrame;
		clone.SpecialStageEndToCollectedAllFrameTimer = original.SpecialStageEndToCollectedAllFrameTimer;
		clone.Blue_Sphere_Special_Stage_Failed_Result = original.Blue_Sphere_Special_Stage_Failed_Result;
		clone.Collectible_Blinking_Timer = original.Collectible_Blinking_Timer;
		clone.Collectible_Blinking = original.Collectible_Blinking;
		clone.Special_Stage_Ring_Count = original.Special_Stage_Ring_Count;
		clone.Blue_Spheres_Required = original.Blue_Spheres_Required;
		clone.Blue_Spheres_Stage_1 = original.Blue_Spheres_Stage_1;
		clone.Blue_Spheres_Stage_2 = original.Blue_Spheres_Stage_2;
		clone.Blue_Spheres_Stage_3 = original.Blue_Spheres_Stage_3;
		clone.Blue_Spheres_Stage_4 = original.Blue_Spheres_Stage_4;
		clone.Blue_Spheres_Stage_5 = original.Blue_Spheres_Stage_5;
		clone.Blue_Spheres_Stage_6 = original.Blue_Spheres_Stage_6;
		clone.Blue_Spheres_Stage_7 = original.Blue_Spheres_Stage_7;
		clone.Blue_Chaos_Emerald = original.Blue_Chaos_Emerald;
		clone.Red_Chaos_Emerald = original.Red_Chaos_Emerald;
		clone.Pink_Chaos_Emerald = original.Pink_Chaos_Emerald;
		clone.Cyan_Chaos_Emerald = original.Cyan_Chaos_Emerald;
		clone.Green_Chaos_Emerald = original.Green_Chaos_Emerald;
		clone.Yellow_Chaos_Emerald = original.Yellow_Chaos_Emerald;
		clone.White_Chaos_Emerald = original.White_Chaos_Emerald;
		clone.Before_Special_Dimension = original.Before_Special_Dimension;
		clone.Before_Special_X = original.Before_Special_X;
		clone.Before_Special_Y = original.Before_Special_Y;
		clone.Before_Special_Z = original.Before_Special_Z;
		clone.Perfect_Ring_Amount = original.Perfect_Ring_Amount;
		clone.Empty_Space = original.Empty_Space;
		// RetrieveItem is assigned, not duplicated, so after this line both entities refer to the
		// same ItemStack object, and the Avatar stacks below are handled the same way.
		clone.RetrieveItem = original.RetrieveItem;
		clone.RetrieveItemNumber = original.RetrieveItemNumber;
		clone.All_Chaos_Emeralds_In_Hand = original.All_Chaos_Emeralds_In_Hand;
		clone.All_Super_Emeralds_In_Hand = original.All_Super_Emeralds_In_Hand;
		clone.RingsIntoMainMod = original.RingsIntoMainMod;
		clone.SpecialStageAllEmeraldFrame = original.SpecialStageAllEmeraldFrame;
		clone.SpecialStageEndScreen_Finished = original.SpecialStageEndScreen_Finished;
		clone.Leave_Special_Stage = original.Leave_Special_Stage;
		clone.Perfect_Ring_Required = original.Perfect_Ring_Required;
		clone.Perfect_Bonus_Acquired = original.Perfect_Bonus_Acquired;
		clone.Blue_Emerald_Ability_Able = original.Blue_Emerald_Ability_Able;
		clone.Blue_Emerald_Cooldown = original.Blue_Emerald_Cooldown;
		clone.Red_Emerald_Ability_Able = original.Red_Emerald_Ability_Able;
		clone.Red_Emerald_Cooldown = original.Red_Emerald_Cooldown;
		clone.Pink_Emerald_Ability_Able = original.Pink_Emerald_Ability_Able;
		clone.Pink_Emerald_Cooldown = original.Pink_Emerald_Cooldown;
		clone.Cyan_Emerald_Ability_Able = original.Cyan_Emerald_Ability_Able;
		clone.Cyan_Emerald_Cooldown = original.Cyan_Emerald_Cooldown;
		clone.Green_Emerald_Ability_Able = original.Green_Emerald_Ability_Able;
		clone.Green_Emerald_Cooldown = original.Green_Emerald_Cooldown;
		clone.Yellow_Emerald_Ability_Able = original.Yellow_Emerald_Ability_Able;
		clone.Yellow_Emerald_Cooldown = original.Yellow_Emerald_Cooldown;
		clone.White_Emerald_Ability_Able = original.White_Emerald_Ability_Able;
		clone.White_Emerald_Cooldown = original.White_Emerald_Cooldown;
		clone.Super_Form_Ability_Able = original.Super_Form_Ability_Able;
		clone.Blue_Emerald_Selected = original.Blue_Emerald_Selected;
		clone.Red_Emerald_Selected = original.Red_Emerald_Selected;
		clone.Pink_Emerald_Selected = original.Pink_Emerald_Selected;
		clone.Cyan_Emerald_Selected = original.Cyan_Emerald_Selected;
		clone.Green_Emerald_Selected = original.Green_Emerald_Selected;
		clone.Yellow_Emerald_Selected = original.Yellow_Emerald_Selected;
		clone.White_Emerald_Selected = original.White_Emerald_Selected;
		clone.SuperFormOn = original.SuperFormOn;
		clone.Super_Form_Selected = original.Super_Form_Selected;
		clone.Player_Speed = original.Player_Speed;
		clone.Player_Yaw = original.Player_Yaw;
		clone.Original_Swim_Speed = original.Original_Swim_Speed;
		clone.Bumper_X_Velocity = original.Bumper_X_Velocity;
		clone.Bumper_Y_Velocity = original.Bumper_Y_Velocity;
		clone.Bumper_Z_Velocity = original.Bumper_Z_Velocity;
		clone.Blue_Sphere_Movement = original.Blue_Sphere_Movement;
		clone.Blue_Sphere_Speed_Stage = original.Blue_Sphere_Speed_Stage;
		clone.Blue_Sphere_Speed_Timer = original.Blue_Sphere_Speed_Timer;
		clone.Stage_Complete = original.Stage_Complete;
		clone.PerfectItem_Count = original.PerfectItem_Count;
		clone.Half_Pipe_Stage_1 = original.Half_Pipe_Stage_1;
		clone.Half_Pipe_Stage_2 = original.Half_Pipe_Stage_2;
		clone.Half_Pipe_Stage_3 = original.Half_Pipe_Stage_3;
		clone.Half_Pipe_Stage_4 = original.Half_Pipe_Stage_4;
		clone.Half_Pipe_Stage_5 = original.Half_Pipe_Stage_5;
		clone.Half_Pipe_Stage_6 = original.Half_Pipe_Stage_6;
		clone.Half_Pipe_Stage_7 = original.Half_Pipe_Stage_7;
		clone.Half_Pipe_Ring_Required = original.Half_Pipe_Ring_Required;
		clone.Half_Pipe_Ring_Count = original.Half_Pipe_Ring_Count;
		clone.Half_Pipe_Phase = original.Half_Pipe_Phase;
		// Half_Pipe_Direction is copied here for every clone, unlike Vision_Stone_Brick_Direction
		// further down.
		clone.Half_Pipe_Direction = original.Half_Pipe_Direction;
		clone.Blue_Chaos_Essence = original.Blue_Chaos_Essence;
		clone.Red_Chaos_Essence = original.Red_Chaos_Essence;
		clone.Pink_Chaos_Essence = original.Pink_Chaos_Essence;
		clone.Light_Blue_Chaos_Essence = original.Light_Blue_Chaos_Essence;
		clone.Green_Chaos_Essence = original.Green_Chaos_Essence;
		clone.Orange_Chaos_Essence = original.Orange_Chaos_Essence;
		clone.White_Chaos_Essence = original.White_Chaos_Essence;
		clone.Half_Pipe_Stage_Failed_Result = original.Half_Pipe_Stage_Failed_Result;
		clone.Half_Pipe_Stage_Success_Result = original.Half_Pipe_Stage_Success_Result;
		clone.All_Chaos_Essence = original.All_Chaos_Essence;
		clone.HalfPipeStageEndFrame = original.HalfPipeStageEndFrame;
		clone.HalfPipeCollectedAllFrame = original.HalfPipeCollectedAllFrame;
		clone.HalfPipeEndToCollectedAllFrameTimer = original.HalfPipeEndToCollectedAllFrameTimer;
		clone.HalfPipeStageEndScreen_Finished = original.HalfPipeStageEndScreen_Finished;
		clone.Blue_Super_Emerald = original.Blue_Super_Emerald;
		clone.Red_Super_Emerald = original.Red_Super_Emerald;
		clone.Purple_Super_Emerald = original.Purple_Super_Emerald;
		clone.Light_Blue_Super_Emerald = original.Light_Blue_Super_Emerald;
		clone.Green_Super_Emerald = original.Green_Super_Emerald;
		clone.Orange_Super_Emerald = original.Orange_Super_Emerald;
		clone.White_Super_Emerald = original.White_Super_Emerald;
		clone.Blue_Super_Emerald_Selected = original.Blue_Super_Emerald_Selected;
		clone.Red_Super_Emerald_Selected = original.Red_Super_Emerald_Selected;
		clone.Purple_Super_Emerald_Selected = original.Purple_Super_Emerald_Selected;
		clone.Light_Blue_Super_Emerald_Selected = original.Light_Blue_Super_Emerald_Selected;
		clone.Green_Super_Emerald_Selected = original.Green_Super_Emerald_Selected;
		clone.Orange_Super_Emerald_Selected = original.Orange_Super_Emerald_Selected;
		clone.White_Super_Emerald_Selected = original.White_Super_Emerald_Selected;
		clone.Hyper_Form_Selected = original.Hyper_Form_Selected;
		clone.Can_Go_Hyper = original.Can_Go_Hyper;
		clone.Player_Ability_Speed = original.Player_Ability_Speed;
		clone.Player_Ability_Yaw = original.Player_Ability_Yaw;
		clone.Super_Pickaxe_Drop_Blocks = original.Super_Pickaxe_Drop_Blocks;
		clone.Super_Pickaxe_Selected = original.Super_Pickaxe_Selected;
		clone.Super_Sword_Selected = original.Super_Sword_Selected;
		clone.Super_Ring_Drain = original.Super_Ring_Drain;
		clone.SuperSkin = original.SuperSkin;
		clone.Avatar_Helmet = original.Avatar_Helmet;
		clone.Avatar_Chestplate = original.Avatar_Chestplate;
		clone.Avatar_Leggings = original.Avatar_Leggings;
		clone.Avatar_Boots = original.Avatar_Boots;
		clone.Avatar_Main_Hand = original.Avatar_Main_Hand;
		clone.CanNowBeHyperTime = original.CanNowBeHyperTime;
		clone.CanNowBeHyperFrame = original.CanNowBeHyperFrame;
		clone.HyperSkinChangeTime = original.HyperSkinChangeTime;
		clone.HyperSkinModel = original.HyperSkinModel;
		clone.Saved_Super_Health = original.Saved_Super_Health;
		clone.Super_Hit_Cooldown = original.Super_Hit_Cooldown;
		clone.BlueSphere_Stage_Start = original.BlueSphere_Stage_Start;
		clone.BlueSphere_Stage_Ready = original.BlueSphere_Stage_Ready;
		clone.Sonic_2_Part_1_Done = original.Sonic_2_Part_1_Done;
		clone.Super_Health = original.Super_Health;
		clone.Special_Stage_Ending = original.Special_Stage_Ending;
		clone.ClearingBlock_X = original.ClearingBlock_X;
		clone.ClearingBlock_Y = original.ClearingBlock_Y;
		clone.ClearingBlock_Z = original.ClearingBlock_Z;
		clone.Stage_Start_Anti_Soft_Lock = original.Stage_Start_Anti_Soft_Lock;
		clone.SuperMonitorBroken = original.SuperMonitorBroken;
		clone.Hyper_Dash_Cooldown = original.Hyper_Dash_Cooldown;
		// This is the last unconditional copy. A field added to PlayerVariables without a line
		// here resets to its initializer whenever the player entity is replaced.
		clone.Sonicraft_Special_Stage_Key_Count = original.Sonicraft_Special_Stage_Key_Count;
		// Vision_Stone_Brick_Direction is the only field copied under the isWasDeath condition, so
		// it carries over only when the clone is not from a death.
		if (!event.isWasDeath()) {
			clone.Vision_Stone_Brick_Direction = original.Vision_Stone_Brick_Direction;
		}
		// Resyncs after the copy, so clients receive the values now held by the new entity.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A())) {
				entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
						.syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * Carries one player's full variable set and the target entity id from the server to clients.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;
		public int target;

		/**
		 * The decoder builds a new PlayerVariables and fills it from the compound, then reads the
		 * target id. That order matches buffer, which writes the compound first and the int
		 * second.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// readNBT ignores its capability and side arguments, so passing null for both is
			// enough here.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
			this.target = buffer.readInt();
		}

		/**
		 * The sending side keeps a reference to the live object rather than a copy. Its fields are
		 * read when buffer encodes the message.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Writes the full compound and then the target id. Changing this order requires the same
		 * change in the decoding constructor.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
			buffer.writeInt(message.target);
		}

		/**
		 * The field copies are queued to the main thread because they touch the client world and
		 * its entities. setPacketHandled runs at once, before that queued work.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Data is applied only on the receiving client, and only if its world can find an
				// entity with the target id; otherwise the message has no effect.
				if (!context.getDirection().getReceptionSide().isServer()
						&& Minecraft.func_71410_x().field_71439_g.field_70170_p.func_73045_a(message.target) != null) {
					// Looks the entity up again rather than reusing the first lookup. A missing
					// capability yields a throwaway object, and the copied values are then lost.
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_73045_a(message.target)
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Copies field by field into the existing capability object instead of
					// replacing it, so the provider's instance stays the one other client code
					// holds.
					variables.Blue_Sphere_Count = message.data.Blue_Sphere_Count;
					variables.Blue_Sphere_Special_Stage_Success_Result = message.data.Blue_Sphere_Special_Stage_Success_Result;
					variables.SpecialStageEndFrame = message.data.SpecialStageEndFrame;
					variables.CollectedAllFrame = message.data.CollectedAllFrame;
					variables.SpecialStageEndToCollectedAllFrameTimer = message.data.SpecialStageEndToCollectedAllFrameTimer;
					variables.Blue_Sphere_Special_Stage_Failed_Result = message.data.Blue_Sphere_Special_Stage_Failed_Result;
					variables.Collectible_Blinking_Timer = message.data.Collectible_Blinking_Timer;
					variables.Collectible_Blinking = message.data.Collectible_Blinking;
					variables.Special_Stage_Ring_Count = message.data.Special_Stage_Ring_Count;
					variables.Blue_Spheres_Required = message.data.Blue_Spheres_Required;
					variables.Blue_Spheres_Stage_1 = message.data.Blue_Spheres_Stage_1;
					variables.Blue_Spheres_Stage_2 = message.data.Blue_Spheres_Stage_2;
					variables.Blue_Spheres_Stage_3 = message.data.Blue_Spheres_Stage_3;
					variables.Blue_Spheres_Stage_4 = message.data.Blue_Spheres_Stage_4;
					variables.Blue_Spheres_Stage_5 = message.data.Blue_Spheres_Stage_5;
					variables.Blue_Spheres_Stage_6 = message.data.Blue_Spheres_Stage_6;
					variables.Blue_Spheres_Stage_7 = message.data.Blue_Spheres_Stage_7;
					variables.Blue_Chaos_Emerald = message.data.Blue_Chaos_Emerald;
					variables.Red_Chaos_Emerald = message.data.Red_Chaos_Emerald;
					variables.Pink_Chaos_Emerald = message.data.Pink_Chaos_Emerald;
					variables.Cyan_Chaos_Emerald = message.data.Cyan_Chaos_Emerald;
					variables.Green_Chaos_Emerald = message.data.Green_Chaos_Emerald;
					variables.Yellow_Chaos_Emerald = message.data.Yellow_Chaos_Emerald;
					variables.White_Chaos_Emerald = message.data.White_Chaos_Emerald;
					variables.Before_Special_Dimension = message.data.Before_Special_Dimension;
					variables.Before_Special_X = message.data.Before_Special_X;
					variables.Before_Special_Y = message.data.Before_Special_Y;
					variables.Before_Special_Z = message.data.Before_Special_Z;
					variables.Perfect_Ring_Amount = message.data.Perfect_Ring_Amount;
					variables.Empty_Space = message.data.Empty_Space;
					// The decoded stacks are assigned directly. message.data was created by the
					// decoder, so these stacks are new objects rather than the server's.
					variables.RetrieveItem = message.data.RetrieveItem;
					variables.RetrieveItemNumber = message.data.RetrieveItemNumber;
					variables.All_Chaos_Emeralds_In_Hand = message.data.All_Chaos_Emeralds_In_Hand;
					variables.All_Super_Emeralds_In_Hand = message.data.All_Super_Emeralds_In_Hand;
					variables.RingsIntoMainMod = message.data.RingsIntoMainMod;
					variables.SpecialStageAllEmeraldFrame = message.data.SpecialStageAllEmeraldFrame;
					variables.SpecialStageEndScreen_Finished = message.data.SpecialStageEndScreen_Finished;
					variables.Leave_Special_Stage = message.data.Leave_Special_Stage;
					variables.Perfect_Ring_Required = message.data.Perfect_Ring_Required;
					variables.Perfect_Bonus_Acquired = message.data.Perfect_Bonus_Acquired;
					variables.Blue_Emerald_Ability_Able = message.data.Blue_Emerald_Ability_Able;
					variables.Blue_Emerald_Cooldown = message.data.Blue_Emerald_Cooldown;
					variables.Red_Emerald_Ability_Able = message.data.Red_Emerald_Ability_Able;
					variables.Red_Emerald_Cooldown = message.data.Red_Emerald_Cooldown;
					variables.Pink_Emerald_Ability_Able = message.data.Pink_Emerald_Ability_Able;
					variables.Pink_Emerald_Cooldown = message.data.Pink_Emerald_Cooldown;
					variables.Cyan_Emerald_Ability_Able = message.data.Cyan_Emerald_Ability_Able;
					variables.Cyan_Emerald_Cooldown = message.data.Cyan_Emerald_Cooldown;
					variables.Green_Emerald_Ability_Able = message.data.Green_Emerald_Ability_Able;
					variables.Green_Emerald_Cooldown = message.data.Green_Emerald_Cooldown;
					variables.Yellow_Emerald_Ability_Able = message.data.Yellow_Emerald_Ability_Able;
					variables.Yellow_Emerald_Cooldown = message.data.Yellow_Emerald_Cooldown;
					variables.White_Emerald_Ability_Able = message.data.White_Emerald_Ability_Able;
					variables.White_Emerald_Cooldown = message.data.White_Emerald_Cooldown;
					variables.Super_Form_Ability_Able = message.data.Super_Form_Ability_Able;
					variables.Blue_Emerald_Selected = message.data.Blue_Emerald_Selected;
					variables.Red_Emerald_Selected = message.data.Red_Emerald_Selected;
					variables.Pink_Emerald_Selected = message.data.Pink_Emerald_Selected;
					variables.Cyan_Emerald_Selected = message.data.Cyan_Emerald_Selected;
					variables.Green_Emerald_Selected = message.data.Green_Emerald_Selected;
					variables.Yellow_Emerald_Selected = message.data.Yellow_Emerald_Selected;
					variables.White_Emerald_Selected = message.data.White_Emerald_Selected;
					variables.SuperFormOn = message.data.SuperFormOn;
					variables.Super_Form_Selected = message.data.Super_Form_Selected;
					variables.Player_Speed = message.data.Player_Speed;
					variables.Player_Yaw = message.data.Player_Yaw;
					// Unlike clonePlayer, this handler copies Vision_Stone_Brick_Direction
					// unconditionally.
					variables.Vision_Stone_Brick_Direction = message.data.Vision_Stone_Brick_Direction;
					variables.Original_Swim_Speed = message.data.Original_Swim_Speed;
					variables.Bumper_X_Velocity = message.data.Bumper_X_Velocity;
					variables.Bumper_Y_Velocity = message.data.Bumper_Y_Velocity;
					variables.Bumper_Z_Velocity = message.data.Bumper_Z_Velocity;
					variables.Blue_Sphere_Movement = message.data.Blue_Sphere_Movement;
					variables.Blue_Sphere_Speed_Stage = message.data.Blue_Sphere_Speed_Stage;
					variables.Blue_Sphere_Speed_Timer = message.data.Blue_Sphere_Speed_Timer;
					variables.Stage_Complete = message.data.Stage_Complete;
					variables.PerfectItem_Count = message.data.PerfectItem_Count;
					variables.Half_Pipe_Stage_1 = message.data.Half_Pipe_Stage_1;
					variables.Half_Pipe_Stage_2 = message.data.Half_Pipe_Stage_2;
					variables.Half_Pipe_Stage_3 = message.data.Half_Pipe_Stage_3;
					variables.Half_Pipe_Stage_4 = message.data.Half_Pipe_Stage_4;
					variables.Half_Pipe_Stage_5 = message.data.Half_Pipe_Stage_5;
					variables.Half_Pipe_Stage_6 = message.data.Half_Pipe_Stage_6;
					variables.Half_Pipe_Stage_7 = message.data.Half_Pipe_Stage_7;
					variables.Half_Pipe_Ring_Required = message.data.Half_Pipe_Ring_Required;
					variables.Half_Pipe_Ring_Count = message.data.Half_Pipe_Ring_Count;
					variables.Half_Pipe_Phase = message.data.Half_Pipe_Phase;
					variables.Half_Pipe_Direction = message.data.Half_Pipe_Direction;
					variables.Blue_Chaos_Essence = message.data.Blue_Chaos_Essence;
					variables.Red_Chaos_Essence = message.data.Red_Chaos_Essence;
					variables.Pink_Chaos_Essence = message.data.Pink_Chaos_Essence;
					variables.Light_Blue_Chaos_Essence = message.data.Light_Blue_Chaos_Essence;
					variables.Green_Chaos_Essence = message.data.Green_Chaos_Essence;
					variables.Orange_Chaos_Essence = message.data.Orange_Chaos_Essence;
					variables.White_Chaos_Essence = message.data.White_Chaos_Essence;
					variables.Half_Pipe_Stage_Failed_Result = message.data.Half_Pipe_Stage_Failed_Result;
					variables.Half_Pipe_Stage_Success_Result = message.data.Half_Pipe_Stage_Success_Result;
					variables.All_Chaos_Essence = message.data.All_Chaos_Essence;
					variables.HalfPipeStageEndFrame = message.data.HalfPipeStageEndFrame;
					variables.HalfPipeCollectedAllFrame = message.data.HalfPipeCollectedAllFrame;
					variables.HalfPipeEndToCollectedAllFrameTimer = message.data.HalfPipeEndToCollectedAllFrameTimer;
					variables.HalfPipeStageEndScreen_Finished = message.data.HalfPipeStageEndScreen_Finished;
					variables.Blue_Super_Emerald = message.data.Blue_Super_Emerald;
					variables.Red_Super_Emerald = message.data.Red_Super_Emerald;
					variables.Purple_Super_Emerald = message.data.Purple_Super_Emerald;
					variables.Light_Blue_Super_Emerald = message.data.Light_Blue_Super_Emerald;
					variables.Green_Super_Emerald = message.data.Green_Super_Emerald;
					variables.Orange_Super_Emerald = message.data.Orange_Super_Emerald;
					variables.White_Super_Emerald = message.data.White_Super_Emerald;
					variables.Blue_Super_Emerald_Selected = message.data.Blue_Super_Emerald_Selected;
					variables.Red_Super_Emerald_Selected = message.data.Red_Super_Emerald_Selected;
					variables.Purple_Super_Emerald_Selected = message.data.Purple_Super_Emerald_Selected;
					variables.Light_Blue_Super_Emerald_Selected = message.data.Light_Blue_Super_Emerald_Selected;
					variables.Green_Super_Emerald_Selected = message.data.Green_Super_Emerald_Selected;
					variables.Orange_Super_Emerald_Selected = message.data.Orange_Super_Emerald_Selected;
					variables.White_Super_Emerald_Selected = message.data.White_Super_Emerald_Selected;
					variables.Hyper_Form_Selected = message.data.Hyper_Form_Selected;
					variables.Can_Go_Hyper = message.data.Can_Go_Hyper;
					variables.Player_Ability_Speed = message.data.Player_Ability_Speed;
					variables.Player_Ability_Yaw = message.data.Player_Ability_Yaw;
					variables.Super_Pickaxe_Drop_Blocks = message.data.Super_Pickaxe_Drop_Blocks;
					variables.Super_Pickaxe_Selected = message.data.Super_Pickaxe_Selected;
					variables.Super_Sword_Selected = message.data.Super_Sword_Selected;
					variables.Super_Ring_Drain = message.data.Super_Ring_Drain;
					variables.SuperSkin = message.data.SuperSkin;
					variables.Avatar_Helmet = message.data.Avatar_Helmet;
					variables.Avatar_Chestplate = message.data.Avatar_Chestplate;
					variables.Avatar_Leggings = message.data.Avatar_Leggings;
					variables.Avatar_Boots = message.data.Avatar_Boots;
					variables.Avatar_Main_Hand = message.data.Avatar_Main_Hand;
					variables.CanNowBeHyperTime = message.data.CanNowBeHyperTime;
					variables.CanNowBeHyperFrame = message.data.CanNowBeHyperFrame;
					variables.HyperSkinChangeTime = message.data.HyperSkinChangeTime;
					variables.HyperSkinModel = message.data.HyperSkinModel;
					variables.Saved_Super_Health = message.data.Saved_Super_Health;
					variables.Super_Hit_Cooldown = message.data.Super_Hit_Cooldown;
					variables.BlueSphere_Stage_Start = message.data.BlueSphere_Stage_Start;
					variables.BlueSphere_Stage_Ready = message.data.BlueSphere_Stage_Ready;
					variables.Sonic_2_Part_1_Done = message.data.Sonic_2_Part_1_Done;
					variables.Super_Health = message.data.Super_Health;
					variables.Special_Stage_Ending = message.data.Special_Stage_Ending;
					variables.ClearingBlock_X = message.data.ClearingBlock_X;
					variables.ClearingBlock_Y = message.data.ClearingBlock_Y;
					variables.ClearingBlock_Z = message.data.ClearingBlock_Z;
					variables.Stage_Start_Anti_Soft_Lock = message.data.Stage_Start_Anti_Soft_Lock;
					variables.SuperMonitorBroken = message.data.SuperMonitorBroken;
					variables.Hyper_Dash_Cooldown = message.data.Hyper_Dash_Cooldown;
					// This is the last field copied. A field added to PlayerVariables without a
					// line here keeps its old client value even though it is sent.
					variables.Sonicraft_Special_Stage_Key_Count = message.data.Sonicraft_Special_Stage_Key_Count;
				}
			});
			// Marks the packet handled right away, while the copying itself waits in the queued
			// task.
			context.setPacketHandled(true);
		}
	}
}
