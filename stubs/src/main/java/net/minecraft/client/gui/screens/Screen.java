package net.minecraft.client.gui.screens;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.network.chat.Component;

// Stands in for the game's screen: its title.
@Getter
@AllArgsConstructor
public class Screen {
	private final Component title;
}
