/*
 * Starts one of seven blue-sphere stage structures when a player uses the starter item below Y
 * 250. The method reads the world, the position, the entity and the used stack from a dependency
 * map. It then walks the player's chaos-emerald flags in a fixed order to choose a stage. If a
 * stage is chosen and BlueSphere_Stage_Ready is not yet set, it changes the inventory, sets and
 * syncs that flag, and places the stage's template three blocks along +X. The Ready flag is the
 * shared state that stops a second use from repeating these steps.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only the static entry point and keeps no state between calls; all lasting state lives in
 * the player-variables capability.
 */
public class BlueSphereStageStarterRightclickedProcedure {
	/**
	 * Expects the keys "world", "x", "y", "z", "entity" and "itemstack". Player state is read
	 * through the player-variables capability on the entity, and every write to it is followed by
	 * syncPlayerVariables.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The dependencies are checked in a fixed order, and the first null one ends the call. A
		// warning is logged only when the key is absent, so a key that is present with a null
		// value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure BlueSphereStageStarterRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure BlueSphereStageStarterRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure BlueSphereStageStarterRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure BlueSphereStageStarterRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency entity for procedure BlueSphereStageStarterRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency itemstack for procedure BlueSphereStageStarterRightclicked!");
			return;
		}
		// Kept as IWorld here and cast to ServerWorld or World only at the template steps, which
		// need those types.
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as Integer or Double. An Integer is unboxed and widened, so an
		// Integer 5 becomes 5.0. Any other boxed type is cast to Double, so a Float or Long would
		// throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// This can be any entity. The capability reads still run for a non-player, and only the
		// inventory step checks for PlayerEntity.
		Entity entity = (Entity) dependencies.get("entity");
		// The used stack gives both the item to match and the count passed to the inventory call.
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Y 250 is the cut-off. At 250 or above the call goes to the else branch and only sends
		// the descend message; below it, a stage is chosen.
		if (entity.func_226278_cu_() < 250) {
			// Continues only while at least one of the seven Blue_Spheres_Stage flags is false.
			// When all seven are true, nothing happens and no message is shown. Each read calls
			// getCapability again, and a missing capability falls back to the values of a fresh
			// PlayerVariables.
			if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_1
					|| !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_2
					|| !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_3
					|| !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_4
					|| !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_5
					|| !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_6
					|| !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Spheres_Stage_7) {
				// The emerald flags form a ladder in the order Blue, Red, Pink, Cyan, Green,
				// Yellow, White: the first emerald that is missing decides the stage. For example,
				// Blue true, Red false and Pink true chooses stage 2, and Blue false chooses stage
				// 1 whatever the other flags are.
				if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald) {
					// If Ready is already set, this branch changes nothing: the starter items stay
					// and no second structure is built.
					if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
						if (entity instanceof PlayerEntity) {
							// The predicate matches any stack of the same item as the used stack,
							// and the used stack's count is passed as the amount. A used stack of
							// 1 therefore gives an amount of 1.
							ItemStack _stktoremove = itemstack;
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (itemstack.func_190916_E()),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						{
							// Marks the stage as started and syncs the player variables. Because
							// of this flag, a repeated use falls through the Ready checks. When
							// the capability is absent, ifPresent skips both the write and the
							// sync.
							boolean _setval = true;
							entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.BlueSphere_Stage_Ready = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Loading and placing a template need a ServerWorld. On any other world
						// the inventory and Ready changes above still happen, but nothing is
						// built.
						if (world instanceof ServerWorld) {
							// Each stage loads its own template from the
							// sonicmechanics_special_stages namespace, named blue_spheres_stage_1
							// up to blue_spheres_stage_7. Only that name differs between the seven
							// branches.
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_1"));
							// A null template means no template was found under that name.
							// Placement is then skipped, and the flag and inventory changes
							// already made stay in place.
							if (template != null) {
								// The origin is x + 3 with the same y and z, with no rotation and
								// no mirror, using the world's random source. BlockPos rounds
								// doubles down, so a use at x = 10.7 gives an origin x of 13.
								template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				} else {
					// Stage 2 is chosen when Blue is held but Red is not. This else branch is
					// reached only when Blue is true, so the Blue test here always passes.
					if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
							&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald) {
						// Each remaining stage repeats stage 1's steps: the Ready check, the
						// inventory call, the flag write and the template placement. Only the
						// template name changes.
						if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = itemstack;
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (itemstack.func_190916_E()),
										((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							{
								boolean _setval = true;
								entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BlueSphere_Stage_Ready = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_2"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						// Stage 3 is chosen when Blue and Red are held and Pink is missing.
						if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
								&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
								&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald) {
							// This Ready check guards stage 3 just as the earlier one guards stage
							// 1.
							if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
								if (entity instanceof PlayerEntity) {
									ItemStack _stktoremove = itemstack;
									((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (itemstack.func_190916_E()),
											((PlayerEntity) entity).field_71069_bz.func_234641_j_());
								}
								{
									boolean _setval = true;
									entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.BlueSphere_Stage_Ready = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_3"));
									if (template != null) {
										template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						} else {
							// Stage 4 is chosen when Blue, Red and Pink are held and Cyan is
							// missing.
							if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
									&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
									&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald
									&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald) {
								if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
									if (entity instanceof PlayerEntity) {
										ItemStack _stktoremove = itemstack;
										((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
												(int) (itemstack.func_190916_E()), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
									}
									{
										boolean _setval = true;
										entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.BlueSphere_Stage_Ready = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (world instanceof ServerWorld) {
										// Loads the stage 4 template, which is placed at the same
										// offset as the others.
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_4"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								}
							} else {
								// Stage 5 is chosen when the first four emeralds are held and
								// Green is missing.
								if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
										&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
										&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald
										&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald
										&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Emerald) {
									if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
										{
											// From stage 5 on, the flag is set before the
											// inventory step, the reverse of stages 1 to 4. The
											// inventory predicate and count read none of the
											// player variables, so this order does not change what
											// they match.
											boolean _setval = true;
											entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.BlueSphere_Stage_Ready = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = itemstack;
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
													(int) (itemstack.func_190916_E()), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										if (world instanceof ServerWorld) {
											// Loads the stage 5 template.
											Template template = ((ServerWorld) world).func_184163_y()
													.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_5"));
											if (template != null) {
												template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
														((World) world).field_73012_v);
											}
										}
									}
								} else {
									// Stage 6 is chosen when the first five emeralds are held and
									// Yellow is missing.
									if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
											&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
											&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald
											&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald
											&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Emerald
											&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Chaos_Emerald) {
										if (!(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
											{
												// Sets and syncs Ready for stage 6 before the
												// inventory step, in the same order as stage 5.
												boolean _setval = true;
												entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.BlueSphere_Stage_Ready = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (entity instanceof PlayerEntity) {
												ItemStack _stktoremove = itemstack;
												((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
														(int) (itemstack.func_190916_E()), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
											}
											if (world instanceof ServerWorld) {
												// Loads the stage 6 template.
												Template template = ((ServerWorld) world).func_184163_y()
														.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_6"));
												if (template != null) {
													template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
															new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
															((World) world).field_73012_v);
												}
											}
										}
									} else {
										// Stage 7 is chosen when the first six emeralds are held
										// and White is missing. The Ready test is part of this
										// same condition. So a player who is already ready, or who
										// holds all seven emeralds while some stage flag is still
										// false, matches no branch, and nothing happens.
										if ((entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Blue_Chaos_Emerald
												&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Red_Chaos_Emerald
												&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Pink_Chaos_Emerald
												&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Cyan_Chaos_Emerald
												&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Green_Chaos_Emerald
												&& (entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).Yellow_Chaos_Emerald
												&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).White_Chaos_Emerald
												&& !(entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new SonicmechanicsSpecialStagesModVariables.PlayerVariables())).BlueSphere_Stage_Ready) {
											{
												// This is the last place where Ready is set. After
												// this, every later use below Y 250 falls through
												// until that flag is cleared.
												boolean _setval = true;
												entity.getCapability(SonicmechanicsSpecialStagesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.BlueSphere_Stage_Ready = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (entity instanceof PlayerEntity) {
												// Uses the same item match and count as the other
												// stages.
												ItemStack _stktoremove = itemstack;
												((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
														(int) (itemstack.func_190916_E()), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
											}
											if (world instanceof ServerWorld) {
												// Loads the stage 7 template, the last name in the
												// series.
												Template template = ((ServerWorld) world).func_184163_y()
														.func_200220_a(new ResourceLocation("sonicmechanics_special_stages", "blue_spheres_stage_7"));
												if (template != null) {
													// Placed like the others, three blocks along +X from
													// the used position.
													template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y, z),
															new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
															((World) world).field_73012_v);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// At Y 250 or above, a player gets only a chat hint to go down; no flags, items or
			// structures change. The hint is skipped when func_201670_d on the entity's own world
			// returns true, and a non-player entity gets nothing.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sneak to go down until your Y level is below 250"), (false));
		}
	}
}
