package net.dranono.mossylib.loader;

import java.nio.file.Path;

// Stands in for the maker's loader helper: the game's config folder, under the working directory.
public class MossyLoader {
	public static Path getConfigDir() {
		return Path.of("config");
	}
}
