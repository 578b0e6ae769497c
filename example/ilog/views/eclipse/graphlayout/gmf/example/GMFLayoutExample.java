/*
 * Loads a GMF notation file and opens it in a diagram editor whose viewer carries the ruler unit.
 * It then shows six layout property sections for the diagram, its first top-level node, its first
 * edge and that edge's first child, and prints the rows each one shows. An optional spacing is
 * typed into the graph section, and the Layout buttons of the three diagram-level sections are
 * pressed, with their preview spacings printed. All sections reach the same layouts through the
 * adapter factory, which must be registered before any setInput. Finally the notation model is
 * read back through a layout command to print node bounds, bend point counts and label locations.
 */
package ilog.views.eclipse.graphlayout.gmf.example;

import ilog.views.eclipse.graphlayout.gmf.commands.GMFPerformLayoutCommand;
import ilog.views.eclipse.graphlayout.gmf.properties.sections.GMFGraphLayoutConnectionPropertySection;
import ilog.views.eclipse.graphlayout.gmf.properties.sections.GMFGraphLayoutNodePropertySection;
import ilog.views.eclipse.graphlayout.gmf.properties.sections.GMFGraphLayoutPropertySection;
import ilog.views.eclipse.graphlayout.gmf.properties.sections.GMFLabelLayoutConnectionLabelPropertySection;
import ilog.views.eclipse.graphlayout.gmf.properties.sections.GMFLabelLayoutPropertySection;
import ilog.views.eclipse.graphlayout.gmf.properties.sections.GMFLinkLayoutPropertySection;
import ilog.views.eclipse.graphlayout.gmf.source.GMFLayoutSourceAdapterFactory;
import ilog.views.eclipse.graphlayout.properties.sections.AbstractLayoutPropertySection;
import ilog.views.eclipse.graphlayout.properties.sections.control.AbstractLayoutControlPropertySection;
import ilog.views.eclipse.graphlayout.source.ILayoutSource;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Plays the host of the property sections outside Eclipse: opens a GMF diagram
 * in a diagram editor, shows the six GMF sections as the "Properties" view
 * would, and presses their Layout buttons.
 * <p>
 * Arguments: <code>FILE [RULER_UNIT [SPACING]]</code>, the notation file, the
 * ruler unit (0 inches, 1 centimeters, the default, 2 pixels) and a spacing to
 * type into the graph layout section, in that unit. The file is not saved.
 */
public class GMFLayoutExample {

	/**
	 * Reads the GMF diagram of a notation file.
	 */
	public static Diagram readDiagram(String file) {
		ResourceSet resourceSet = new ResourceSetImpl();
		// Registering the notation package under its namespace URI lets the XMI loader build
		// notation objects, and mapping the "*" extension to the XMI factory lets a file of any
		// name load.
		resourceSet.getPackageRegistry().put(NotationPackage.eNS_URI, NotationPackage.eINSTANCE);
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new XMIResourceFactoryImpl()); //$NON-NLS-1$
		// The first root object must be the Diagram: another type throws ClassCastException, and a
		// resource with no contents throws IndexOutOfBoundsException.
		return (Diagram) resourceSet.getResource(URI.createFileURI(file), true).getContents()
				.get(0);
	}

	/**
	 * Registers the adapter factory as plugin.xml declares it to Eclipse.
	 */
	public static void registerAdapterFactory() {
		// Registered for IDiagramWorkbenchPart, so adapting a diagram part to ILayoutSource
		// reaches this factory, which caches one source per part.
		AdapterManager.getDefault().registerAdapters(new GMFLayoutSourceAdapterFactory(),
				IDiagramWorkbenchPart.class);
	}

	public static void main(String[] args) throws Exception {
		Diagram diagram = readDiagram(args[0]);
		DiagramGraphicalViewer viewer = new DiagramGraphicalViewer();
		// Without a second argument the unit is 1; an argument that is not an integer throws
		// NumberFormatException before anything is shown.
		viewer.getWorkspaceViewerPreferenceStore().setValue("rulergrid.rulerunit", //$NON-NLS-1$
				args.length > 1 ? Integer.parseInt(args[1]) : 1);
		DiagramEditor part = new DiagramEditor(diagram, viewer);
		// Must come before the first setInput, which adapts the part to its layout source.
		registerAdapterFactory();

		// The diagram needs at least one edge, one top-level child and one child of that edge, or
		// a get(0) throws IndexOutOfBoundsException.
		Edge edge = (Edge) diagram.getEdges().get(0);
		// Each row pairs a section with the object selected for it; the three diagram-level rows
		// come first because later code reaches them by index 0 to 2.
		Object[][] sections = { { new GMFGraphLayoutPropertySection(), diagram },
				{ new GMFLinkLayoutPropertySection(), diagram },
				{ new GMFLabelLayoutPropertySection(), diagram },
				{ new GMFGraphLayoutNodePropertySection(), diagram.getChildren().get(0) },
				{ new GMFGraphLayoutConnectionPropertySection(), edge },
				{ new GMFLabelLayoutConnectionLabelPropertySection(), edge.getChildren().get(0) } };
		for (Object[] entry : sections) {
			AbstractLayoutPropertySection section = (AbstractLayoutPropertySection) entry[0];
			// Every setInput adapts the same part, so all six sections get the one cached source
			// and share its three layouts.
			section.setInput(part, new StructuredSelection(entry[1]));
			System.out.println(section.getClass().getSimpleName() + " " //$NON-NLS-1$
					+ section.getPropertyValues());
		}
		// The text is read in the ruler unit and converted before it is set; setPropertyValue also
		// performs the graph layout at once, so the model changes before any button is pressed.
		if (args.length > 2)
			((AbstractLayoutPropertySection) sections[0][0]).setPropertyValue("spacing", args[2]); //$NON-NLS-1$

		// Only the graph, link and label sections have their Layout buttons pressed, in that
		// order, each on the model the previous one left.
		for (int i = 0; i < 3; i++) {
			AbstractLayoutControlPropertySection control = ((AbstractLayoutPropertySection) sections[i][0])
					.getLayoutControlSection();
			control.performLayout();
			System.out.println(control.getClass().getSimpleName() + " preview spacing " //$NON-NLS-1$
					+ control.getPreviewLayout().getSpacing());
		}

		// Mode 0 selects no layout, so execute would run nothing; the command serves only as a
		// graph model over the laid-out notation objects, and the adapt call returns the part's
		// cached source.
		GMFPerformLayoutCommand model = new GMFPerformLayoutCommand(
				Adapters.adapt(part, ILayoutSource.class), 0);
		// Bounds are printed as the notation model stores them, with no ruler-unit conversion.
		for (Object node : model.getNodes())
			System.out.println("node " + model.getBounds(node)); //$NON-NLS-1$
		// The cast assumes RelativeBendpoints; an edge with another bend point type throws
		// ClassCastException.
		for (Object link : model.getLinks())
			System.out.println("edge bend points " //$NON-NLS-1$
					+ ((RelativeBendpoints) ((Edge) link).getBendpoints()).getPoints().size());
		for (Object label : model.getLabels()) {
			Location location = (Location) ((Node) label).getLayoutConstraint();
			System.out.println("label (" + location.getX() + ", " + location.getY() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
}
