package app.di;

import dagger.Lazy;

/**
 * Always returns the one instance it was built with.
 */
public final class InstanceFactory<T> implements ScopedProvider<T>, Lazy<T> {
    public final T instance;

    public InstanceFactory(T t) {
        this.instance = t;
    }

    public static InstanceFactory of(Object t) {
        // Null is rejected here. The constructor itself does not check.
        if (t == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory<>(t);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
