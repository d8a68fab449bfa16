/*
 * Produces one descriptive string of library versions. Names and versions from the container's
 * LibraryVersion set are joined once at construction. Platform versions from
 * LibraryVersionRegistry are appended each time describe runs. component() declares the set
 * dependency, and create builds the instance, fetching the registry singleton directly rather than
 * from the container.
 */
package app.library.version;

import java.util.Iterator;
import java.util.Set;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class VersionInfoComponent implements VersionInfo {
    public final String versions;
    public final LibraryVersionRegistry platformInfo;

    public VersionInfoComponent(Set<LibraryVersion> sdkVersions, LibraryVersionRegistry platformInfo) {
        // Joined once here, so later changes to the passed set do not show up in describe.
        this.versions = joinVersions(sdkVersions);
        this.platformInfo = platformInfo;
    }

    public static Component<VersionInfo> component() {
        return Component.builder(VersionInfo.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(c -> create(c))
                .build();
    }

    public static VersionInfo create(ComponentContainer container) {
        return new VersionInfoComponent(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance());
    }

    /**
     * Formats each entry as name/version, separated by single spaces, in the set's iteration
     * order. For example {core 1.0, ui 2.3} gives "core/1.0 ui/2.3", and an empty set gives an
     * empty string.
     */
    public static String joinVersions(Set<LibraryVersion> sdkVersions) {
        StringBuilder versionBuilder = new StringBuilder();
        Iterator<LibraryVersion> iterator = sdkVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion sdkVersion = iterator.next();
            versionBuilder.append(sdkVersion.getLibraryName());
            versionBuilder.append('/');
            versionBuilder.append(sdkVersion.getVersion());
            if (iterator.hasNext()) {
                versionBuilder.append(' ');
            }
        }
        return versionBuilder.toString();
    }

    @Override
    public String describe() {
        Set<LibraryVersion> platformVersions = platformInfo.getLibraryVersions();
        // When the registry has no versions, the separator space is left out and the stored string
        // is returned unchanged.
        return platformVersions.isEmpty()
                ? versions
                : versions + " " + joinVersions(platformInfo.getLibraryVersions());
    }
}
