/*
 * Hooks the mod into the mod-menu integration base class, supplying the mod id and building its
 * settings screen through YACLConfigurationScreen with the previous screen as parent.
 */
package net.dranono.id.modmenu;

import net.dranono.id.ItemDithering;
import net.dranono.id.yacl.YACLConfigurationScreen;
import net.dranono.mossylib.modmenu.AbstractModMenuIntegration;
import net.minecraft.client.gui.screens.Screen;

public class ModMenuIntegration extends AbstractModMenuIntegration {

	@Override
	protected String getModId() {
		return ItemDithering.MOD_ID;
	}

	@Override
	protected Screen createConfigScreen(Screen previousScreen) {
		return YACLConfigurationScreen.createScreen(previousScreen);
	}

}
