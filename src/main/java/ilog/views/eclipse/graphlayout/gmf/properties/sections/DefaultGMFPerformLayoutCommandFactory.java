package ilog.views.eclipse.graphlayout.gmf.properties.sections;

import ilog.views.eclipse.graphlayout.commands.PerformLayoutCommand;
import ilog.views.eclipse.graphlayout.gmf.commands.GMFPerformLayoutCommand;
import ilog.views.eclipse.graphlayout.properties.sections.IPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

/**
 * Default implementation used by the "Properties" view property sections to
 * create commands that perform one or more layouts on a source.
 * 
 */
public class DefaultGMFPerformLayoutCommandFactory implements
		IPerformLayoutCommandFactory {

	/**
	 * @param source
	 *            layout source
	 * @param mode
	 *            layout mode
	 * 
	 * @return <code>GMFPerformLayoutCommand</code>
	 */
	public PerformLayoutCommand createCommand(ILayoutSource source, int mode) {
		// The mode is passed through unchanged; this factory adds no checks and always returns a
		// new GMF command, so every layout run from these sections goes through the GMF command
		// type.
		return new GMFPerformLayoutCommand(source, mode);

	}
}
