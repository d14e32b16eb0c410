package app.version;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * The overall version of a set of dependencies.
 *
 */
public final class LibraryVersionSet implements VersionDescriber {

    public LibraryVersionSet(
            @NonNull Set<LibraryVersionComponent> libraries, @NonNull LibraryVersionRegistry registry) {
        // The description is fixed at construction. Later changes to the passed set are not
        // reflected in it.
        description = joinComponents(libraries);
        this.registry = registry;
    }

    /**
     * Builds "name/version" pairs joined by single spaces, with no trailing space. The order
     * follows the set's iterator, and an empty set yields an empty string.
     */
    @NonNull
    public static String joinComponents(@NonNull Set<LibraryVersionComponent> components) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersionComponent> iter = components.iterator();
        while (iter.hasNext()) {
            LibraryVersionComponent component = iter.next();
            builder.append(component.getLibraryName());
            builder.append('/');
            builder.append(component.getVersion());
            if (iter.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @NonNull
    public final String description;

    @NonNull
    public final LibraryVersionRegistry registry;

    @Override
    @NonNull
    public final String describe() {
        Set<LibraryVersionComponent> versions;
        synchronized (registry.versions) {
            versions = Collections.unmodifiableSet(registry.versions);
        }
        // With nothing registered, only the fixed description is returned, with no trailing space.
        if (versions.isEmpty()) {
            return description;
        }

        Set<LibraryVersionComponent> currentVersions;
        synchronized (registry.versions) {
            currentVersions = Collections.unmodifiableSet(registry.versions);
        }
        return description + ' ' + joinComponents(currentVersions);
    }
}
