package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.dranono.dl.api.DitheringLibAPI;
import net.dranono.dl.dithering.DitheringData;
import net.dranono.dl.thing.RenderingMarker;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

// Stands in for the game's collector of draws: each item draw keeps the dithering state that it read.
@Getter
public class SubmitNodeCollector {
	private final List<Draw> draws = new ArrayList<>();

	public void submitItem(ItemStack stack, ItemDisplayContext context) {
		draws.add(new Draw(stack, context, RenderingMarker.DITHERING_ENABLED.get().isEnabled(), DitheringLibAPI.getInstance().getData().getPushed()));
	}

	public record Draw(ItemStack stack, ItemDisplayContext context, boolean dithered, DitheringData.Values data) {
	}
}
