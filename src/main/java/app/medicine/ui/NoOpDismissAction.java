/*
 * An empty no-argument callback returning Unit.INSTANCE. ConfirmLeaveAction passes its shared
 * INSTANCE as a dialog callback.
 */
package app.medicine.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();
    public NoOpDismissAction() {
        super(0);
    }
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
