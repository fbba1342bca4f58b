package net.minecraft.core.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

// Stands in for the game's built-in registries: a few of its items.
public class BuiltInRegistries {
	/**
	 * Holds only five items; the game's item registry holds every item.
	 */
	public static final Registry<Item> ITEM = new Registry<>();

	static {
		register(new BlockItem(Identifier.parse("stone")));
		register(new BlockItem(Identifier.parse("torch")));
		register(new Item(Identifier.parse("diamond_sword"), Set.of(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "tools")))));
		register(new Item(Identifier.parse("apple"), Set.of(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "foods")))));
		register(new Item(Identifier.parse("stick"), Set.of()));
	}

	private static void register(Item item) {
		ITEM.register(item.getId(), item);
	}
}
