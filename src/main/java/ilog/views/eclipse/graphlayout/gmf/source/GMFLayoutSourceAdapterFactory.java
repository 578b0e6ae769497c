package ilog.views.eclipse.graphlayout.gmf.source;

import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;

/**
 * Adapts a GMF diagram part to its {@link ILayoutSource}. Each part keeps one
 * source, so that all the sections of a diagram edit the same layouts.
 */
public class GMFLayoutSourceAdapterFactory implements IAdapterFactory {

	/**
	 * Keys are weak, so a part's entry goes away with the part. The source holds its part only
	 * weakly, which keeps the value from holding its own key alive.
	 */
	private final Map<IDiagramWorkbenchPart, GMFLayoutSource> sources = new WeakHashMap<>();

	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		// A part that is not a diagram part throws ClassCastException here.
		return adapterType.cast(sources.computeIfAbsent(
				(IDiagramWorkbenchPart) adaptableObject, GMFLayoutSource::new));
	}

	public Class<?>[] getAdapterList() {
		return new Class<?>[] { ILayoutSource.class };
	}
}
