package ilog.views.eclipse.graphlayout.gmf.source;

import ilog.views.eclipse.graphlayout.gmf.util.LayoutMeasurementUnitHelper;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.ui.IWorkbenchPart;

/**
 * The layout source of a GMF diagram part: its graph, link and label layouts,
 * with lengths in the diagram's measurement unit.
 */
public class GMFLayoutSource implements ILayoutSource {

	// Weak, so that the adapter factory's cache does not keep the part alive.
	private final WeakReference<IDiagramWorkbenchPart> part;

	/**
	 * There is one layout for each of the three modes, all filled in the constructor. Any other
	 * mode gives null.
	 */
	private final Map<Integer, IlvGraphLayout> layouts = new HashMap<>();

	public GMFLayoutSource(IDiagramWorkbenchPart part) {
		this.part = new WeakReference<>(part);
		for (int mode : new int[] { IlvGraphLayout.GRAPH_LAYOUT,
				IlvGraphLayout.LINK_LAYOUT, IlvGraphLayout.LABEL_LAYOUT }) {
			IlvGraphLayout layout = new IlvGraphLayout(mode);
			// The default pixel lengths are converted into the diagram's unit once, at creation.
			// In HiMetric, a spacing of 20 pixels becomes 20 × 2540 / 96 ≈ 529.17.
			LayoutMeasurementUnitHelper.updateLayout(layout, part.getDiagram()
					.getMeasurementUnit(), true, part);
			layouts.put(mode, layout);
		}
	}

	public IWorkbenchPart getPart() {
		// This is null once the part has been garbage collected.
		return part.get();
	}

	public IlvGraphLayout getLayout(int layoutMode) {
		return layouts.get(layoutMode);
	}
}
