/*
 * Binds a client key, R by default, whose press runs EmeraldAbilityOnKeyPressedProcedure for the
 * player on both client and server. onKeyInput filters the input, sends a two-int
 * KeyBindingPressedMessage to the server and calls pressAction locally. The server's handler
 * decodes the message and calls the same pressAction for the sender. pressAction stops when
 * world.func_175667_e rejects the player's block position and acts only on type 0.
 */
package net.mcreator.sonicmechanicsspecialstages.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.procedures.EmeraldAbilityOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class EmeraldAbilityKeyBinding extends SonicmechanicsSpecialStagesModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public EmeraldAbilityKeyBinding(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 694);
		// Registered in the constructor rather than in client-only initElements, so the server
		// also has this message's encoder, decoder and handler.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		keys = new KeyBinding("key.sonicmechanics_special_stages.emerald_ability", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Nothing happens unless field_71462_r of the client instance is null.
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (event.getKey() == keys.getKey().func_197937_c()) {
				// Only GLFW_PRESS passes, so key repeats and releases send nothing.
				if (event.getAction() == GLFW.GLFW_PRESS) {
					SonicmechanicsSpecialStagesMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					// The client player is handled here as well as by the packet, so each press
					// runs the procedure once on each side.
					pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			// Reads type and then pressedms, the same order buffer writes them; changing only one
			// of the two orders swaps the values.
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers pressAction instead of running it inline, and the packet is
			// marked handled straight away.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// Any type other than 0 does nothing, and pressedms is never read.
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			EmeraldAbilityOnKeyPressedProcedure.executeProcedure($_dependencies);
		}
	}
}
