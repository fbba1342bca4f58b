/*
 * Client start-up that logs through a "Client" child of the mod logger, then registers dithering
 * targets and loads hidden items via DitheringManager.
 */
package net.dranono.id.client;

import net.dranono.id.ItemDithering;
import net.dranono.id.dithering.DitheringManager;
import net.dranono.mossylib.logger.MossyLogger;

public class ItemDitheringClient {

	public static final MossyLogger LOGGER = ItemDithering.LOGGER.extend("Client");

	public static void onInitializeClient() {
		LOGGER.info("{} Client Initialized", ItemDithering.MOD_NAME);
		DitheringManager.register();
	}
}
