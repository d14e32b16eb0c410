/*
 * A zero-argument function that does nothing and returns Unit. BackPressedAction passes the shared
 * INSTANCE as the cancel callback of its confirm dialog.
 */
package galdetro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE;

        static {
            INSTANCE = new NoOpAction();
        }

        public NoOpAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
