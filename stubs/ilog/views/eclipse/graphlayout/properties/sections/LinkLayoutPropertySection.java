// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

/**
 * The section that shows the link layout's properties.
 */
public abstract class LinkLayoutPropertySection extends AbstractLayoutPropertySection {

	protected int getLayoutMode() {
		return IlvGraphLayout.LINK_LAYOUT;
	}
}
