package net.neoforged.api.distmarker;

// Stands in for the loader's sides.
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
