package net.minecraft.network.chat;

import java.util.Arrays;

import lombok.AllArgsConstructor;

import net.minecraft.locale.Language;

// Stands in for the game's text, resolved through the loaded lang files.
@AllArgsConstructor
public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final boolean translate;

	@Override
	public String getString() {
		Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		return translate ? String.format(Language.get(text), values) : text;
	}
}
