/*
 * Supplies a single Function0 for places where a callback is required but no action should follow.
 */
package app.mainui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback; invoke does nothing and returns Unit.
 */
public final class DismissMedInfoWithPresAction extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final DismissMedInfoWithPresAction INSTANCE = new DismissMedInfoWithPresAction();

    public DismissMedInfoWithPresAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
