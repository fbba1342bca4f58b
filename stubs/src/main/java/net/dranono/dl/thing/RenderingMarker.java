package net.dranono.dl.thing;

import lombok.Getter;
import lombok.Setter;

// Stands in for the maker's dithering library's marker: whether the current render thread's draw dithers.
@Getter
@Setter
public class RenderingMarker {
	public static final ThreadLocal<RenderingMarker> DITHERING_ENABLED = ThreadLocal.withInitial(RenderingMarker::new);
	private boolean enabled;
}
