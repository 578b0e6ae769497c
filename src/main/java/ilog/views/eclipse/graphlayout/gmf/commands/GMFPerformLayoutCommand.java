package ilog.views.eclipse.graphlayout.gmf.commands;

import ilog.views.eclipse.graphlayout.commands.PerformLayoutCommand;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Performs layouts on the notation model of a GMF diagram: the nodes are the
 * diagram's nodes with bounds, the links its edges, and the labels the nodes
 * with a location that belong to an edge.
 */
public class GMFPerformLayoutCommand extends PerformLayoutCommand {

	/**
	 * @param source
	 *            layout source of a GMF diagram part
	 * @param mode
	 *            layout mode
	 */
	public GMFPerformLayoutCommand(ILayoutSource source, int mode) {
		super(source, mode);
	}

	/**
	 * The source's part must be a diagram part, or this throws ClassCastException.
	 */
	private Diagram getDiagram() {
		return ((IDiagramWorkbenchPart) getSource().getPart()).getDiagram();
	}

	public List<?> getNodes() {
		// Only the diagram's direct children with Bounds count as nodes, so nested nodes are not
		// laid out.
		return getChildNodes(getDiagram(), Bounds.class);
	}

	public Rectangle getBounds(Object node) {
		// The constraint must be Bounds. getNodes guarantees this for the nodes it returns.
		Bounds bounds = (Bounds) ((Node) node).getLayoutConstraint();
		return new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(),
				bounds.getHeight());
	}

	public void moveNode(Object node, int x, int y) {
		// Bounds are a Location, which moveLabel moves.
		moveLabel(node, x, y);
	}

	public List<?> getLinks() {
		return getDiagram().getEdges();
	}

	public void straightenLink(Object link) {
		// Edges with any other kind of bend points are left as they are.
		if (((Edge) link).getBendpoints() instanceof RelativeBendpoints)
			((RelativeBendpoints) ((Edge) link).getBendpoints())
					.setPoints(Collections.EMPTY_LIST);
	}

	public List<?> getLabels() {
		List<Node> labels = new ArrayList<>();
		// Bounds are a Location, so an edge child with Bounds is also taken as a label.
		for (Object edge : getLinks())
			labels.addAll(getChildNodes((View) edge, Location.class));
		return labels;
	}

	public void moveLabel(Object label, int x, int y) {
		// This throws ClassCastException if the constraint is not a Location.
		Location location = (Location) ((Node) label).getLayoutConstraint();
		location.setX(x);
		location.setY(y);
	}

	// The child nodes of a view whose layout constraint is of the given type.
	private static List<Node> getChildNodes(View view, Class<?> constraintType) {
		List<Node> nodes = new ArrayList<>();
		for (Object child : view.getChildren())
			if (child instanceof Node
					&& constraintType.isInstance(((Node) child).getLayoutConstraint()))
				nodes.add((Node) child);
		return nodes;
	}
}
