/*
 * Provides a button-only screen for choosing emeralds and related options, along with the
 * client-to-server message its buttons send. The constructor registers that message and creates
 * the container type, and a mod-bus handler then registers the container as emerald_select. On the
 * client, initElements binds the container type to EmeraldSelectGuiWindow. A button press travels
 * as a ButtonPressedMessage holding the button ID and a block position. handleButtonAction runs it
 * on the server thread and passes the sending player to one of seven procedures.
 */
package net.mcreator.sonicmechanicsspecialstages.gui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.procedures.BlueEmeraldButtonProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.ExtraSuperPickaxeButtonProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.ExtraSuperPickaxeDropsButtonProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.PurpleSuperEmeraldButtonProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.RedEmeraldButtonProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperFormButtonProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.SuperSkinButtonProcedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class EmeraldSelectGui extends SonicmechanicsSpecialStagesModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Stays null until the constructor runs; both the registry handler and the screen binding read
	 * it afterwards.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public EmeraldSelectGui(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 692);
		// The four arguments are the message class, its encoder, a decoder (the PacketBuffer
		// constructor) and the handler.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Fires during Forge registry events on the mod bus, after the constructor has already
			// created containerType.
			event.getRegistry().register(containerType.setRegistryName("emerald_select"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Screen binding is deferred to DeferredWorkQueue so it runs later, on the main thread,
		// and not during parallel mod loading.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, EmeraldSelectGuiWindow::new));
	}

	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			BlockPos pos = null;
			// Without extra data, x, y and z stay 0; otherwise they come from the BlockPos written
			// by whoever opened the container.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		/**
		 * Holds no slots; the map stays empty because this container adds none.
		 */
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// The container stays open for any player at any distance.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// The fields are read in the same order buffer writes them (button, x, y, z); changing
			// either order alone breaks decoding.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The packet is handled on a network thread, so the work is queued onto the main
			// thread before any world or player is touched.
			context.enqueueWork(() -> {
				// For messages the server receives, the sender is the player who clicked the
				// button.
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marked handled at once, even though the queued work runs later.
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// Each ID from 0 to 6 matches exactly one procedure, and every procedure gets a map whose
		// only key is entity; any other ID does nothing after the load check. For example, ID 3
		// calls SuperFormButtonProcedure.
		if (buttonID == 0) {
			BlueEmeraldButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 1) {
			RedEmeraldButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 2) {
			PurpleSuperEmeraldButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 3) {
			SuperFormButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 4) {
			SuperSkinButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 5) {
			ExtraSuperPickaxeButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		if (buttonID == 6) {
			ExtraSuperPickaxeDropsButtonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
