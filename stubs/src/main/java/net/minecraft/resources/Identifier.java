package net.minecraft.resources;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

// Stands in for the game's resource identifier: a namespace and a path, written "namespace:path".
public record Identifier(String namespace, String path) {
	public static final Codec<Identifier> CODEC = new Codec<>(json -> parse(json.getAsString()), id -> new JsonPrimitive(id.toString()));

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	/**
	 * Accepts any characters, unlike the game's parse, which throws on invalid ones.
	 */
	public static Identifier parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? new Identifier("minecraft", id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
