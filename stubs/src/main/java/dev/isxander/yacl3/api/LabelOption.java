package dev.isxander.yacl3.api;

import net.minecraft.network.chat.Component;

// Stands in for the config screen library's label: a line of text.
public class LabelOption {
	public static Option<Component> create(Component text) {
		return Option.<Component>createBuilder().name(text).binding(text, () -> text, value -> {}).controller(value -> "").available(true).build();
	}
}
