package net.dranono.mossylib.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashSet;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

// Stands in for the maker's codec helpers: record fields with defaults for absent keys.
public class CodecUtils {
	public static <O, T> RecordCodecBuilder<O, T> option(String name, T def, Codec<T> codec, Function<O, T> getter) {
		return option(name, (Supplier<T>) () -> def, codec, getter);
	}

	public static <O, E> RecordCodecBuilder<O, HashSet<E>> option(String name, HashSet<E> def, Codec<E> codec, Function<O, HashSet<E>> getter) {
		Codec<HashSet<E>> setCodec = new Codec<>(json -> json.getAsJsonArray().asList().stream().map(codec.decoder()).collect(Collectors.toCollection(HashSet::new)), set -> {
			JsonArray array = new JsonArray();
			set.forEach(element -> array.add(codec.encoder().apply(element)));
			return array;
		});
		return option(name, (Supplier<HashSet<E>>) () -> new HashSet<>(def), setCodec, getter);
	}

	public static <O, T> RecordCodecBuilder<O, T> option(String name, Supplier<T> def, Codec<T> codec, Function<O, T> getter) {
		return new RecordCodecBuilder<>(json -> json.has(name) ? codec.decoder().apply(json.get(name)) : def.get(),
				(json, value) -> json.add(name, codec.encoder().apply(getter.apply(value))));
	}

	public static <T> T parseNewInstanceHacky(Codec<T> codec) {
		return codec.decoder().apply(new JsonObject());
	}
}
