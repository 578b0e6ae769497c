// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.beans.PropertyDescriptor;

/**
 * Hides the properties that cannot be written, such as <code>class</code>.
 */
public class DefaultPropertyFilter implements IPropertyFilter {

	/**
	 * @param section the section that shows the properties
	 */
	public DefaultPropertyFilter(AbstractLayoutPropertySection section) {
	}

	public boolean isFiltered(ILayoutSource source, Object object, PropertyDescriptor descriptor) {
		return isHiddenProperty(source, object, descriptor);
	}

	/**
	 * @return true if the property is hidden
	 */
	protected boolean isHiddenProperty(ILayoutSource source, Object object,
			PropertyDescriptor descriptor) {
		return descriptor.getWriteMethod() == null;
	}
}
