package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.function.Function;

// Stands in for the game's serialization library: a value read from and written to JSON through gson.
public record Codec<A>(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
	/**
	 * Bad input throws here; the real Codec returns an error result instead.
	 */
	public static final Codec<Boolean> BOOL = new Codec<>(JsonElement::getAsBoolean, JsonPrimitive::new);
	public static final Codec<Double> DOUBLE = new Codec<>(JsonElement::getAsDouble, JsonPrimitive::new);
}
