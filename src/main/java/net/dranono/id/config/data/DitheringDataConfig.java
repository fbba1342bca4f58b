/*
 * Holds the two numbers fed to the dithering buffer, progress and pixel size, decoded by the codec
 * with defaults of 0.5 and 1.
 */
package net.dranono.id.config.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.dranono.mossylib.utils.CodecUtils;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class DitheringDataConfig {

	public static final Codec<DitheringDataConfig> CODEC = RecordCodecBuilder.create(instance -> instance
		.group(
			CodecUtils.option("progress", 0.5D, Codec.DOUBLE, DitheringDataConfig::getProgress),
			CodecUtils.option("pixel_size", 1D, Codec.DOUBLE, DitheringDataConfig::getPixelSize)
		).apply(instance, DitheringDataConfig::new)
	);

	private double progress;
	private double pixelSize;

	/**
	 * Returns a supplier rather than an object, so each get() parses a fresh default instance
	 * instead of sharing one mutable object.
	 */
	public static Supplier<DitheringDataConfig> getNewInstance() {
		return () -> CodecUtils.parseNewInstanceHacky(CODEC);
	}
}
