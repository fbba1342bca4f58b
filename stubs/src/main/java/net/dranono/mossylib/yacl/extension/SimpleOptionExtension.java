package net.dranono.mossylib.yacl.extension;

import dev.isxander.yacl3.api.Option;

import net.dranono.mossylib.yacl.api.SimpleOption;

// Stands in for the maker's config screen helper: the controllers that show an option's value.
public class SimpleOptionExtension {
	public static SimpleOption<Boolean, Option<Boolean>> withController(SimpleOption<Boolean, Option<Boolean>> option) {
		option.getOptionBuilder().controller(value -> value ? "[x]" : "[ ]");
		return option;
	}

	public static SimpleOption<Double, Option<Double>> withController(SimpleOption<Double, Option<Double>> option, double min, double max, double step) {
		option.getOptionBuilder().controller(value -> value + " (slider " + min + " to " + max + " by " + step + ")");
		return option;
	}
}
