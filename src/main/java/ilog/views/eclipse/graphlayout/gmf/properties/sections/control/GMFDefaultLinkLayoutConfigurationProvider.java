package ilog.views.eclipse.graphlayout.gmf.properties.sections.control;

import ilog.views.eclipse.graphlayout.gmf.util.LayoutMeasurementUnitHelper;
import ilog.views.eclipse.graphlayout.properties.sections.control.DefaultLinkLayoutConfigurationProvider;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

import org.eclipse.gmf.runtime.notation.MeasurementUnit;

/**
 * This is a specialized GMF version of the 
 * {@link DefaultLinkLayoutConfigurationProvider} default link layout
 * configuration provider.
 */
public class GMFDefaultLinkLayoutConfigurationProvider
		extends DefaultLinkLayoutConfigurationProvider {

	/**
	 * Creates and configures the layout used for the preview. If the given
	 * layout carries a "MeasurementUnitConfiguration" property, the created
	 * layout is updated for that measurement unit.
	 */
	protected IlvGraphLayout createAndConfigureLayoutForPreview(IlvGraphLayout previewLayout) {
		// The unit update must follow the superclass configuration so that its adjusted values are
		// the ones the preview uses.
		IlvGraphLayout layout = super.createAndConfigureLayoutForPreview(previewLayout);
		MeasurementUnit mu = (MeasurementUnit)
				previewLayout.getProperty("MeasurementUnitConfiguration");
		// A missing property means no unit conversion; any value that is not a MeasurementUnit
		// fails the cast.
		if (mu != null)
			LayoutMeasurementUnitHelper.updateLayout(layout, mu, false, getPart());
		return layout;
	}

}
