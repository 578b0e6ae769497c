package ilog.views.eclipse.graphlayout.gmf.properties.sections.control;

import ilog.views.eclipse.graphlayout.gmf.util.LayoutMeasurementUnitHelper;
import ilog.views.eclipse.graphlayout.properties.sections.control.DefaultGraphLayoutConfigurationProvider;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

import org.eclipse.gmf.runtime.notation.MeasurementUnit;

/**
 * This is a specialized GMF version of the 
 * {@link DefaultGraphLayoutConfigurationProvider} default graph layout
 * configuration provider.
 */
public class GMFDefaultGraphLayoutConfigurationProvider
		extends DefaultGraphLayoutConfigurationProvider {

	/**
	 * Creates a new instance.
	 */
	public GMFDefaultGraphLayoutConfigurationProvider() {
	}
	
	/**
	 * Creates a new instance.
	 * @param showLayoutChoice Passed on to the superclass constructor.
	 */
	public GMFDefaultGraphLayoutConfigurationProvider(boolean showLayoutChoice) {
		// The flag is not interpreted here; the no-argument constructor leaves it to the
		// superclass default.
		super(showLayoutChoice);
	}
	
	/**
	 * Creates and configures the layout used for the preview. If the given
	 * layout carries a "MeasurementUnitConfiguration" property, the created
	 * layout is updated for that measurement unit.
	 */
	protected IlvGraphLayout createAndConfigureLayoutForPreview(IlvGraphLayout previewLayout) {
		// The superclass builds the preview layout first, so the unit adjustment below is applied
		// on top of its configuration rather than being overwritten by it.
		IlvGraphLayout layout = super.createAndConfigureLayoutForPreview(previewLayout);
		MeasurementUnit mu = (MeasurementUnit)
				previewLayout.getProperty("MeasurementUnitConfiguration");
		// Without a unit property the layout is returned exactly as the superclass configured it;
		// a property of another type fails the cast above with a ClassCastException.
		if (mu != null)
			LayoutMeasurementUnitHelper.updateLayout(layout, mu, false, getPart());
		return layout;
	}

}
