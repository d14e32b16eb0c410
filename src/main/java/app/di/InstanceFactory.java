/*
 * Provides one fixed instance, given at creation, and returns that same object from every get
 * call.
 */
package app.di;

import dagger.Lazy;

public final class InstanceFactory<T> implements ScopedProvider<T>, Lazy<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        // of rejects null, so an instance built through it never returns null from get.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
