/*
 * Memoizing wrapper for a javax.inject Provider. The first get runs the delegate under the
 * instance lock and stores the result; later calls read the volatile field and return without
 * locking. UNINITIALIZED is a private sentinel, so a delegate result of null is cached like any
 * other value.
 */
package app.provider;

import javax.inject.Provider;

/** A provider that will ensure an instance is only created once */
public final class ScopedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile Object value = UNINITIALIZED;
  public volatile Provider<T> factory;

  public ScopedProvider(Provider<T> delegate) {
    this.factory = delegate;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Object instance = this.value;
    if (instance == UNINITIALIZED) {
      synchronized (this) {
        instance = this.value;
        if (instance == UNINITIALIZED) {
          instance = factory.get();
          // A delegate that calls get on this same provider re-enters the lock on the same thread
          // and may already have stored a value. A second, different result is rejected instead of
          // overwriting it.
          Object current = this.value;
          boolean currentlyInitialized = current != UNINITIALIZED;
          if (currentlyInitialized && current != instance) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + current
                    + " & "
                    + instance
                    + ". This is likely due to a circular dependency.");
          }
          this.value = instance;
          // Once the value is stored the factory is never called again, so dropping the reference
          // lets it be garbage collected.
          factory = null;
        }
      }
    }
    return (T) instance;
  }

  public static <P extends Provider<T>, T> Provider<T> scoped(P delegate) {
    // A provider that is already scoped is returned as is rather than wrapped a second time.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider<>(delegate);
  }
}
