// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.source;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;

import org.eclipse.ui.IWorkbenchPart;

/**
 * What a workbench part offers to be laid out: the part and its layouts.
 */
public interface ILayoutSource {

	IWorkbenchPart getPart();

	/**
	 * @param layoutMode IlvGraphLayout.GRAPH_LAYOUT, LINK_LAYOUT or LABEL_LAYOUT
	 */
	IlvGraphLayout getLayout(int layoutMode);
}
