/*
 * Constructed by NeoForge for the mod; it only logs that the mod initialised.
 */
package net.dranono.id.entrypoint;

import net.dranono.id.ItemDithering;
import net.neoforged.fml.common.Mod;

@Mod(ItemDithering.MOD_ID)
public class CommonEntrypoint {

	public CommonEntrypoint() {
		ItemDithering.onInitialize();
	}
}
