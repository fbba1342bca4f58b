/*
 * Builds the settings screen from two categories, general and items, each given a fresh default
 * config and the live config; the builder receives the live config's save method as a callback.
 */
package net.dranono.id.yacl;

import net.dranono.id.ItemDithering;
import net.dranono.id.config.ItemDitheringConfig;
import net.dranono.id.yacl.category.GeneralCategory;
import net.dranono.id.yacl.category.ItemsCategory;
import net.dranono.mossylib.yacl.api.SimpleCategory;
import net.dranono.mossylib.yacl.api.SimpleYACLScreen;
import net.minecraft.client.gui.screens.Screen;

public class YACLConfigurationScreen {
    private YACLConfigurationScreen() {
        throw new IllegalStateException("Screen class");
    }

    public static Screen createScreen(Screen parent) {
        // A fresh instance is read only for default values, kept apart from the live instance the
        // options edit.
        ItemDitheringConfig defConfig = ItemDitheringConfig.getNewInstance();
        ItemDitheringConfig config = ItemDitheringConfig.getInstance();

        return SimpleYACLScreen.startBuilder(ItemDithering.MOD_ID, parent, config::save)
                .categories(GeneralCategory.get(defConfig, config))
                .categories(ItemsCategory.get(defConfig, config))
                .build();
    }
}
