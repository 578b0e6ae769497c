// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections.control;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Previews a copy of the layout.
 */
public class DefaultGraphLayoutConfigurationProvider implements IGraphLayoutConfigurationProvider {

	private IWorkbenchPart part;

	public DefaultGraphLayoutConfigurationProvider() {
	}

	/**
	 * @param showLayoutChoice whether a choice of layouts is shown; this stand-in shows none
	 */
	public DefaultGraphLayoutConfigurationProvider(boolean showLayoutChoice) {
	}

	public IWorkbenchPart getPart() {
		return part;
	}

	public void setPart(IWorkbenchPart part) {
		this.part = part;
	}

	public IlvGraphLayout createPreviewLayout(IlvGraphLayout layout) {
		return createAndConfigureLayoutForPreview(layout);
	}

	/**
	 * @return a copy of the given layout
	 */
	protected IlvGraphLayout createAndConfigureLayoutForPreview(IlvGraphLayout previewLayout) {
		return previewLayout.copy();
	}
}
