/*
 * Replaces only the layout command factory of the label layout control section with the GMF one.
 * The configuration provider is not overridden here.
 */
package ilog.views.eclipse.graphlayout.gmf.properties.sections.control;

import ilog.views.eclipse.graphlayout.gmf.properties.sections.DefaultGMFPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.IPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.control.LabelLayoutControlPropertySection;

/**
 * Specialization of the {@link LabelLayoutControlPropertySection} for GMF.
 */
public class GMFLabelLayoutControlPropertySection extends
		LabelLayoutControlPropertySection {

	/**
	 * Each call returns a new factory instance, not a shared one.
	 */
	protected IPerformLayoutCommandFactory createPerformLayoutCommandFactory() {
		return new DefaultGMFPerformLayoutCommandFactory();
	}

}
