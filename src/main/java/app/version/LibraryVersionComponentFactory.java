package app.version;

import android.content.Context;

import androidx.annotation.NonNull;

import ba.x_2;

/**
 * Produces a {@code LibraryVersionComponent} from a {@code VersionProvider}.
 *
 */
public final class LibraryVersionComponentFactory implements ba.f {
    @NonNull
    public final String libraryName;

    @NonNull
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponentFactory(
            @NonNull String libraryName, @NonNull LibraryVersionComponents.VersionProvider versionProvider) {

        // Nothing is checked here. A null name or version only fails as a NullPointerException
        // from LibraryVersion when d runs.
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    @NonNull
    public final LibraryVersionComponent d(@NonNull x_2 container) {
        // The Context and version are resolved on every call to d, not once at construction.
        @NonNull Context context = container.a(Context.class);
        @NonNull String version = versionProvider.resolveVersion(context);
        return new LibraryVersion(libraryName, version);
    }
}
