/*
 * Defines a small monster-class creature and registers its type, spawn egg, attributes and
 * renderer hook through the mod's element system. The constructor puts the renderer and attribute
 * handlers on the mod event bus. initElements queues suppliers for the shared static type and its
 * egg, and the attribute handler keys its map by that same type. The inner creature refuses most
 * damage sources and hands itself, in string-keyed maps, to two procedures: one from the death
 * override and one from the func_70030_z override.
 */
package net.mcreator.sonicmechanicsspecialstages.entity;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.entity.renderer.VisionEntityRenderer;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.mcreator.sonicmechanicsspecialstages.procedures.VisionEntityEntityDiesProcedure;
import net.mcreator.sonicmechanicsspecialstages.procedures.VisionEntityOnEntityTickUpdateProcedure;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class VisionEntityEntity extends SonicmechanicsSpecialStagesModElements.ModElement {
	/**
	 * Forge fills this field by registry name, so the name must stay equal to the one given to the
	 * egg in initElements.
	 */
	@ObjectHolder("sonicmechanics_special_stages:vision_entity_spawn_egg")
	public static final SpawnEggItem spawn_egg = null;
	/**
	 * This single type is shared by the egg, the attribute map and both creature constructors.
	 * setCustomClientFactory sends client spawns to the packet constructor, which pairs with
	 * func_213297_N below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(1).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(0.1f, 0.2f).func_206830_a("vision_entity").setRegistryName("vision_entity"));
	public VisionEntityEntity(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 215);
		// Both handlers listen on the mod event bus because the model registry and attribute
		// creation events are posted there, not on the game bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new VisionEntityRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The suppliers put off building the entries until the element system asks for them; the
		// egg reads the static type, and its two -1 arguments give both egg colours the same
		// value.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(SonicMechanicsSpecialStagesItemGroup.tab))
				.setRegistryName("vision_entity_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attributes and overrides seven of them: one at 0.3, one at
			// 2 and five at 1. Each call returns the builder, which is reassigned to keep the
			// chain.
			AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
			ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ams = ams.func_233815_a_(Attributes.field_233818_a_, 2);
			ams = ams.func_233815_a_(Attributes.field_233826_i_, 1);
			ams = ams.func_233815_a_(Attributes.field_233823_f_, 1);
			ams = ams.func_233815_a_(Attributes.field_233819_b_, 1);
			ams = ams.func_233815_a_(Attributes.field_233820_c_, 1);
			ams = ams.func_233815_a_(Attributes.field_233824_g_, 1);
			// The map is stored against the static type, so it is the same object the egg and
			// constructors use.
			event.put(entity, ams.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * On the client this ignores the packet contents and rebuilds the creature from the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet so the client builds the entity through the custom
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the answer never depends on how near a player
			// is.
			return false;
		}

		@Override
		public double func_70042_X() {
			// Adds 0.1 to whatever the superclass computes; for example, 0.5 becomes 0.6.
			return super.func_70042_X() + 0.1;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name in the registry on each call instead of holding a
			// reference to it.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The checks run in order and any match cancels the damage by returning false. Arrows,
			// player sources and potion or cloud sources are tested through func_76364_f, then
			// fixed sources by identity, then func_94541_c, then string ids.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			// Trident and wither skull sources are matched by their string id rather than by a
			// constant.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Only a source that passes every check reaches normal damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Superclass death handling runs first; the procedure then gets a map that holds only
			// the entity.
			super.func_70645_a(source);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				VisionEntityEntityDiesProcedure.executeProcedure($_dependencies);
			}
			Entity sourceentity = source.func_76346_g();
		}

		@Override
		public void func_70030_z() {
			// The superclass update runs before the procedure, which receives the world, the
			// current x, y and z, and the entity under these string keys; renaming a key changes
			// what the procedure is handed.
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", field_70170_p);	
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				VisionEntityOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70104_M() {
			return false;
		}

		/**
		 * This empty override and the next one replace the inherited behaviour with nothing, so
		 * neither runs any superclass logic for this creature.
		 */
		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		@Override
		protected void func_85033_bc() {
		}



	}
}
