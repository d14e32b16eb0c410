package app.version;

import android.content.Context;

import androidx.annotation.NonNull;

import ba.l_2;

/** Components for library registration. */
public final class LibraryVersionComponents {
    /** Used to get the version of this library with the given {@link Context}. */
    public interface VersionProvider<T> {
        @NonNull
        String resolveVersion(@NonNull Context context);
    }

    /**
     * Creates a component which registers the version of the given library, resolved from the
     * {@link Context} it depends on.
     */
    @NonNull
    public static ba.c_2<?> createComponentWithContext(
            @NonNull String libraryName, @NonNull VersionProvider<Context> versionProvider) {

        ba.c_2.a_2 builder = ba.c_2.a(LibraryVersionComponent.class);
        builder.e = 1;
        // Declares the Context dependency that the factory's container.a(Context.class) lookup
        // relies on.
        builder.a(l_2.a(Context.class));
        builder.f = new LibraryVersionComponentFactory(libraryName, versionProvider);
        return builder.b();
    }

    /**
     * Creates a component which registers a simple version of the given library.
     */
    @NonNull
    public static ba.c_2<?> createComponent(
            @NonNull String libraryName, @NonNull String versionName) {

        // The version object is built eagerly, so a null name or version throws here, at
        // registration.
        @NonNull LibraryVersion component = new LibraryVersion(libraryName, versionName);
        ba.c_2.a_2 builder = ba.c_2.a(LibraryVersionComponent.class);
        builder.e = 1;
        // Wraps the already-built instance, so no Context dependency is declared.
        builder.f = new ba.a_2(component);
        return builder.b();
    }
}
