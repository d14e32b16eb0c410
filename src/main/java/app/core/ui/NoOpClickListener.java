/*
 * Click listener whose onClick ignores the view and returns.
 */
package app.core.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {}
}
