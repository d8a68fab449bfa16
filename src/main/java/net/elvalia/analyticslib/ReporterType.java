/*
 * Defines FIREBASE as the only reporter kind.
 */
package net.elvalia.analyticslib;

public enum ReporterType {
    FIREBASE;
    /**
     * Builds a new array on each call.
     */
    public static final ReporterType[] getAll() {
        return new ReporterType[]{FIREBASE};
    }
}
