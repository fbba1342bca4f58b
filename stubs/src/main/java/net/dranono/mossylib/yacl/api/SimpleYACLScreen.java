package net.dranono.mossylib.yacl.api;

import dev.isxander.yacl3.api.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// Stands in for the maker's config screen helper: a screen of named categories under a mod id.
@RequiredArgsConstructor
public class SimpleYACLScreen {
	private final String modId;
	private final Runnable save;
	private final List<SimpleCategory> categories = new ArrayList<>();

	/**
	 * The parent is ignored here, while a YACL screen returns to its parent when closed.
	 */
	public static SimpleYACLScreen startBuilder(String modId, Screen parent, Runnable save) {
		return new SimpleYACLScreen(modId, save);
	}

	public SimpleYACLScreen categories(SimpleCategory category) {
		categories.add(category);
		return this;
	}

	public Screen build() {
		return new YACLScreen(Component.translatable(modId + ".modmenu.title"), categories.stream().map(category -> category.build(modId)).toList(), save);
	}
}
