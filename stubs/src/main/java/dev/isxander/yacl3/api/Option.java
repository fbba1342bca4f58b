package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.network.chat.Component;

// Stands in for the config screen library's option: a bound value whose edit stays pending until it is applied.
@Getter
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public class Option<T> {
	private final Component name;
	private final OptionDescription description;
	private final T defaultValue;
	private final Supplier<T> getter;
	private final Consumer<T> setter;
	private final Function<T, String> controller;
	@Setter
	private boolean available;
	private T pendingValue;

	public static <T> Builder<T> createBuilder() {
		return new Builder<>();
	}

	public void requestSet(T value) {
		pendingValue = value;
	}

	public void requestSetDefault() {
		requestSet(defaultValue);
	}

	public void applyValue() {
		if (!pendingValue.equals(getter.get())) {
			setter.accept(pendingValue);
		}
	}

	public String display() {
		return controller.apply(pendingValue) + (available ? "" : " (unavailable)");
	}

	@Setter
	@Accessors(fluent = true)
	public static class Builder<T> {
		private Component name;
		private OptionDescription description;
		private T defaultValue;
		private Supplier<T> getter;
		private Consumer<T> setter;
		private Function<T, String> controller;
		private boolean available;

		public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
			return defaultValue(defaultValue).getter(getter).setter(setter);
		}

		public Option<T> build() {
			return new Option<>(name, description, defaultValue, getter, setter, controller, available, getter.get());
		}
	}
}
