// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections.control;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Configures the layouts that a control section previews.
 */
public interface IGraphLayoutConfigurationProvider {

	void setPart(IWorkbenchPart part);

	/**
	 * @return a layout configured like the given one, for the preview
	 */
	IlvGraphLayout createPreviewLayout(IlvGraphLayout layout);
}
