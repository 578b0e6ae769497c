// Stand-in for GMF's diagram UI (org.eclipse.gmf.runtime.diagram.ui), which no registry serves.
package org.eclipse.gmf.runtime.diagram.ui.parts;

/**
 * The graphical viewer of a diagram part.
 */
public interface IDiagramGraphicalViewer {
}
