/*
 * Builds a creature entity type and queues it together with its spawn egg. Attributes and a
 * renderer handler are registered on the mod event bus from the constructor.
 * SpecialBigRingPlayerCollidesWithThisEntityProcedure runs whenever func_70100_b_ is called with a
 * player. The EntityType is built eagerly in a static field, and both CustomEntity constructors
 * resolve to it.
 */
package net.mcreator.sonicmechanicsspecialstages.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesModElements;
import net.mcreator.sonicmechanicsspecialstages.entity.renderer.SpecialBigRingRenderer;
import net.mcreator.sonicmechanicsspecialstages.itemgroup.SonicMechanicsSpecialStagesItemGroup;
import net.mcreator.sonicmechanicsspecialstages.procedures.SpecialBigRingPlayerCollidesWithThisEntityProcedure;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsSpecialStagesModElements.ModElement.Tag
public class SpecialBigRingEntity extends SonicmechanicsSpecialStagesModElements.ModElement {
	@ObjectHolder("sonicmechanics_special_stages:special_big_ring_spawn_egg")
	public static final SpawnEggItem spawn_egg = null;
	/**
	 * Built when the class loads, not in a registry event. The type is tracked within range 64,
	 * sends updates every 3, receives velocity updates and is sized 4 by 4 through func_220321_a.
	 * Its client instances come from the packet constructor through setCustomClientFactory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(4f, 4f).func_206830_a("special_big_ring").setRegistryName("special_big_ring"));
	public SpecialBigRingEntity(SonicmechanicsSpecialStagesModElements instance) {
		super(instance, 19);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SpecialBigRingRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The two ints are SpawnEggItem's colour arguments. This egg goes to the stages item tab,
		// not the blocks tab.
		elements.items.add(() -> new SpawnEggItem(entity, -3355648, -13312, new Item.Properties().func_200916_a(SonicMechanicsSpecialStagesItemGroup.tab))
				.setRegistryName("special_big_ring_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and sets two attributes, to 0 and 10. The built map
			// is stored against the static type, which already exists because the static
			// initialiser ran when the class loaded.
			AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
			ams = ams.func_233815_a_(Attributes.field_233821_d_, 0);
			ams = ams.func_233815_a_(Attributes.field_233818_a_, 10);
			event.put(entity, ams.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates with the static type, so client and server
			// instances share one EntityType.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, so the client builds this entity through the custom
			// client factory registered on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance to the closest player.
			return false;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			// This local shadows the static EntityType field of the same name, so inside this
			// method entity means this instance.
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				// The superclass handling has already run. The procedure receives the world field,
				// the coordinates as boxed Doubles, this entity, and the colliding player under
				// the key sourceentity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				SpecialBigRingPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
