package net.dranono.mossylib.yacl.api;

// Stands in for the maker's config screen helper: what an option's description shows beside its text.
public enum SimpleContent {
	NONE
}
