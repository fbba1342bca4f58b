package net.dranono.mossylib.modmenu;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// Stands in for the maker's mod list helper: puts the mod's config screen factory on its container.
public abstract class AbstractModMenuIntegration {
	protected abstract String getModId();

	protected abstract Screen createConfigScreen(Screen previousScreen);

	public void register(ModContainer container) {
		container.registerExtensionPoint(IConfigScreenFactory.class, (mod, parent) -> createConfigScreen(parent));
	}
}
