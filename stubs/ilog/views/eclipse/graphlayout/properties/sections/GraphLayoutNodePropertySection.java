// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

/**
 * The section shown when a node is selected.
 */
public abstract class GraphLayoutNodePropertySection extends GraphLayoutPropertySection {
}
