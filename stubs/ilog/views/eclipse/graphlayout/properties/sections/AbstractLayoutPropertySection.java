// Stand-in for the base graph layout plug-in, which no registry serves: the rows of the section
// are handed out as a map instead of being drawn.
package ilog.views.eclipse.graphlayout.properties.sections;

import ilog.views.eclipse.graphlayout.properties.sections.control.AbstractLayoutControlPropertySection;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;
import ilog.views.eclipse.graphlayout.util.MeasurementUnitConverter;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

/**
 * A section of the "Properties" view that shows and edits the properties of one layout of the
 * part's layout source, lengths in the unit that the preference store names.
 */
public abstract class AbstractLayoutPropertySection extends AbstractPropertySection {

	private Object formTitleDisplayPolicy;

	private IPreferenceStore preferenceStore;

	/** The converters by measurement unit: 0 inches, 1 centimeters, 2 pixels. */
	private final Map<Integer, MeasurementUnitConverter> converters = new HashMap<>();

	private ILayoutSource source;

	private IPropertyFilter filter;

	private IPerformLayoutCommandFactory commandFactory;

	private AbstractLayoutControlPropertySection layoutControlSection;

	/**
	 * @param policy how the form title is shown; null for no form title
	 */
	public void setFormTitleDisplayPolicy(Object policy) {
		formTitleDisplayPolicy = policy;
	}

	/**
	 * @param store the store whose measurement unit property gives the unit of lengths
	 */
	public void setPreferenceStore(IPreferenceStore store) {
		preferenceStore = store;
	}

	/**
	 * @return the name of the measurement unit property in the preference store
	 */
	protected String getMeasurementUnitProperty() {
		return "measurementUnit"; //$NON-NLS-1$
	}

	/**
	 * @param unit 0 inches, 1 centimeters, 2 pixels
	 */
	protected void setMeasurementUnitConverter(int unit, MeasurementUnitConverter converter) {
		converters.put(unit, converter);
	}

	/**
	 * Registers the converters for layouts in pixels, at 96 pixels an inch.
	 */
	protected void registerMeasurementUnitConverters() {
		setMeasurementUnitConverter(0, new MeasurementUnitConverter(96));
		setMeasurementUnitConverter(1, new MeasurementUnitConverter(96 / 2.54));
		setMeasurementUnitConverter(2, new MeasurementUnitConverter(1));
	}

	protected IPropertyFilter createDefaultPropertyFilter() {
		return new DefaultPropertyFilter(this);
	}

	protected abstract IPerformLayoutCommandFactory createPerformLayoutCommandFactory();

	/**
	 * @return the section with the Layout button, or null for none
	 */
	protected AbstractLayoutControlPropertySection createLayoutControlSection() {
		return null;
	}

	/**
	 * @return IlvGraphLayout.GRAPH_LAYOUT, LINK_LAYOUT or LABEL_LAYOUT
	 */
	protected abstract int getLayoutMode();

	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		source = Adapters.adapt(part, ILayoutSource.class);
		registerMeasurementUnitConverters();
		filter = createDefaultPropertyFilter();
		commandFactory = createPerformLayoutCommandFactory();
		layoutControlSection = createLayoutControlSection();
		if (layoutControlSection != null)
			layoutControlSection.setInput(part, selection);
	}

	public AbstractLayoutControlPropertySection getLayoutControlSection() {
		return layoutControlSection;
	}

	/**
	 * @return the rows shown: the value of each property that the filter keeps, by name
	 */
	public Map<String, String> getPropertyValues() throws Exception {
		Map<String, String> values = new LinkedHashMap<>();
		IlvGraphLayout layout = source.getLayout(getLayoutMode());
		Object object = ((IStructuredSelection) getSelection()).getFirstElement();
		for (PropertyDescriptor descriptor : Introspector.getBeanInfo(layout.getClass())
				.getPropertyDescriptors()) {
			if (filter.isFiltered(source, object, descriptor))
				continue;
			Object value = descriptor.getReadMethod().invoke(layout);
			MeasurementUnitConverter converter = getConverter();
			if (value instanceof Double && converter != null)
				value = converter.toUnit((Double) value);
			values.put(descriptor.getName(), String.valueOf(value));
		}
		return values;
	}

	/**
	 * Sets a property to the value typed in, then performs the section's layout.
	 */
	public void setPropertyValue(String name, String text) throws Exception {
		IlvGraphLayout layout = source.getLayout(getLayoutMode());
		for (PropertyDescriptor descriptor : Introspector.getBeanInfo(layout.getClass())
				.getPropertyDescriptors()) {
			if (!descriptor.getName().equals(name))
				continue;
			Object value;
			if (descriptor.getPropertyType() == double.class) {
				MeasurementUnitConverter converter = getConverter();
				double length = Double.parseDouble(text);
				value = converter == null ? length : converter.fromUnit(length);
			} else
				value = Integer.valueOf(text);
			descriptor.getWriteMethod().invoke(layout, value);
		}
		commandFactory.createCommand(source, getLayoutMode()).execute();
	}

	private MeasurementUnitConverter getConverter() {
		String property = getMeasurementUnitProperty();
		if (preferenceStore == null || property == null)
			return null;
		return converters.get(preferenceStore.getInt(property));
	}
}
