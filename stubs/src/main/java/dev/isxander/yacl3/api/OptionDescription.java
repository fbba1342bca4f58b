package dev.isxander.yacl3.api;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.minecraft.network.chat.Component;

// Stands in for the config screen library's option description, its own builder: its text.
@Getter
@Setter
@Accessors(fluent = true)
public class OptionDescription {
	private Component text;

	public static OptionDescription createBuilder() {
		return new OptionDescription();
	}

	public OptionDescription build() {
		return this;
	}
}
