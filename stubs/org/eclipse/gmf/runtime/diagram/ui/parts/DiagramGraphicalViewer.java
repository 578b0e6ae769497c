// Stand-in for GMF's diagram UI (org.eclipse.gmf.runtime.diagram.ui), which no registry serves:
// a viewer that only holds its workspace preference store.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * The diagram viewer, with the preference store that holds the ruler and grid settings.
 */
public class DiagramGraphicalViewer implements IDiagramGraphicalViewer {

	private final IPreferenceStore workspaceViewerPreferenceStore = new PreferenceStore();

	public IPreferenceStore getWorkspaceViewerPreferenceStore() {
		return workspaceViewerPreferenceStore;
	}
}
