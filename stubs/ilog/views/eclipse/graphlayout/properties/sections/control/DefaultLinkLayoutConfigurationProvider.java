// Stand-in for the base graph layout plug-in, which no registry serves.
package ilog.views.eclipse.graphlayout.properties.sections.control;

/**
 * Previews link layouts.
 */
public class DefaultLinkLayoutConfigurationProvider extends DefaultGraphLayoutConfigurationProvider {
}
