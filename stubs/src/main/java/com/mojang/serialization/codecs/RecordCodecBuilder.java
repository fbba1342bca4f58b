package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

// Stands in for the game's serialization library: one field of a record, read from and written to a JSON object.
public record RecordCodecBuilder<O, F>(Function<JsonObject, F> reader, BiConsumer<JsonObject, O> writer) {

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	@SafeVarargs
	private static <O> Codec<O> codec(Function<JsonObject, O> read, RecordCodecBuilder<O, ?>... fields) {
		return new Codec<>(json -> read.apply(json.getAsJsonObject()), value -> {
			JsonObject json = new JsonObject();
			for (RecordCodecBuilder<O, ?> field : fields) {
				field.writer.accept(json, value);
			}
			return json;
		});
	}

	public static class Instance<O> {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
			return new P2<>(a, b);
		}

		public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
			return new P5<>(a, b, c, d, e);
		}
	}

	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		/**
		 * The instance argument is ignored here, while DataFixerUpper uses it to combine the
		 * fields; a field that fails to read throws instead of giving an error result.
		 */
		public Codec<O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
			return codec(json -> function.apply(a.reader.apply(json), b.reader.apply(json)), a, b);
		}
	}

	public record P5<O, A, B, C, D, E>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
		public Codec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> function) {
			return codec(json -> function.apply(a.reader.apply(json), b.reader.apply(json), c.reader.apply(json), d.reader.apply(json), e.reader.apply(json)), a, b, c, d, e);
		}
	}

	public interface Function5<A, B, C, D, E, R> {
		R apply(A a, B b, C c, D d, E e);
	}
}
