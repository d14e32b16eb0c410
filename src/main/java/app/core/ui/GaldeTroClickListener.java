/*
 * Click listener that keeps the variant passed to its constructor and ignores every click, since
 * both switch branches return at once.
 */
package app.core.ui;

import android.view.View;

/**
 * Does nothing, whatever the variant.
 */
public final class GaldeTroClickListener implements View.OnClickListener {
    public final int variant;

    public GaldeTroClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
