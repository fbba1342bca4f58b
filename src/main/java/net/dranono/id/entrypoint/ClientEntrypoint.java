/*
 * Client-only mod class that NeoForge constructs with the mod's container: it runs client
 * initialisation, which loads config and items, then registers ModMenuIntegration against that
 * container.
 */
package net.dranono.id.entrypoint;

import net.dranono.id.ItemDithering;
import net.dranono.id.client.ItemDitheringClient;
import net.dranono.id.modmenu.ModMenuIntegration;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(value = ItemDithering.MOD_ID, dist = Dist.CLIENT)
public class ClientEntrypoint {

	public ClientEntrypoint(ModContainer container) {
		ItemDitheringClient.onInitializeClient();

		ModMenuIntegration integration = new ModMenuIntegration();
		integration.register(container);
	}
}
