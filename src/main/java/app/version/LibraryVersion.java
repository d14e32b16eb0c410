package app.version;

import androidx.annotation.NonNull;

/**
 * A simple library version, which pairs a unique identifier for the library with a string
 * representing the version.
 *
 */
public final class LibraryVersion extends LibraryVersionComponent {
    @NonNull
    public final String libraryName;

    @NonNull
    public final String version;

    @Override
    public final String toString() {
        return androidx.activity.f.j(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version,
                "}");
    }

    /**
     * Nulls are rejected here, so equals and hashCode can dereference both fields without checks.
     */
    public LibraryVersion(@NonNull String libraryName, @NonNull String version) {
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
    @NonNull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @NonNull
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryVersionComponent with the same name and version is equal, whatever its class.
        // hashCode uses only those two strings, so equal objects hash alike.
        if (o instanceof LibraryVersionComponent) {
            LibraryVersionComponent other = (LibraryVersionComponent) o;
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with XOR and the multiplier, so swapping name and version changes
        // the hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }
}
