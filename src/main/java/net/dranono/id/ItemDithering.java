/*
 * Holds the mod's shared name, id and root logger, plus helpers that put paths under the mod's
 * namespace for identifiers and translation keys.
 */
package net.dranono.id;

import net.dranono.mossylib.logger.MossyLogger;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;

public class ItemDithering {

	public static final String MOD_NAME = "Item Dithering";
	public static final String MOD_ID = "item_dithering";
	public static final MossyLogger LOGGER = new MossyLogger(MOD_NAME);

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	public static MutableComponent text(String path, Object... args) {
		// For example text("title") looks up the key "item_dithering.title", with args filling its
		// placeholders.
		return Component.translatable(String.format("%s.%s", MOD_ID, path), args);
	}

	public static void onInitialize() {
		LOGGER.info("{} Initialized", MOD_NAME);
	}
}
