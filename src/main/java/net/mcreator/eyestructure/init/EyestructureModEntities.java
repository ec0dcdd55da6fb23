/*
 * Declares the mod's two entity types on a deferred register under the eyestructure namespace;
 * each holder resolves only after EyestructureMod has attached REGISTRY to the mod bus and
 * entity-type registration has run.
 */
package net.mcreator.eyestructure.init;

import net.mcreator.eyestructure.entity.RandomEyeOrbEntity;
import net.mcreator.eyestructure.entity.StructureEyeEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EyestructureModEntities {

	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "eyestructure");

	/**
	 * Both types are MISC with a 0.25 by 0.25 hitbox; the supplier runs during registration, so
	 * the type exists only once that event has fired.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RandomEyeOrbEntity>> RANDOM_EYE_ORB = REGISTRY.register("random_eye_orb",
			() -> EntityType.Builder.<RandomEyeOrbEntity>of(RandomEyeOrbEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("random_eye_orb"));
	public static final DeferredHolder<EntityType<?>, EntityType<StructureEyeEntity>> STRUCTURE_EYE = REGISTRY.register("structure_eye",
			() -> EntityType.Builder.<StructureEyeEntity>of(StructureEyeEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("structure_eye"));
}
