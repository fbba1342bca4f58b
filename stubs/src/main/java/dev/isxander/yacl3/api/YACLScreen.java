package dev.isxander.yacl3.api;

import java.util.List;

import lombok.Getter;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// Stands in for the config screen library's screen: its categories, and the save that applies their pending edits.
@Getter
public class YACLScreen extends Screen {
	private final List<Category> categories;
	private final Runnable saveFunction;

	public YACLScreen(Component title, List<Category> categories, Runnable saveFunction) {
		super(title);
		this.categories = categories;
		this.saveFunction = saveFunction;
	}

	public void save() {
		categories.forEach(category -> category.groups().forEach(group -> group.options().forEach(Option::applyValue)));
		saveFunction.run();
	}

	public record Category(Component name, List<Group> groups) {
	}

	public record Group(Component name, List<Option<?>> options) {
	}
}
