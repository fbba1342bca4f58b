package net.dranono.mossylib.yacl.api;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YACLScreen;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.network.chat.Component;

// Stands in for the maker's config screen helper: an option named by its key, built under a mod id.
@RequiredArgsConstructor
public class SimpleOption<T, O extends Option<T>> {
	private final String name;
	@Getter
	private final O optionBuilder;
	private SimpleContent content;

	public static Builder startBuilder(String name) {
		return new Builder(name);
	}

	public static SimpleOption<BiConsumer<YACLScreen, ButtonOption>, ButtonOption> startButtonBuilder(String name, BiConsumer<YACLScreen, ButtonOption> action) {
		ButtonOption button = new ButtonOption();
		button.binding(action, () -> action, value -> {}).controller(value -> "[button]").available(true);
		return new SimpleOption<>(name, button);
	}

	public SimpleOption<T, O> withDescription(SimpleContent content) {
		this.content = content;
		return this;
	}

	public O build(String modId) {
		String key = modId + ".modmenu.option." + name;
		OptionDescription description = content == null ? null : OptionDescription.createBuilder().text(Component.translatable(key + ".description"));
		optionBuilder.name(Component.translatable(key + ".name")).description(description).build();
		return optionBuilder;
	}

	public record Builder(String name) {
		public <T> SimpleOption<T, Option<T>> withBinding(T def, Supplier<T> getter, Consumer<T> setter, boolean available) {
			return new SimpleOption<>(name, Option.<T>createBuilder().binding(def, getter, setter).available(available));
		}
	}
}
