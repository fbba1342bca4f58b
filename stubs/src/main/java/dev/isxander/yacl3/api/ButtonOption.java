package dev.isxander.yacl3.api;

import java.util.function.BiConsumer;

import net.minecraft.network.chat.Component;

// Stands in for the config screen library's button: its action runs on a press while it is available.
public class ButtonOption extends Option<BiConsumer<YACLScreen, ButtonOption>> {
	public ButtonOption(Component name, OptionDescription description, BiConsumer<YACLScreen, ButtonOption> action) {
		super(name, description, action, () -> action, value -> {}, value -> "[button]", true, action);
	}

	public void press(YACLScreen screen) {
		if (isAvailable()) {
			getPendingValue().accept(screen, this);
		}
	}
}
