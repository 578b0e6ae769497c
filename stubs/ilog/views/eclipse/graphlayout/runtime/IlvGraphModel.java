// Stand-in for the layout engine of the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.runtime;

import java.awt.Rectangle;
import java.util.List;

/**
 * The graph that a layout runs on: its nodes, links and labels.
 */
public interface IlvGraphModel {

	List<?> getNodes();

	Rectangle getBounds(Object node);

	void moveNode(Object node, int x, int y);

	List<?> getLinks();

	/**
	 * Removes the bend points of a link.
	 */
	void straightenLink(Object link);

	List<?> getLabels();

	/**
	 * Moves a label to an offset from where it is attached.
	 */
	void moveLabel(Object label, int x, int y);
}
