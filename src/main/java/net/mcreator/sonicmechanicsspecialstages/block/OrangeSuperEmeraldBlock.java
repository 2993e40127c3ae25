/*
 * Defines a block that can face four ways, with a stepped outline wider than one block, and
 * registers it together with a matching block item. initElements queues suppliers for both. The
 * item supplier reads the static block field, which is filled by ObjectHolder only once a block
 * with the id orange_super_emerald is registered, so the block must be registered first. The
 * nested CustomBlock keeps one FACING property: it sets it on placement, carries it through
 * rotation and mirroring, and picks one of four outline cases from it. It also returns fixed
 * values to the enchanting and redstone hooks and drops itself when the loot table gives nothing.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class OrangeSuperEmeraldBlock extends SonicmechanicsSpecialStagesModElements.ModElement {
	/**
	 * Starts as null and is filled by ObjectHolder with the registered block of this id, so the
	 * item supplier and clientLoad both fail with a NullPointerException if they run before that
	 * happens.
	 */
	@ObjectHolder("sonicmechanics_special_stages:orange_super_emerald")
	public static final Block block = null;
	public OrangeSuperEmeraldBlock(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 507);
	}

	@Override
	public void initElements() {
		// The suppliers put off construction until they are called; the item supplier dereferences
		// block, so it depends on the injection above having happened.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs on the client only, and it also needs the injected block field.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// Hardness-style values 2f and 100f are passed as a pair; the lambda s -> 0 yields 0
			// for every state, the three-argument predicate yields false for every state, reader
			// and position, and harvesting needs a pickaxe at level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(2f, 100f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH; the registry name must equal the path of the
			// ObjectHolder id, or the static block field never receives this instance.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("orange_super_emerald");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		/**
		 * Gives the same shape for every state, unlike the per-facing outline computed below.
		 */
		@Override
		public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
			return VoxelShapes.func_197880_a();
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset comes from the state at pos and is applied after the boxes are joined, so
			// all five move together; a zero offset leaves the listed coordinates unchanged.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			// NORTH has no statement of its own and falls through to default, so NORTH and any
			// value not listed share this first outline.
			case NORTH:

			default:
				// The five boxes stack upward in y bands 0.075–2.981, 2.981–5.888, 5.888–8.794,
				// 8.794–14.606 and 14.316–17.222; each tier widens by about 2.906 per side, from
				// 5.094–10.906 out to -3.625–19.625, so the widest tier sticks out 3.625 past 0
				// and 16; the top band overlaps it by 0.29.
				return VoxelShapes.func_216384_a(func_208617_a(5.094, 0.075, 5.094, 10.906, 2.981, 10.906),
						new VoxelShape[] { func_208617_a(2.188, 2.981, 2.188, 13.812, 5.888, 13.812), func_208617_a(-0.719, 5.888, -0.719, 16.719, 8.794, 16.719),
								func_208617_a(-0.719, 14.316, -0.719, 16.719, 17.222, 16.719), func_208617_a(-3.625, 8.794, -3.625, 19.625, 14.606, 19.625) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				// Each coordinate pair sums to 16 (5.094+10.906, -3.625+19.625), so every box is
				// symmetric about the centre 8; this case only lists the x bounds high end first
				// and otherwise repeats the NORTH numbers.
				return VoxelShapes.func_216384_a(func_208617_a(10.906, 0.075, 5.094, 5.094, 2.981, 10.906),
						new VoxelShape[] { func_208617_a(13.812, 2.981, 2.188, 2.188, 5.888, 13.812), func_208617_a(16.719, 5.888, -0.719, -0.719, 8.794, 16.719),
								func_208617_a(16.719, 14.316, -0.719, -0.719, 17.222, 16.719), func_208617_a(19.625, 8.794, -3.625, -3.625, 14.606, 19.625) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				// Same numbers as NORTH with the z bounds listed high end first.
				return VoxelShapes.func_216384_a(func_208617_a(5.094, 0.075, 10.906, 10.906, 2.981, 5.094),
						new VoxelShape[] { func_208617_a(2.188, 2.981, 13.812, 13.812, 5.888, 2.188), func_208617_a(-0.719, 5.888, 16.719, 16.719, 8.794, -0.719),
								func_208617_a(-0.719, 14.316, 16.719, 16.719, 17.222, -0.719), func_208617_a(-3.625, 8.794, 19.625, 19.625, 14.606, -3.625) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
				// Same numbers with both the x and z bounds reversed.
				return VoxelShapes.func_216384_a(func_208617_a(10.906, 0.075, 10.906, 5.094, 2.981, 5.094),
						new VoxelShape[] { func_208617_a(13.812, 2.981, 13.812, 2.188, 5.888, 2.188), func_208617_a(16.719, 5.888, 16.719, -0.719, 8.794, -0.719),
								func_208617_a(16.719, 14.316, 16.719, -0.719, 17.222, -0.719), func_208617_a(19.625, 8.794, 19.625, -3.625, 14.606, -3.625) })
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Adds FACING to this block's states; the default state, placement, rotate and mirror
			// calls all read or write FACING and rely on this.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and sets FACING from the direction the use context
			// reports, passed through func_176734_d.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Maps the current FACING through rot and stores the result, so a rotated placement
			// keeps its facing consistent.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Turns mirrorIn and the current FACING into a value that is then applied to the whole
			// state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			// Returns 7 for every state, world and position.
			return 7;
		}

		@Override
		public boolean func_149744_f(BlockState state) {
			// Returns true for every state.
			return true;
		}

		@Override
		public int func_180656_a(BlockState blockstate, IBlockReader blockAccess, BlockPos pos, Direction direction) {
			// Returns 8 for every state, position and queried direction.
			return 8;
		}

		@Override
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			// Reports a connection on every side, whatever the state.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty result from the loot table is returned unchanged; an empty one gives a
			// single one-count stack of this block, and that singleton list cannot be modified by
			// callers.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
