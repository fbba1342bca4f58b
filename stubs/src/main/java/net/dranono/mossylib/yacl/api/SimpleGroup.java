package net.dranono.mossylib.yacl.api;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import net.minecraft.network.chat.Component;

// Stands in for the maker's config screen helper: a named group of options.
@RequiredArgsConstructor(staticName = "startBuilder")
public class SimpleGroup {
	private final String name;
	private final List<SimpleOption<?, ?>> options = new ArrayList<>();

	public SimpleGroup options(SimpleOption<?, ?> option) {
		options.add(option);
		return this;
	}

	YACLScreen.Group build(String modId) {
		return new YACLScreen.Group(Component.translatable(modId + ".modmenu.group." + name), options.stream().<Option<?>>map(option -> option.build(modId)).toList());
	}
}
