/*
 * Adapts the connection-label layout property section to GMF diagrams, whose coordinates may be
 * stored in HiMetric units. setInput takes the grid preference store from the diagram viewer and
 * picks the measurement-unit preference key, which the overridden getter then returns.
 * registerMeasurementUnitConverters installs HiMetric converters for the three unit slots. The
 * factory methods supply the GMF property filter and the layout command factory.
 */
package ilog.views.eclipse.graphlayout.gmf.properties.sections;

import ilog.views.eclipse.graphlayout.gmf.util.HiMetricCentimetersUnitConverter;
import ilog.views.eclipse.graphlayout.gmf.util.HiMetricInchesUnitConverter;
import ilog.views.eclipse.graphlayout.gmf.util.HiMetricPixelsUnitConverter;
import ilog.views.eclipse.graphlayout.properties.sections.IPerformLayoutCommandFactory;
import ilog.views.eclipse.graphlayout.properties.sections.IPropertyFilter;
import ilog.views.eclipse.graphlayout.properties.sections.LabelLayoutConnectionLabelPropertySection;

import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * GMF enabled {@link LabelLayoutConnectionLabelPropertySection}.
 * 
 */
public class GMFLabelLayoutConnectionLabelPropertySection extends
    LabelLayoutConnectionLabelPropertySection {

  // Property for the preference store designating the measurement unit.
  private String measurementUnitProperty = super.getMeasurementUnitProperty();

  /**
   * Create an instance.
   */
  public GMFLabelLayoutConnectionLabelPropertySection() {
    super();
    // Don't display the form section title
    setFormTitleDisplayPolicy(null);

  }

  /**
   * Reads the unit from the current part's diagram on each call, so getPart() must already return
   * an IDiagramWorkbenchPart; any other part makes the cast throw ClassCastException.
   */
  protected void registerMeasurementUnitConverters() {
    // Diagram in HiMetric units: measurement unit is denoted as if grid
    // was in pixels, centimeters and inches
    if (((IDiagramWorkbenchPart) this.getPart()).getDiagram()
        .getMeasurementUnit().getValue() == MeasurementUnit.HIMETRIC) {
      setMeasurementUnitConverter(2,
          new HiMetricPixelsUnitConverter());
      setMeasurementUnitConverter(1,
          new HiMetricCentimetersUnitConverter());
      setMeasurementUnitConverter(0,
          new HiMetricInchesUnitConverter());
      // Returning here means the superclass converters are not registered for HiMetric diagrams,
      // so slots 0, 1 and 2 hold only the HiMetric versions.
      return;
    }
    super.registerMeasurementUnitConverters();

  }

  /**
   * A viewer that is not a DiagramGraphicalViewer leaves the previously set preference store in
   * place. For a diagram in any unit other than HiMetric, the key becomes null rather than the
   * superclass's default.
   */
  public void setInput(IWorkbenchPart part, ISelection selection) {
    IDiagramGraphicalViewer diagramViewer = ((IDiagramWorkbenchPart) part)
        .getDiagramGraphicalViewer();
    if (diagramViewer instanceof DiagramGraphicalViewer)
      setPreferenceStore(((DiagramGraphicalViewer) diagramViewer)
          .getWorkspaceViewerPreferenceStore());

    // Measurement unit is denoted as if grid was in pixels, centimeters and
    // inches
    measurementUnitProperty = ((IDiagramWorkbenchPart) part).getDiagram()
        .getMeasurementUnit().getValue() == MeasurementUnit.HIMETRIC ? "rulergrid.rulerunit" //$NON-NLS-1$
        : null;
    // Called last so that the preference store and the unit key for the new part are already in
    // place when the superclass handles the input.
    super.setInput(part, selection);

  }

  /**
   * @return <code>measurementUnitProperty</code>
   */
  protected String getMeasurementUnitProperty() {
    return measurementUnitProperty;
  }

  protected IPropertyFilter createDefaultPropertyFilter() {
    return new GMFDefaultPropertyFilter(this);
  }

  protected IPerformLayoutCommandFactory createPerformLayoutCommandFactory() {
    return new DefaultGMFPerformLayoutCommandFactory();
  }

}
