package net.minecraft.world.item;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

// Stands in for the game's item: its id and the tags that it is in.
@Getter
@AllArgsConstructor
public class Item {
	private final Identifier id;
	private final Set<TagKey<Item>> tags;

	public String getDescriptionId() {
		return "item." + id.namespace() + "." + id.path();
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
