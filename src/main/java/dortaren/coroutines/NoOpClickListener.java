package dortaren.coroutines;

import android.view.View;

/**
 * Mode only marks which screen registered the listener. Every mode does nothing, so the click has
 * no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int mode;

    public NoOpClickListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // DortaRenFragment: nothing to do
                return;
            case 1:
                // MedInfoWithPresFragment: nothing to do
                return;
            default:
                // UpdateMedFragment: nothing to do
                return;
        }
    }
}
