package net.dranono.mossylib.yacl.api;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import net.minecraft.network.chat.Component;

// Stands in for the maker's config screen helper: a named category of options, then groups.
@RequiredArgsConstructor(staticName = "startBuilder")
public class SimpleCategory {
	private final String name;
	private final List<Option<?>> options = new ArrayList<>();
	private final List<SimpleGroup> groups = new ArrayList<>();

	public SimpleCategory groups(SimpleGroup group) {
		groups.add(group);
		return this;
	}

	public SimpleCategory options(Option<?> option) {
		options.add(option);
		return this;
	}

	YACLScreen.Category build(String modId) {
		List<YACLScreen.Group> built = new ArrayList<>(List.of(new YACLScreen.Group(null, options)));
		groups.forEach(group -> built.add(group.build(modId)));
		return new YACLScreen.Category(Component.translatable(modId + ".modmenu.category." + name), built);
	}
}
