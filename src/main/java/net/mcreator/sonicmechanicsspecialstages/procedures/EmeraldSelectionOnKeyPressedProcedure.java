/*
 * Opens the EmeraldSelect container screen for a server-side player at a block position built from
 * the x, y and z dependencies. The method checks four dependencies in order and returns at the
 * first one that is missing or null. It then converts the coordinates to doubles and asks
 * NetworkHooks to open the menu. The menu's provider builds an EmeraldSelectGui.GuiContainerMod
 * from a buffer holding that same position.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.gui.EmeraldSelectGui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

public class EmeraldSelectionOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently. Only a key that is absent
		// entirely is logged before returning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure EmeraldSelectionOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure EmeraldSelectionOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure EmeraldSelectionOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure EmeraldSelectionOnKeyPressed!");
			return;
		}
		// An Integer is unboxed and widened; any other value is cast to Double. A Float or Long
		// here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Non-players and client-side player objects fall through, so nothing happens for
			// them.
			if (_ent instanceof ServerPlayerEntity) {
				// The (int) casts truncate toward zero rather than flooring. For example, x = -3.7
				// gives -3 and x = 3.7 gives 3.
				BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
				NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// A literal, untranslated text component with the fixed string
						// "EmeraldSelect".
						return new StringTextComponent("EmeraldSelect");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The container reads its position from a fresh unpooled buffer written
						// with the same BlockPos that openGui sends alongside the request.
						return new EmeraldSelectGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
