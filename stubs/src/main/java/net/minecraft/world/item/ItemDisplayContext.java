package net.minecraft.world.item;

// Stands in for the game's item display contexts.
public enum ItemDisplayContext {
	FIRST_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND
}
