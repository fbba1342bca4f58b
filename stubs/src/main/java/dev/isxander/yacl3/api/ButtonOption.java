package dev.isxander.yacl3.api;

import java.util.function.BiConsumer;

// Stands in for the config screen library's button: its action runs on a press while it is available.
public class ButtonOption extends Option<BiConsumer<YACLScreen, ButtonOption>> {
	public void press(YACLScreen screen) {
		if (available()) {
			pendingValue().accept(screen, this);
		}
	}
}
