package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.Identifier;

// Stands in for the game's item that places a block.
public class BlockItem extends Item {
	public BlockItem(Identifier id) {
		super(id, Set.of());
	}

	@Override
	public String getDescriptionId() {
		return super.getDescriptionId().replaceFirst("item", "block");
	}
}
