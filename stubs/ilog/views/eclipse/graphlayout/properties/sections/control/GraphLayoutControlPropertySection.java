// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections.control;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

/**
 * The Layout button and preview of the graph layout.
 */
public abstract class GraphLayoutControlPropertySection extends AbstractLayoutControlPropertySection {

	protected int getLayoutMode() {
		return IlvGraphLayout.GRAPH_LAYOUT;
	}
}
