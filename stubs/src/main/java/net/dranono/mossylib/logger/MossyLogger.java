package net.dranono.mossylib.logger;

import lombok.AllArgsConstructor;

import org.slf4j.LoggerFactory;

// Stands in for the maker's logger: a named slf4j logger.
@AllArgsConstructor
public class MossyLogger {
	private final String name;

	public void info(String format, Object... args) {
		LoggerFactory.getLogger(name).info(format, args);
	}

	public MossyLogger extend(String suffix) {
		return new MossyLogger(name + "/" + suffix);
	}
}
