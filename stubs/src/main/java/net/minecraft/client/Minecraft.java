package net.minecraft.client;

import lombok.Getter;

// Stands in for the game client: the level, null until one is loaded.
public class Minecraft {
	@Getter
	private static final Minecraft instance = new Minecraft();
	public Object level;
}
