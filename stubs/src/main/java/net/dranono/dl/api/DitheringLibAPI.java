package net.dranono.dl.api;

import java.util.HashSet;
import java.util.Set;

import lombok.Getter;

import net.dranono.dl.dithering.DitheringData;
import net.minecraft.resources.Identifier;

// Stands in for the maker's dithering library: the shader and Iris pass targets that dither, and the data that they read.
@Getter
public class DitheringLibAPI {
	@Getter
	private static final DitheringLibAPI instance = new DitheringLibAPI();
	private final Set<Identifier> vanillaTargets = new HashSet<>();
	private final Set<String> irisTargets = new HashSet<>();
	private final DitheringData data = new DitheringData();
}
