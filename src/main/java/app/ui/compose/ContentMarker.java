/*
 * Marker type for content values; FlowEventCollector casts emissions to it before calling
 * onContent.
 */
package app.ui.compose;

public interface ContentMarker {
}
