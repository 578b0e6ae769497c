// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.commands;

import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphModel;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

/**
 * Performs the layouts of a source on the graph that a subclass presents.
 */
public abstract class PerformLayoutCommand implements IlvGraphModel {

	private final ILayoutSource source;

	private final int mode;

	/**
	 * @param mode the layouts to perform, a combination of IlvGraphLayout's modes
	 */
	public PerformLayoutCommand(ILayoutSource source, int mode) {
		this.source = source;
		this.mode = mode;
	}

	public ILayoutSource getSource() {
		return source;
	}

	/**
	 * Performs the graph, link and label layouts, in that order, that the mode names.
	 */
	public void execute() {
		for (int layoutMode : new int[] { IlvGraphLayout.GRAPH_LAYOUT, IlvGraphLayout.LINK_LAYOUT,
				IlvGraphLayout.LABEL_LAYOUT })
			if ((mode & layoutMode) != 0)
				getSource().getLayout(layoutMode).performLayout(this);
	}
}
