/*
 * Runs each of six GMF layout property sections, one parameter row each, on a fresh copy of the
 * sample diagram opened in a diagram editor. Each row gives the section's constructor, a function
 * that picks the selected object from the diagram, the layout mode and the expected preview
 * spacing. Tests read the spacing row a section shows under various diagram and ruler units, type
 * a new spacing, and press the Layout button. They then tell which layout ran from positions in
 * the model. The adapter factory is registered once when the class loads, before any section
 * adapts a part.
 */
package ilog.views.eclipse.graphlayout.gmf.properties.sections;

import static ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout.GRAPH_LAYOUT;
import static ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout.LABEL_LAYOUT;
import static ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout.LINK_LAYOUT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import ilog.views.eclipse.graphlayout.gmf.example.GMFLayoutExample;
import ilog.views.eclipse.graphlayout.properties.sections.AbstractLayoutPropertySection;
import ilog.views.eclipse.graphlayout.properties.sections.control.AbstractLayoutControlPropertySection;
import ilog.views.eclipse.graphlayout.runtime.IlvGraphLayout;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * Each GMF section as the "Properties" view shows it for a part of the sample
 * diagram (example/sample.notation).
 */
@RunWith(Parameterized.class)
public class GMFPropertySectionsTest {

	static {
		GMFLayoutExample.registerAdapterFactory();
	}

	// The default spacing, 20 pixels, in HiMetric units.
	private static final double SPACING = 20 * 2540 / 96.0;

	/**
	 * The "{0}" pattern labels each run by the row's first column, such as "graph".
	 */
	@Parameters(name = "{0}")
	public static Object[][] sections() {
		// Kept as typed locals so the lambdas have a target type inside the Object array; the node
		// row's inline lambda needs its explicit cast for the same reason.
		Function<Diagram, Object> diagram = d -> d;
		Function<Diagram, Object> edge = d -> d.getEdges().get(0);
		// Graph and link previews expect 20.0, the default back in pixels, while the label preview
		// expects SPACING still in HiMetric; the three selection-level rows have null and skip the
		// preview test.
		return new Object[][] {
				{ "graph", sectionOf(GMFGraphLayoutPropertySection::new), diagram, GRAPH_LAYOUT, 20.0 },
				{ "link", sectionOf(GMFLinkLayoutPropertySection::new), diagram, LINK_LAYOUT, 20.0 },
				{ "label", sectionOf(GMFLabelLayoutPropertySection::new), diagram, LABEL_LAYOUT, SPACING },
				{ "node", sectionOf(GMFGraphLayoutNodePropertySection::new),
						(Function<Diagram, Object>) d -> d.getChildren().get(0), GRAPH_LAYOUT, null },
				{ "connection", sectionOf(GMFGraphLayoutConnectionPropertySection::new), edge,
						GRAPH_LAYOUT, null },
				{ "connection label", sectionOf(GMFLabelLayoutConnectionLabelPropertySection::new),
						edge.andThen(e -> ((Edge) e).getChildren().get(0)), LABEL_LAYOUT, null } };
	}

	/**
	 * Returns its argument unchanged; the Supplier parameter gives each constructor reference a
	 * target type, which an Object array element cannot.
	 */
	private static Supplier<AbstractLayoutPropertySection> sectionOf(
			Supplier<AbstractLayoutPropertySection> create) {
		return create;
	}

	/**
	 * Parameterized fills these public fields from each row, index matching column.
	 */
	@Parameter(0)
	public String name;

	@Parameter(1)
	public Supplier<AbstractLayoutPropertySection> create;

	@Parameter(2)
	public Function<Diagram, Object> select;

	@Parameter(3)
	public int mode;

	// The spacing of the Layout button's preview, null for a section without one.
	@Parameter(4)
	public Double previewSpacing;

	/**
	 * Reads the file anew on each call, so every test lays out its own model, and builds a new
	 * editor, so the adapter factory creates a new source. The unit is set before the part is
	 * adapted because the source converts its layouts' spacing for the diagram's unit when it is
	 * created.
	 */
	private static DiagramEditor part(MeasurementUnit unit, int rulerUnit) {
		Diagram diagram = GMFLayoutExample.readDiagram("example/sample.notation");
		diagram.setMeasurementUnit(unit);
		DiagramGraphicalViewer viewer = new DiagramGraphicalViewer();
		viewer.getWorkspaceViewerPreferenceStore().setValue("rulergrid.rulerunit", rulerUnit);
		return new DiagramEditor(diagram, viewer);
	}

	private AbstractLayoutPropertySection show(IDiagramWorkbenchPart part) {
		AbstractLayoutPropertySection section = create.get();
		// select.apply picks the object that this row's section is shown for.
		section.setInput(part, new StructuredSelection(select.apply(part.getDiagram())));
		return section;
	}

	private double spacingShown(IDiagramWorkbenchPart part) throws Exception {
		Map<String, String> rows = show(part).getPropertyValues();
		// Fails if the section shows any row other than spacing.
		assertEquals(Collections.singleton("spacing"), rows.keySet());
		return Double.parseDouble(rows.get("spacing"));
	}

	// Only the given layout has run, with the given spacing in HiMetric units.
	private static void assertLaidOut(Diagram diagram, int mode, int spacing) {
		Bounds second = (Bounds) ((Node) diagram.getChildren().get(1)).getLayoutConstraint();
		// Values that a layout leaves alone are the sample's own; the graph layout is expected to
		// place the second node at 4000 plus the spacing, e.g. 5500 for a spacing of 1500.
		assertEquals(mode == GRAPH_LAYOUT ? 4000 + spacing : 9000, second.getX());
		assertEquals(mode == GRAPH_LAYOUT ? 2000 : 500, second.getY());
		Edge edge = (Edge) diagram.getEdges().get(0);
		// The link layout empties the first edge's three bend points, and the label layout is
		// expected to move that edge's first label to y equal to the spacing.
		assertEquals(mode == LINK_LAYOUT ? 0 : 3,
				((RelativeBendpoints) edge.getBendpoints()).getPoints().size());
		Location label = (Location) ((Node) edge.getChildren().get(0)).getLayoutConstraint();
		assertEquals(mode == LABEL_LAYOUT ? spacing : -800, label.getY());
	}

	@Test
	public void showsCentimetersAndLaysOutTheSpacingTyped() throws Exception {
		DiagramEditor part = part(MeasurementUnit.HIMETRIC_LITERAL, 1);
		// Ruler unit 1 is centimeters, so the default of about 529.17 HiMetric shows as about
		// 0.529.
		assertEquals(SPACING / 1000, spacingShown(part), 1e-9);
		AbstractLayoutPropertySection section = show(part);
		// Typing 1.5 centimeters must store 1500 HiMetric in the shared layout, and because
		// setPropertyValue runs the section's layout, the model moves at once.
		section.setPropertyValue("spacing", "1.5");
		assertEquals(1500, Adapters.adapt(part, ILayoutSource.class).getLayout(mode).getSpacing(),
				1e-9);
		assertLaidOut(part.getDiagram(), mode, 1500);
	}

	@Test
	public void layoutButtonLaysOutAndPreviews() {
		// Skips the three rows without a preview spacing.
		assumeTrue(previewSpacing != null);
		DiagramEditor part = part(MeasurementUnit.HIMETRIC_LITERAL, 1);
		AbstractLayoutControlPropertySection control = show(part).getLayoutControlSection();
		control.performLayout();
		// 529 is the HiMetric default spacing as the whole number that the notation coordinates
		// hold.
		assertLaidOut(part.getDiagram(), mode, 529);
		// The label control section keeps the default configuration provider, which
		// does not convert the preview back into pixels.
		IlvGraphLayout preview = control.getPreviewLayout();
		assertEquals(previewSpacing, preview.getSpacing(), 1e-9);
		// Only the label preview keeps the unit property that the source recorded, in line with
		// its spacing staying in HiMetric.
		assertEquals(mode == LABEL_LAYOUT,
				preview.getProperty("MeasurementUnitConfiguration") != null);
	}

	@Test
	public void rulerUnitsPickInchesCentimetersAndPixels() throws Exception {
		// Units per inch for ruler units 0, 1 and 2; 20 pixels is 20/96 inch, so the expected rows
		// are about 0.208 inches, 0.529 centimeters and 20 pixels.
		double[] unitsPerInch = { 1, 2.54, 96 };
		// Each iteration builds a new part and so gets a new source.
		for (int unit = 0; unit < 3; unit++)
			assertEquals(20 / 96.0 * unitsPerInch[unit],
					spacingShown(part(MeasurementUnit.HIMETRIC_LITERAL, unit)), 1e-9);
	}

	@Test
	public void pixelDiagramShowsLayoutUnits() throws Exception {
		// In a pixel diagram the source leaves the layout at its default 20, and the row is
		// expected to show 20 unconverted even though the ruler unit is centimeters.
		assertEquals(20, spacingShown(part(MeasurementUnit.PIXEL_LITERAL, 1)), 1e-9);
	}

	@Test
	public void otherViewerLeavesThePreferenceStoreUnset() throws Exception {
		// An empty anonymous viewer carries no workspace preference store to name a ruler unit.
		IDiagramGraphicalViewer viewer = new IDiagramGraphicalViewer() {
		};
		// The new editor is a separate part with its own source, and the row is expected to show
		// SPACING in raw HiMetric, with no conversion.
		assertEquals(SPACING, spacingShown(new DiagramEditor(
				part(MeasurementUnit.HIMETRIC_LITERAL, 1).getDiagram(), viewer)), 1e-9);
	}

	@Test(expected = ClassCastException.class)
	public void partThatIsNotADiagramPartThrows() {
		IWorkbenchPart part = new ViewPart() {
			public void createPartControl(Composite parent) {
			}

			public void setFocus() {
			}
		};
		// A plain ViewPart is not an IDiagramWorkbenchPart, and setInput is expected to throw
		// ClassCastException for every one of the six sections.
		create.get().setInput(part, StructuredSelection.EMPTY);
	}
}
