// Stand-in for the layout engine of the base graph layout plug-in, which no registry serves: one
// plain layout for each of the three kinds, with the properties that the GMF sections deal with.
package ilog.views.eclipse.graphlayout.runtime;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * A graph, link or label layout.
 */
public class IlvGraphLayout {

	public static final int GRAPH_LAYOUT = 1;

	public static final int LINK_LAYOUT = 2;

	public static final int LABEL_LAYOUT = 4;

	private final int layoutMode;

	private double spacing = 20;

	private int interGraphLinksMode;

	private int combinedInterGraphLinksMode;

	private int intergraphConnectivityMode;

	private final Map<String, Object> properties = new HashMap<>();

	/**
	 * @param layoutMode GRAPH_LAYOUT, LINK_LAYOUT or LABEL_LAYOUT
	 */
	public IlvGraphLayout(int layoutMode) {
		this.layoutMode = layoutMode;
	}

	/**
	 * @return the space between nodes, or the offset of labels, in the diagram's units (pixels by
	 *         default)
	 */
	public double getSpacing() {
		return spacing;
	}

	public void setSpacing(double spacing) {
		this.spacing = spacing;
	}

	public int getInterGraphLinksMode() {
		return interGraphLinksMode;
	}

	public void setInterGraphLinksMode(int interGraphLinksMode) {
		this.interGraphLinksMode = interGraphLinksMode;
	}

	public int getCombinedInterGraphLinksMode() {
		return combinedInterGraphLinksMode;
	}

	public void setCombinedInterGraphLinksMode(int combinedInterGraphLinksMode) {
		this.combinedInterGraphLinksMode = combinedInterGraphLinksMode;
	}

	public int getIntergraphConnectivityMode() {
		return intergraphConnectivityMode;
	}

	public void setIntergraphConnectivityMode(int intergraphConnectivityMode) {
		this.intergraphConnectivityMode = intergraphConnectivityMode;
	}

	/**
	 * @return the named property, or null
	 */
	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	/**
	 * @return a layout of the same kind, with the same values and named properties
	 */
	public IlvGraphLayout copy() {
		IlvGraphLayout copy = new IlvGraphLayout(layoutMode);
		copy.spacing = spacing;
		copy.interGraphLinksMode = interGraphLinksMode;
		copy.combinedInterGraphLinksMode = combinedInterGraphLinksMode;
		copy.intergraphConnectivityMode = intergraphConnectivityMode;
		copy.properties.putAll(properties);
		return copy;
	}

	/**
	 * A graph layout places the nodes left to right in their order, top-aligned with the first,
	 * <code>spacing</code> apart; a link layout straightens every link; a label layout moves every
	 * label to the offset (0, <code>spacing</code>).
	 */
	public void performLayout(IlvGraphModel model) {
		if (layoutMode == GRAPH_LAYOUT) {
			Rectangle previous = null;
			for (Object node : model.getNodes()) {
				Rectangle bounds = model.getBounds(node);
				if (previous != null) {
					bounds.setLocation((int) Math.round(previous.getMaxX() + spacing), previous.y);
					model.moveNode(node, bounds.x, bounds.y);
				}
				previous = bounds;
			}
		} else if (layoutMode == LINK_LAYOUT) {
			for (Object link : model.getLinks())
				model.straightenLink(link);
		} else {
			for (Object label : model.getLabels())
				model.moveLabel(label, 0, (int) Math.round(spacing));
		}
	}
}
