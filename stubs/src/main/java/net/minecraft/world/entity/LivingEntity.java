package net.minecraft.world.entity;

// Stands in for the game's living entity.
public class LivingEntity {
}
