// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections.control;

import ilog.views.eclipse.graphlayout.properties.sections.IPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

/**
 * The Layout button and the preview of one layout of the part's layout source.
 */
public abstract class AbstractLayoutControlPropertySection extends AbstractPropertySection {

	private ILayoutSource source;

	private IPerformLayoutCommandFactory commandFactory;

	private IGraphLayoutConfigurationProvider configurationProvider;

	protected abstract IPerformLayoutCommandFactory createPerformLayoutCommandFactory();

	protected IGraphLayoutConfigurationProvider createGraphLayoutConfigurationProvider() {
		return new DefaultGraphLayoutConfigurationProvider();
	}

	protected abstract int getLayoutMode();

	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		source = Adapters.adapt(part, ILayoutSource.class);
		commandFactory = createPerformLayoutCommandFactory();
		configurationProvider = createGraphLayoutConfigurationProvider();
		configurationProvider.setPart(part);
	}

	/**
	 * What the Layout button does: performs the section's layout.
	 */
	public void performLayout() {
		commandFactory.createCommand(source, getLayoutMode()).execute();
	}

	/**
	 * @return the layout that the preview runs
	 */
	public IlvGraphLayout getPreviewLayout() {
		return configurationProvider.createPreviewLayout(source.getLayout(getLayoutMode()));
	}
}
