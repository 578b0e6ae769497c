// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

/**
 * The section that shows the graph layout's properties.
 */
public abstract class GraphLayoutPropertySection extends AbstractLayoutPropertySection {

	protected int getLayoutMode() {
		return IlvGraphLayout.GRAPH_LAYOUT;
	}
}
