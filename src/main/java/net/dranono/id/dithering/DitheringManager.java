/*
 * Keeps the set of items to dither and pushes the configured dither values into the library's
 * shared buffer. register adds this mod's shader targets to the library and builds the set from
 * config; the hand renderer mixin then asks shouldDither for each item and calls updateBuffer
 * before drawing a matching one.
 */
package net.dranono.id.dithering;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.dranono.dl.api.DitheringLibAPI;
import net.dranono.dl.dithering.DitheringData;
import net.dranono.id.config.ItemDitheringConfig;
import net.dranono.id.config.data.DitheringDataConfig;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class DitheringManager {

	private static final Set<Item> ITEMS_WITH_DITHERING = new HashSet<>();

	private static final Set<String> VANILLA_STRING_TARGETS = Set.of("core/rendertype_entity_*", "core/rendertype_item_*");
	private static final Set<Identifier> VANILLA_TARGETS = Set.of(Identifier.fromNamespaceAndPath("minecraft", "core/entity"), Identifier.fromNamespaceAndPath("minecraft", "core/item"));
	private static final Set<String> IRIS_TARGETS = Set.of("hand", "hand_water");

	public static void register() {
		DitheringLibAPI api = DitheringLibAPI.getInstance();
		
		api.getVanillaTargets().addAll(VANILLA_TARGETS);
		api.getIrisTargets().addAll(IRIS_TARGETS);
		loadItems(ItemDitheringConfig.getInstance());
	}

	public static void loadItems(ItemDitheringConfig config) {
		// Cleared first so items removed from the config stop dithering after a save rebuilds the
		// set.
		ITEMS_WITH_DITHERING.clear();

		for (Identifier hideItem : config.getHideItems()) {
			Optional<Holder.Reference<Item>> optional = BuiltInRegistries.ITEM.get(hideItem);

			// Identifiers with no registered item are skipped without error, so one bad entry does
			// not stop the rest from loading; duplicates collapse in the set.
			if (optional.isEmpty()) {
				continue;
			}

			ITEMS_WITH_DITHERING.add(optional.get().value());
		}
	}

	public static boolean shouldDither(Item item) {
		return ITEMS_WITH_DITHERING.contains(item);
	}

	public static void updateBuffer() {
		DitheringData data = DitheringLibAPI.getInstance().getData();
		DitheringDataConfig config = ItemDitheringConfig.getInstance().getDitheringDataConfig();

		// The three range values are zeroed, and the two double settings are narrowed to float;
		// push then sends the whole data object to the library.
		data.setFar(0.0f);
		data.setNear(0.0f);
		data.setMinValue(0.0f);
		data.setFixedValue((float) config.getProgress());
		data.setPixelSize((float) config.getPixelSize());
		data.push();
	}
}
