package ilog.views.eclipse.graphlayout.gmf.util;

import ilog.views.eclipse.graphlayout.util.MeasurementUnitConverter;

/**
 * Converts lengths between the HiMetric units (1/1000 cm) of a GMF diagram and
 * centimeters: there are 1000 HiMetric units in a centimeter.
 */
public class HiMetricCentimetersUnitConverter extends MeasurementUnitConverter {

	public HiMetricCentimetersUnitConverter() {
		// For example, 1.5 cm is 1500 HiMetric units.
		super(1000);
	}
}
