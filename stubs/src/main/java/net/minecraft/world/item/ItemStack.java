package net.minecraft.world.item;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.tags.TagKey;

// Stands in for the game's item stack.
@Getter
@AllArgsConstructor
public class ItemStack {
	private final Item item;

	public boolean is(TagKey<Item> tag) {
		return item.getTags().contains(tag);
	}
}
