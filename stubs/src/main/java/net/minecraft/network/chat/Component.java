package net.minecraft.network.chat;

// Stands in for the game's text: a translation key with its arguments, or a literal.
public interface Component {
	String getString();

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key, args, true);
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text, new Object[0], false);
	}
}
