/*
 * Abstract AutoValue type pairing a library name with a version string, both non-null. create
 * returns the concrete AutoValueLibraryVersion.
 */
package app.library.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {
    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();

    public static LibraryVersion create(String libraryName, String version) {
        return new AutoValueLibraryVersion(libraryName, version);
    }
}
