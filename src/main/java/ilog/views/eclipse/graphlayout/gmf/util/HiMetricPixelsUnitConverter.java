package ilog.views.eclipse.graphlayout.gmf.util;

import ilog.views.eclipse.graphlayout.util.MeasurementUnitConverter;

/**
 * Converts lengths between the HiMetric units (1/1000 cm) of a GMF diagram and
 * pixels: there are 2540.0 / 96 HiMetric units in a pixel, at 96 pixels an inch.
 */
public class HiMetricPixelsUnitConverter extends MeasurementUnitConverter {

	public HiMetricPixelsUnitConverter() {
		// 2540.0 forces double division, giving 26.4583… per pixel; the integer quotient 26 would
		// lose the fraction. At this factor, 20 pixels is about 529.17 units.
		super(2540.0 / 96);
	}
}
