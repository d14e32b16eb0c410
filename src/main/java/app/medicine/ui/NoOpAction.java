package app.medicine.ui;

/**
 * Does nothing and returns nf.i_2.a. Callers can share the single INSTANCE.
 */
public final class NoOpAction extends yf.k_2 implements xf.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() {
        super(0);
    }
    @Override
    public final Object b() {
        return nf.i_2.a;
    }
}
