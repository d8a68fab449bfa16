/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package net.elvalia.analyticslib.eventbox;

public interface EventBoxMarker {
}
