/*
 * Adapts the link layout control section to GMF by overriding two protected factory methods. One
 * supplies a link layout configuration provider that applies a measurement unit to preview
 * layouts; the other supplies the GMF layout command factory.
 */
package ilog.views.eclipse.graphlayout.gmf.properties.sections.control;

import ilog.views.eclipse.graphlayout.gmf.properties.sections.DefaultGMFPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.IPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.control.IGraphLayoutConfigurationProvider;
import ilog.views.eclipse.graphlayout.properties.sections.control.LinkLayoutControlPropertySection;

/**
 * Specialization of the {@link LinkLayoutControlPropertySection} for GMF.
 */
public class GMFLinkLayoutControlPropertySection extends
		LinkLayoutControlPropertySection {

	/**
	 * The provider reads "MeasurementUnitConfiguration" from the preview layout and, if it is
	 * non-null, updates the created layout for that unit.
	 */
	protected IGraphLayoutConfigurationProvider createGraphLayoutConfigurationProvider() {
		return new GMFDefaultLinkLayoutConfigurationProvider();
	}

	protected IPerformLayoutCommandFactory createPerformLayoutCommandFactory() {
		return new DefaultGMFPerformLayoutCommandFactory();
	}

}
