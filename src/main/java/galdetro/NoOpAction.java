package galdetro;

/**
 * Shared stateless cancel callback. It only returns the unit value.
 */
public final class NoOpAction extends yf.k_2 implements xf.a_2 {
        public static final NoOpAction INSTANCE;

        static {
            NoOpAction noOpAction = new NoOpAction();
            INSTANCE = noOpAction;
        }

        public NoOpAction() {
            super(0);
        }

        @Override
        public final Object b() {
            return nf.i_2.a;
        }
    }
