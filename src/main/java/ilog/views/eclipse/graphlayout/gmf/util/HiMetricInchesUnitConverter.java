package ilog.views.eclipse.graphlayout.gmf.util;

import ilog.views.eclipse.graphlayout.util.MeasurementUnitConverter;

/**
 * Converts lengths between the HiMetric units (1/1000 cm) of a GMF diagram and
 * inches: there are 2540 HiMetric units in an inch.
 */
public class HiMetricInchesUnitConverter extends MeasurementUnitConverter {

	public HiMetricInchesUnitConverter() {
		// The factor is 2.54 cm to the inch times 1000 HiMetric units to the centimeter.
		super(2540);
	}
}
