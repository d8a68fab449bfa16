/*
 * Defines two analytics event kinds; getAll returns both in declaration order.
 */
package net.elvalia.analyticslib;

public enum EventType {
    SELECT_CONTENT,
    CUSTOM;
    /**
     * Builds a new array on each call.
     */
    public static final EventType[] getAll() {
        return new EventType[]{SELECT_CONTENT, CUSTOM};
    }
}
