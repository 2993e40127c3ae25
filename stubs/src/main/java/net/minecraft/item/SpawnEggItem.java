// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** An egg that spawns its entity where it is used. */
public class SpawnEggItem extends Item {
	private final EntityType<?> entityType;

	public SpawnEggItem(EntityType<?> entityType, int primaryColor, int secondaryColor, Item.Properties builder) {
		super(builder);
		this.entityType = entityType;
	}

	/** Used on a block: the entity spawns in the space on the face used (or in the block's own space if it is air), and an egg is used up. */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (!(world instanceof ServerWorld))
			return ActionResultType.SUCCESS;
		ItemStack stack = context.func_195996_i();
		BlockPos pos = context.func_195995_a();
		Direction face = context.func_196000_l();
		// Only air counts here; the game also spawns inside a block with no collision shape.
		BlockPos at = world.func_180495_p(pos).func_196958_f() ? pos : pos.func_177972_a(face);
		if (entityType.func_220331_a((ServerWorld) world, stack, context.func_195999_j(), at, SpawnReason.SPAWN_EGG, true, !pos.equals(at) && face == Direction.UP) != null)
			stack.func_190918_g(1);
		return ActionResultType.CONSUME;
	}
}
