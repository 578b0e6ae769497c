/*
 * Adapts the generic graph layout control section to GMF by overriding two protected factory
 * methods. The configuration provider it supplies adjusts preview layouts to a measurement unit,
 * and layout commands come from the GMF command factory.
 */
package ilog.views.eclipse.graphlayout.gmf.properties.sections.control;

import ilog.views.eclipse.graphlayout.gmf.properties.sections.DefaultGMFPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.IPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.control.GraphLayoutControlPropertySection;
import ilog.views.eclipse.graphlayout.properties.sections.control.IGraphLayoutConfigurationProvider;

/**
 * Specialization of the {@link GraphLayoutControlPropertySection} for GMF.
 */
public class GMFGraphLayoutControlPropertySection extends
		GraphLayoutControlPropertySection {

	/**
	 * Each call builds a new provider, which updates the preview layout only when a
	 * "MeasurementUnitConfiguration" property is set.
	 */
	protected IGraphLayoutConfigurationProvider createGraphLayoutConfigurationProvider() {
		return new GMFDefaultGraphLayoutConfigurationProvider();
	}

	protected IPerformLayoutCommandFactory createPerformLayoutCommandFactory() {
		return new DefaultGMFPerformLayoutCommandFactory();
	}

}
