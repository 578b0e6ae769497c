// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

import ilog.views.eclipse.graphlayout.commands.PerformLayoutCommand;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

/**
 * Creates the commands that the property sections run to perform layouts.
 */
public interface IPerformLayoutCommandFactory {

	PerformLayoutCommand createCommand(ILayoutSource source, int mode);
}
