/*
 * Loads, caches and saves the user settings in item_dithering.json5 in the loader's config
 * directory, through one codec that maps each JSON key to a field and supplies its default.
 * getInstance reads the file on first use and reuses the cached object afterwards, while reload
 * rereads it and replaces the cache. save first rebuilds DitheringManager's item set from this
 * object, so edits reach rendering as well as the file.
 */
package net.dranono.id.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.CompletableFuture;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.dranono.id.config.data.DitheringDataConfig;
import net.dranono.id.dithering.DitheringManager;
import net.dranono.mossylib.loader.MossyLoader;
import net.dranono.mossylib.utils.CodecUtils;
import net.dranono.mossylib.utils.ConfigUtils;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class ItemDitheringConfig {

	private final static File CONFIG_FILE = MossyLoader.getConfigDir().resolve("item_dithering.json5").toFile();
	private final static Logger LOGGER = LoggerFactory.getLogger("Item Dithering/Config");

	/**
	 * The order of fields in group must match the all-args constructor, because apply passes the
	 * decoded values to it by position.
	 */
	public static final Codec<ItemDitheringConfig> CODEC = RecordCodecBuilder.create(instance -> instance
			.group(
					CodecUtils.option("mod_enabled", true, Codec.BOOL, ItemDitheringConfig::isModEnabled),
					CodecUtils.option("hide_in_main_hand", true, Codec.BOOL, ItemDitheringConfig::isHideInMainHand),
					CodecUtils.option("hide_in_off_hand", true, Codec.BOOL, ItemDitheringConfig::isHideInOffHand),
					CodecUtils.option("hide_items", new HashSet<>(), Identifier.CODEC, ItemDitheringConfig::getHideItems),
					CodecUtils.option("dithering_data", DitheringDataConfig.getNewInstance(), DitheringDataConfig.CODEC, ItemDitheringConfig::getDitheringDataConfig)
					)
			.apply(instance, ItemDitheringConfig::new)
	);

	private static ItemDitheringConfig INSTANCE;
	private boolean modEnabled;
	private boolean hideInMainHand;
	private boolean hideInOffHand;
	private HashSet<Identifier> hideItems;
	private DitheringDataConfig ditheringDataConfig;

	/**
	 * Instances come only from the public all-args constructor, which the codec uses; this no-arg
	 * one throws.
	 */
	private ItemDitheringConfig() {
		throw new IllegalArgumentException();
	}

	public static ItemDitheringConfig getInstance() {
		return INSTANCE == null ? reload() : INSTANCE;
	}

	public static ItemDitheringConfig reload() {
		return INSTANCE = read();
	}

	public static ItemDitheringConfig getNewInstance() {
		return CodecUtils.parseNewInstanceHacky(CODEC);
	}

	private static ItemDitheringConfig read() {
		return ConfigUtils.readConfig(CODEC, CONFIG_FILE, LOGGER);
	}

	public void saveAsync() {
		// Runs save on the common fork-join pool; the future is not kept, so the caller cannot
		// wait on it or see whether it failed.
		CompletableFuture.runAsync(this::save);
	}

	public void save() {
		DitheringManager.loadItems(this);
		ConfigUtils.saveConfig(this, CODEC, CONFIG_FILE, LOGGER);
	}
}
