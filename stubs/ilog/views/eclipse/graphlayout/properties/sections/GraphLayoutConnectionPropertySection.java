// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections;

/**
 * The section shown when a connection is selected.
 */
public abstract class GraphLayoutConnectionPropertySection extends GraphLayoutPropertySection {
}
