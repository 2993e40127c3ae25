/*
 * Turns the emerald-type item that a living entity holds in its offhand into lesser items, and
 * plays a fixed sound at the given coordinates. The single static method reads world, x, y, z and
 * entity from a dependency map and returns early if any of them is missing. It then runs ten
 * separate if-blocks in a fixed order: activated master emerald, master emerald, powerless super
 * emerald, then seven coloured super emeralds. Each block that matches takes one of the held item
 * from a player's inventory, gives the product and plays the sound. The blocks are plain ifs, not
 * else-ifs, and each one reads the offhand again, so one call can match more than one block.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.block.ActivatedMasterEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.BlueSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.GreenSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.LightBlueSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.MasterEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.OrangeSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.PowerlessSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.PurpleSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.RedSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.block.WhiteSuperEmeraldBlock;
import net.mcreator.sonicmechanicsspecialstages.item.ShatteredEmeraldRemnantItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only static code and keeps no state, so each call works only from the map it is passed.
 */
public class HyperActiveEmeraldReversalRecipeProcedure {
	/**
	 * Expects "world" as an IWorld, "x", "y" and "z" as Integer or Double, and "entity" as an
	 * Entity. All five checks below must pass before any cast runs, so a map with some keys
	 * missing changes nothing in the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If a key is present but maps to null, the method returns without a message; if the key
		// is absent, it also logs a warning. The same pattern repeats in the order world, x, y, z,
		// entity, so only the first failing dependency is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure HyperActiveEmeraldReversalRecipe!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure HyperActiveEmeraldReversalRecipe!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure HyperActiveEmeraldReversalRecipe!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure HyperActiveEmeraldReversalRecipe!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure HyperActiveEmeraldReversalRecipe!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other value is cast straight to Double,
		// so a Long or Float here throws ClassCastException. For example, x = 5 as an Integer
		// gives 5.0, and 5.5 as a Double passes through unchanged.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity need not be a player. A LivingEntity that is not a player can still match a
		// block below; then nothing is removed or given, but the sound still plays. Any other
		// entity is treated as holding the empty stack.
		Entity entity = (Entity) dependencies.get("entity");
		// Only the item type of the offhand stack is compared, not its count or NBT, so a stack of
		// any size matches.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == ActivatedMasterEmeraldBlock.block.func_199767_j()) {
			// Takes at most one matching item. The search covers the player inventory and the
			// crafting grid passed as the third argument, not only the offhand slot, so with
			// several stacks the item taken may not be the held one.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ActivatedMasterEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(MasterEmeraldBlock.block);
				// With count 1 this is a one-for-one swap. giveItemToPlayer inserts the stack
				// where it fits and drops whatever does not fit into the world near the player.
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			// The outer pair of conditions covers both cases, so exactly one inner block runs and
			// the sound plays on the logical server and on the client alike; the inner test then
			// picks how it is played.
			if (!world.func_201670_d()) {
				// On the server with a real World, playSound with a null player sends the sound to
				// nearby clients at the block position, at volume 1.5 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				// On the client the first condition is always false, so this path always reaches
				// the local playSound. Only this client hears it, and there is no distance delay.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Runs after the activated block and reads the offhand again. It matches only if the
		// offhand now holds a master emerald, either from the start or because the stack given
		// above landed there.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == MasterEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				// A new stack is built here only so the lambda can read its item type; its count
				// plays no part in the removal.
				ItemStack _stktoremove = new ItemStack(MasterEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				// One master emerald gives seven powerless super emeralds. That matches the seven
				// coloured blocks below, each of which gives one powerless emerald for one
				// coloured emerald.
				_setstack.func_190920_e(7);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Powerless super emerald is also the product of the master emerald block above. A master
		// emerald conversion in this call is followed by this check, so the two steps chain only
		// if the offhand then holds a powerless emerald.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == PowerlessSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PowerlessSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(ShatteredEmeraldRemnantItem.block);
				// Two remnants per powerless emerald. A master emerald broken down through both
				// steps over separate calls gives 7 × 2 = 14 remnants.
				_setstack.func_190920_e(2);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// The seven coloured blocks from here to the end share one shape: take one coloured super
		// emerald, give one powerless super emerald, play the same sound. The offhand holds only
		// one item type, and none of these blocks gives a coloured emerald, so at most one
		// coloured block matches per call.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == BlueSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(BlueSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				// For example, with three blue emeralds and no powerless ones, one call leaves two
				// blue and one powerless in the inventory, unless the gift does not fit and is
				// dropped.
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Red is checked after blue. The order among the coloured blocks does not change the
		// result, because at most one of them can match.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == RedSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(RedSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			// This sound step is the same as in every other block. It plays once per matched
			// block, so a call that chains two conversions plays the sound twice at the same spot.
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Purple is checked after red. Because the powerless block comes earlier in the method,
		// the powerless emerald given here is never converted further in the same call.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == PurpleSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				// As in each block, the removal predicate compares item identity with ==. This
				// works because each item type has a single registered instance.
				ItemStack _stktoremove = new ItemStack(PurpleSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Light blue is handled like the others. A non-player holding it triggers only the sound,
		// since both the removal and the gift need a PlayerEntity.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == LightBlueSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LightBlueSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The gift does not check whether the removal found anything, so the product is given
			// whether or not an item was taken.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Green follows the same remove, give and sound pattern. Its offhand test reads the entity
		// again rather than a value cached at the start of the method.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == GreenSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GreenSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// Orange is the second-to-last coloured check. Adding another colour means copying a whole
		// block and keeping it after the powerless block, so that its product is not converted in
		// the same call.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == OrangeSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(OrangeSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				// The count stays at 1 for every coloured emerald, so each coloured emerald is
				// always worth exactly one powerless emerald, whatever its colour.
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
		// White is the last check. After it the method returns nothing, so a caller cannot tell
		// whether any conversion took place.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == WhiteSuperEmeraldBlock.block.func_199767_j()) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WhiteSuperEmeraldBlock.block);
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// As in the other coloured blocks, the gift runs only for a PlayerEntity, which the
			// removal above also requires.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PowerlessSuperEmeraldBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
			// Server or client, the sound uses the coordinates from the dependency map, not the
			// entity's position, so it plays where the caller says even if the player stands
			// elsewhere.
			if (!world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			} else if (world.func_201670_d()) {
				// The client plays its own copy of the sound here, separate from the server
				// broadcast.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_special_stages:superknockoff")), SoundCategory.NEUTRAL, 1.5f, 1, false);
				}
			}
		}
	}
}
