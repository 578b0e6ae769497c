// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections.control;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

/**
 * The Layout button and preview of the link layout.
 */
public abstract class LinkLayoutControlPropertySection extends AbstractLayoutControlPropertySection {

	protected int getLayoutMode() {
		return IlvGraphLayout.LINK_LAYOUT;
	}
}
