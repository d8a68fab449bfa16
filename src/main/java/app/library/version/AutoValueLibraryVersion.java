/*
 * Immutable value holder returned by LibraryVersion.create. It rejects null inputs when built and
 * gives value semantics: two instances with equal name and version strings are equal, hash alike
 * and print the same. Equality goes through the abstract getters, so it also matches any other
 * LibraryVersion subclass holding the same strings.
 */
package app.library.version;

import javax.annotation.Nonnull;

public final class AutoValueLibraryVersion extends LibraryVersion {

    /**
     * Throws NullPointerException naming the first null argument. libraryName is checked first, so
     * when both are null the message is "Null libraryName".
     */
    public AutoValueLibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // For name "core" and version "1.2" this yields "LibraryVersion{libraryName=core,
        // version=1.2}".
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return (this.libraryName.equals(that.getLibraryName()))
                    && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the multiplier 1000003 in int arithmetic, where
        // overflow wraps: ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash. It uses the same two
        // strings as equals, so equal values hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= version.hashCode();
        return h$;
    }

    public final String libraryName;
    public final String version;

}
