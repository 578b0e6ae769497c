// Stand-in for GMF's diagram UI (org.eclipse.gmf.runtime.diagram.ui), which no registry serves:
// only the members that the GMF property sections call.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A workbench part that shows a GMF diagram.
 */
public interface IDiagramWorkbenchPart extends IWorkbenchPart {

	Diagram getDiagram();

	IDiagramGraphicalViewer getDiagramGraphicalViewer();
}
