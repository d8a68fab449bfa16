package app.library.version;

import app.common.Version;

/** Accesses version provider from a separate artifact if available or null otherwise. */
public final class OptionalVersionProvider {

    public static String getVersion() {
        // NoClassDefFoundError means Version is not on the runtime classpath. Null reports that
        // case.
        try {
            return Version.lowest.toString();
        } catch (NoClassDefFoundError error) {
            return null;
        }
    }
}
