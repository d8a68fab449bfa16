/*
 * Exposes a shared instance and a static getVersion that builds a new Version from three fixed
 * numbers on each call.
 */
package app.common;

public final class VersionInfo {
    public static final VersionInfo INSTANCE = new VersionInfo();

    public static final Version getVersion() {
        return new Version(1, 8, 21);
    }
}
