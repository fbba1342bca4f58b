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
public class SimpleOption<T> {
	private final String name;
	@Getter
	private final Option.Builder<T> optionBuilder;
	private SimpleContent content;

	public static Builder startBuilder(String name) {
		return new Builder(name);
	}

	public static ButtonBuilder startButtonBuilder(String name, BiConsumer<YACLScreen, ButtonOption> action) {
		return new ButtonBuilder(name, action);
	}

	public SimpleOption<T> withDescription(SimpleContent content) {
		this.content = content;
		return this;
	}

	Option<T> build(String modId) {
		return optionBuilder.name(text(modId, name, "name")).description(description(modId, name, content)).build();
	}

	private static Component text(String modId, String name, String part) {
		return Component.translatable(modId + ".modmenu.option." + name + "." + part);
	}

	private static OptionDescription description(String modId, String name, SimpleContent content) {
		return content == null ? null : OptionDescription.createBuilder().text(text(modId, name, "description")).build();
	}

	public record Builder(String name) {
		public <T> SimpleOption<T> withBinding(T def, Supplier<T> getter, Consumer<T> setter, boolean available) {
			return new SimpleOption<>(name, Option.<T>createBuilder().binding(def, getter, setter).available(available));
		}
	}

	@RequiredArgsConstructor
	public static class ButtonBuilder {
		private final String name;
		private final BiConsumer<YACLScreen, ButtonOption> action;
		private SimpleContent content;

		public ButtonBuilder withDescription(SimpleContent content) {
			this.content = content;
			return this;
		}

		public ButtonOption build(String modId) {
			return new ButtonOption(text(modId, name, "name"), description(modId, name, content), action);
		}
	}
}
