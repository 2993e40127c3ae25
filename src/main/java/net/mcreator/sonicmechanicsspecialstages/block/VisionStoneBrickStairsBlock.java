/*
 * Stairs backed by a tile entity. The constructor subscribes TileEntityRegisterHandler to the mod
 * event bus, and that handler registers a TileEntityType under the stairs' name. CustomBlock then
 * creates a new CustomTileEntity for every state. The two holders share the name
 * vision_stone_brick_stairs but are looked up in different registries, one for blocks and one for
 * tile entity types.
 */
package net.mcreator.sonicmechanicsspecialstages.block;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStageBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class VisionStoneBrickStairsBlock extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:vision_stone_brick_stairs")
	public static final Block block = null;
	/**
	 * Filled by ObjectHolder from the tile entity registry and null until registerTileEntity has
	 * run; CustomTileEntity passes it to its superclass.
	 */
	@ObjectHolder("sonicmechanics_special_stages:vision_stone_brick_stairs")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public VisionStoneBrickStairsBlock(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 697);
		// Subscribing here, in the constructor, must happen before the tile entity registry event
		// fires, or the type is never registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsSpecialStageBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Reads the injected block field when the event fires, so the block registry must
			// already have filled it; the type's factory is CustomTileEntity::new.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("vision_stone_brick_stairs"));
		}
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state comes from a new Block with the same material, sound and strength
			// values 1.5 and 6 as the stairs.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(1.5f, 6f))
					.func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e).func_200948_a(1.5f, 6f));
			setRegistryName("vision_stone_brick_stairs");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Every state reports a tile entity.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		/**
		 * Holds no data of its own. Its type comes from the injected field, so instances made
		 * before registration would receive null.
		 */
		protected CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
