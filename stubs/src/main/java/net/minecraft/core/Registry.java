package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

// Stands in for the game's registry: entries by key, in the order registered.
public class Registry<T> {
	private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

	public void register(Identifier id, T value) {
		// A repeated id replaces its entry here; the game's registry throws.
		entries.put(new ResourceKey<>(id), value);
	}

	public Optional<Holder.Reference<T>> get(Identifier id) {
		return Optional.ofNullable(entries.get(new ResourceKey<T>(id))).map(Holder.Reference::new);
	}

	public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
		return entries.entrySet();
	}
}
