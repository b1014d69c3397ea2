/*
 * Marker interface that adds nothing beyond what ValueProvider declares.
 */
package unnamed;

public interface ModelMarker extends ValueProvider {}
