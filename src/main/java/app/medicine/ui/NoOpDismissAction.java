package app.medicine.ui;

/**
 * Used as the dismiss action of ConfirmLeaveAction. It does nothing.
 */
public final class NoOpDismissAction extends yf.k_2 implements xf.a_2 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();
    public NoOpDismissAction() {
        super(0);
    }
    @Override
    public final Object b() {
        return nf.i_2.a;
    }
}
