/*
 * Builds container components that each add one LibraryVersion to the set bound under
 * LibraryVersion.class, which VersionInfoComponent reads with setOf. A version can be fixed up
 * front. It can also be computed from the Android Context once the container builds the component.
 */
package app.library.version;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class LibraryVersionRegistrar {

    public static Component<?> libraryVersion(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static Component<?> libraryVersionWithContext(
            String libraryName, VersionExtractor<Context> versionExtractor) {
        // Context is declared required so the container supplies it before the factory runs. The
        // extractor is called only then, not at registration time.
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(c -> createLibraryVersion(libraryName, versionExtractor, c))
                .build();
    }

    public static LibraryVersion createLibraryVersion(
            String libraryName, VersionExtractor extractor, ComponentContainer container) {
        final Context context = container.get(Context.class);
        // If the extractor returns null, the value constructor throws NullPointerException with
        // "Null version".
        return LibraryVersion.create(libraryName, extractor.extract(context));
    }

    public interface VersionExtractor<T> {
        String extract(T t);
    }
}
