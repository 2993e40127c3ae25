// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/** A player's game mode and what the server does when the player uses a block or an item, or breaks a block. */
public class PlayerInteractionManager {
	public ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.SURVIVAL;

	public GameType func_73081_b() {
		return gameType;
	}

	public void func_73076_a(GameType type) {
		gameType = type;
	}

	public boolean func_73083_d() {
		return gameType == GameType.CREATIVE;
	}

	/** Right-click on a block with the stack in this hand: the block is used first; if it lets it be, the item is used on it. */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
		if (gameType == GameType.SPECTATOR)
			return ActionResultType.PASS;
		ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
		if (result.func_226246_a_() || stack.func_190926_b())
			return result;
		int count = stack.func_190916_E();
		result = stack.func_196084_a(new ItemUseContext(player, hand, hit));
		if (func_73083_d())
			stack.func_190920_e(count);
		return result;
	}

	/** Right-click with the stack in this hand (in the air, or on a block that let it be): the item's own use. */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
		if (gameType == GameType.SPECTATOR)
			return ActionResultType.PASS;
		int count = stack.func_190916_E();
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		ItemStack held = result.func_188398_b();
		if (held == stack && held.func_190916_E() == count)
			return result.func_188397_a();
		player.func_184611_a(hand, held);
		if (func_73083_d())
			held.func_190920_e(count);
		if (held.func_190926_b())
			player.func_184611_a(hand, ItemStack.field_190927_a);
		return result.func_188397_a();
	}

	/** The player breaks the block at pos: it is taken out, and outside creative it drops what it drops (no block here needs a tool). */
	public boolean func_180237_b(BlockPos pos) {
		World world = field_73090_b.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		if (gameType.func_82752_c())
			return false;
		boolean removed = state.removedByPlayer(world, pos, field_73090_b, !func_73083_d(), world.func_204610_c(pos));
		if (removed && !func_73083_d())
			state.func_177230_c().func_180657_a(world, field_73090_b, pos, state, field_73090_b.func_184614_ca().func_77946_l());
		return true;
	}
}
