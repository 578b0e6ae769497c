package ilog.views.eclipse.graphlayout.gmf.util;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Converts the lengths of a layout, which are in pixels by default, to and from
 * the measurement unit of a GMF diagram.
 */
public class LayoutMeasurementUnitHelper {

	// Name of the layout property that holds the measurement unit that the
	// layout's lengths are in.
	private static final String MEASUREMENT_UNIT_CONFIGURATION = "MeasurementUnitConfiguration"; //$NON-NLS-1$

	/**
	 * Updates the lengths of a layout for a diagram unit. Only a HiMetric unit
	 * changes them; a pixel unit leaves the layout as it is.
	 * 
	 * @param layout
	 *            the layout to update
	 * @param unit
	 *            the diagram's measurement unit
	 * @param toUnit
	 *            true to convert the lengths from pixels into the unit and
	 *            record the unit in the layout, false to convert them back into
	 *            pixels and clear the record
	 * @param part
	 *            the part that shows the diagram
	 */
	public static void updateLayout(IlvGraphLayout layout, MeasurementUnit unit,
			boolean toUnit, IWorkbenchPart part) {
		// A pixel diagram already matches the layout's pixel lengths, so the measurement unit
		// property is not set either.
		if (unit.getValue() != MeasurementUnit.HIMETRIC)
			return;
		// The pixel converter is always used because a layout's own lengths are in pixels.
		HiMetricPixelsUnitConverter converter = new HiMetricPixelsUnitConverter();
		// Only the spacing is converted. Each call converts whatever spacing is there, so calls
		// with true and false must alternate.
		double spacing = layout.getSpacing();
		layout.setSpacing(toUnit ? converter.fromUnit(spacing) : converter.toUnit(spacing));
		layout.setProperty(MEASUREMENT_UNIT_CONFIGURATION, toUnit ? unit : null);
	}
}
