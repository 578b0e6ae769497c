package ilog.views.eclipse.graphlayout.gmf.properties.sections;

import ilog.views.eclipse.graphlayout.properties.sections.AbstractLayoutPropertySection;
import ilog.views.eclipse.graphlayout.properties.sections.DefaultPropertyFilter;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.beans.PropertyDescriptor;

/**
 * A property filter specific to GMF.
 *
 * The following properties are filtered:
 *<ul>
 *<li>interGraphLinksMode</li>
 *<li>intergraphConnectivityMode</li>
 *<li>combinedInterGraphLinksMode</li>
 *</ul>
 * 
 */
public class GMFDefaultPropertyFilter extends DefaultPropertyFilter {

	public GMFDefaultPropertyFilter(AbstractLayoutPropertySection section) {
		super(section);
	}

	/**
	 * Filter "interGraphLinksMode", "intergraphConnectivityMode" and
	 * "combinedInterGraphLinksMode" properties in addition to the default
	 * filters.
	 * 
	 * @param source
	 *            layout source associated with this section
	 * @param object
	 *            object associated with this section
	 * @param descriptor
	 *            property descriptor for a given property
	 * @return true if the property should be hidden, false otherwise
	 */
	@Override
	protected boolean isHiddenProperty(ILayoutSource source, Object object,
			PropertyDescriptor descriptor) {
		// These names are hidden for every source and object, before the default filter is
		// consulted. Any other name falls through to the superclass, so its rules still apply.
		if ("interGraphLinksMode".equals(descriptor.getName())
				|| "combinedInterGraphLinksMode".equals(descriptor.getName()))
			return true;
		else if ("intergraphConnectivityMode".equals(descriptor.getName()))
			return true;
		else
			return super.isHiddenProperty(source, object, descriptor);

	}
}
