/*
 * Does nothing and returns Unit.INSTANCE; CancelClickAction passes the shared INSTANCE as one of
 * the confirm dialog's two callbacks.
 */
package dortaren.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
