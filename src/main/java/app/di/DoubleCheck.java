/*
 * Wraps a provider so that its value is made at most once and then shared. get calls the wrapped
 * provider under a lock on first use and returns the cached result on every later call, from any
 * thread.
 */
package app.di;

import javax.inject.Provider;
import dagger.Lazy;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> provider;
    /**
     * Starts as the UNINITIALIZED sentinel rather than null, so a provider that returns null is
     * still cached.
     */
    public volatile Object value = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    public static Provider wrap(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        return new DoubleCheck<>(scopedProvider);
    }

    @Override
    public T get() {
        T result = (T) this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) this.value;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object current = this.value;
                    // A provider that calls back into this get on the same thread re-enters the
                    // lock and stores a value first; the outer call accepts that value only if it
                    // is the same object, and otherwise throws.
                    if (current == UNINITIALIZED || current == result) {
                        this.value = result;
                        // The provider is dropped once the value is stored, since it is never
                        // called again.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
