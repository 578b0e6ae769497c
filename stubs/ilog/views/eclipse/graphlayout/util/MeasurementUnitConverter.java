// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.util;

/**
 * Converts lengths between layout units and a measurement unit shown to the user.
 */
public class MeasurementUnitConverter {

	private final double layoutUnitsPerUnit;

	public MeasurementUnitConverter(double layoutUnitsPerUnit) {
		this.layoutUnitsPerUnit = layoutUnitsPerUnit;
	}

	public double toUnit(double layoutValue) {
		return layoutValue / layoutUnitsPerUnit;
	}

	public double fromUnit(double value) {
		return value * layoutUnitsPerUnit;
	}
}
