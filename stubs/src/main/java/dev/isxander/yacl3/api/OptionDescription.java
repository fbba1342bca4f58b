package dev.isxander.yacl3.api;

import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.network.chat.Component;

// Stands in for the config screen library's option description: its text.
public record OptionDescription(Component text) {
	public static Builder createBuilder() {
		return new Builder();
	}

	@Setter
	@Accessors(fluent = true)
	public static class Builder {
		private Component text;

		public OptionDescription build() {
			return new OptionDescription(text);
		}
	}
}
