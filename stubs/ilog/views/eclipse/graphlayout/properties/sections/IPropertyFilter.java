// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.beans.PropertyDescriptor;

/**
 * Chooses the layout properties that a property section hides.
 */
public interface IPropertyFilter {

	/**
	 * @param object the object selected for the section
	 * @return true if the property is hidden
	 */
	boolean isFiltered(ILayoutSource source, Object object, PropertyDescriptor descriptor);
}
