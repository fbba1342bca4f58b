package net.minecraft.core;

// Stands in for the game's registry holder.
public interface Holder<T> {
	/**
	 * Unlike the game's, this Reference does not implement Holder.
	 */
	record Reference<T>(T value) {
	}
}
