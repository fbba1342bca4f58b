package net.dranono.mossylib.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.slf4j.Logger;

// Stands in for the maker's config file helpers: JSON5 read leniently, pretty JSON written.
public class ConfigUtils {
	public static <T> T readConfig(Codec<T> codec, File file, Logger logger) {
		if (!file.exists()) {
			return CodecUtils.parseNewInstanceHacky(codec);
		}
		try {
			return codec.decoder().apply(JsonParser.parseString(Files.readString(file.toPath())));
		} catch (Exception e) {
			logger.error("Could not read {}, using the defaults", file, e);
			return CodecUtils.parseNewInstanceHacky(codec);
		}
	}

	public static <T> void saveConfig(T value, Codec<T> codec, File file, Logger logger) {
		try {
			Files.createDirectories(file.toPath().toAbsolutePath().getParent());
			Files.writeString(file.toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(codec.encoder().apply(value)));
		} catch (IOException e) {
			logger.error("Could not save {}", file, e);
		}
	}
}
