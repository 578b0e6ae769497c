// Stand-in for GMF's diagram UI (org.eclipse.gmf.runtime.diagram.ui), which no registry serves:
// a diagram editor without any user interface, that only hands out its diagram and viewer.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * A diagram editor on a diagram and its viewer.
 */
public class DiagramEditor implements IDiagramWorkbenchPart {

	private final Diagram diagram;

	private final IDiagramGraphicalViewer viewer;

	public DiagramEditor(Diagram diagram, IDiagramGraphicalViewer viewer) {
		this.diagram = diagram;
		this.viewer = viewer;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public IDiagramGraphicalViewer getDiagramGraphicalViewer() {
		return viewer;
	}

	/**
	 * Returns null, so that adapters come from the platform's adapter manager.
	 */
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	public void addPropertyListener(IPropertyListener listener) {
	}

	public void createPartControl(Composite parent) {
	}

	public void dispose() {
	}

	public IWorkbenchPartSite getSite() {
		return null;
	}

	/**
	 * Gives null in this stub, though IWorkbenchPart promises a title that is never null.
	 */
	public String getTitle() {
		return null;
	}

	public Image getTitleImage() {
		return null;
	}

	public String getTitleToolTip() {
		return null;
	}

	public void removePropertyListener(IPropertyListener listener) {
	}

	public void setFocus() {
	}
}
