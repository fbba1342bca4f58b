package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.network.chat.Component;

// Stands in for the config screen library's option, its own builder: a bound value whose edit stays pending until applied.
@Getter
@Setter
@Accessors(fluent = true)
public class Option<T> {
	private Component name;
	private OptionDescription description;
	private T defaultValue;
	private Supplier<T> getter;
	private Consumer<T> setter;
	private Function<T, String> controller;
	private boolean available;
	private T pendingValue;

	public static <T> Option<T> createBuilder() {
		return new Option<>();
	}

	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
		return defaultValue(defaultValue).getter(getter).setter(setter);
	}

	/**
	 * Returns this same object with the getter's value pending, whereas YACL's builder makes a
	 * separate option.
	 */
	public Option<T> build() {
		return pendingValue(getter.get());
	}

	public void setAvailable(boolean available) {
		this.available = available;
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
}
