package net.minecraft.resources;

// Stands in for the game's registry key.
public record ResourceKey<T>(Identifier identifier) {
}
