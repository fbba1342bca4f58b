/*
 * Builds the general settings category from two groups: one with three on/off switches for the mod
 * and each hand, and one with two numeric dithering settings. Every option is bound with a default
 * read from the fresh config plus a getter and setter on the live config, so edits go through the
 * live config's setters.
 */
package net.dranono.id.yacl.category;

import net.dranono.id.config.ItemDitheringConfig;
import net.dranono.id.config.data.DitheringDataConfig;
import net.dranono.mossylib.yacl.api.SimpleCategory;
import net.dranono.mossylib.yacl.api.SimpleContent;
import net.dranono.mossylib.yacl.api.SimpleGroup;
import net.dranono.mossylib.yacl.api.SimpleOption;
import net.dranono.mossylib.yacl.extension.SimpleOptionExtension;

public class GeneralCategory {
    public static SimpleCategory get(ItemDitheringConfig defConfig, ItemDitheringConfig config) {
        return SimpleCategory.startBuilder("general")
                .groups(getMainGroup(defConfig, config))
                .groups(getHidingGroup(defConfig, config));
    }

    /**
     * Each of the three switches takes its default from defConfig and reads and writes the
     * matching field of config via method references; none has description text.
     */
    private static SimpleGroup getMainGroup(ItemDitheringConfig defConfig, ItemDitheringConfig config) {
        return SimpleGroup.startBuilder("main")
                .options(SimpleOptionExtension.withController(SimpleOption.startBuilder("mod_enabled")
                                .withBinding(
                                        defConfig.isModEnabled(),
                                        config::isModEnabled,
                                        config::setModEnabled,
                                        true))
                        .withDescription(SimpleContent.NONE))
                .options(SimpleOptionExtension.withController(SimpleOption.startBuilder("hide_in_main_hand")
                                .withBinding(
                                        defConfig.isHideInMainHand(),
                                        config::isHideInMainHand,
                                        config::setHideInMainHand,
                                        true))
                        .withDescription(SimpleContent.NONE))
                .options(SimpleOptionExtension.withController(SimpleOption.startBuilder("hide_in_off_hand")
                                .withBinding(
                                        defConfig.isHideInOffHand(),
                                        config::isHideInOffHand,
                                        config::setHideInOffHand,
                                        true))
                        .withDescription(SimpleContent.NONE));
    }

    /**
     * The two numeric settings live in a nested dithering-data object, fetched once from each
     * config so defaults and bindings come from matching objects.
     */
    private static SimpleGroup getHidingGroup(ItemDitheringConfig defConfig, ItemDitheringConfig config) {
        DitheringDataConfig defData = defConfig.getDitheringDataConfig();
        DitheringDataConfig data = config.getDitheringDataConfig();

        // Progress is passed the numbers 0.0, 1.0 and 0.01, and pixel size 0.0, 32.0 and 0.1,
        // alongside its binding to the controller helper.
        return SimpleGroup.startBuilder("hiding")
                .options(SimpleOptionExtension.withController(SimpleOption.startBuilder("progress")
                                        .withBinding(defData.getProgress(), data::getProgress, data::setProgress, true),
                                0.0, 1.0, 0.01)
                        .withDescription(SimpleContent.NONE))
                .options(SimpleOptionExtension.withController(SimpleOption.startBuilder("pixel_size")
                                        .withBinding(defData.getPixelSize(), data::getPixelSize, data::setPixelSize, true),
                                0.0, 32.0, 0.1)
                        .withDescription(SimpleContent.NONE));
    }
}
