package net.dranono.dl.dithering;

import lombok.Getter;
import lombok.Setter;

// Stands in for the maker's dithering library's shader data: push() hands the values set so far on to the draws; it draws nothing.
@Setter
public class DitheringData {
	private float far, near, minValue, fixedValue, pixelSize;
	@Getter
	private Values pushed = new Values(0, 0, 0, 0, 0);

	public void push() {
		pushed = new Values(far, near, minValue, fixedValue, pixelSize);
	}

	public record Values(float far, float near, float minValue, float fixedValue, float pixelSize) {
	}
}
