package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

// Stands in for the game's tag key: a named set of a registry's entries.
public record TagKey<T>(ResourceKey<?> registry, Identifier location) {
	public static <T> TagKey<T> create(ResourceKey<?> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}
}
