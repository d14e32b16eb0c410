package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a row's two text views and rating bar; each reference is set once here.
 */
public final class RatingRowBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final RatingBar ratingBar;

    public RatingRowBinding(ConstraintLayout rootView, TextView firstText, TextView secondText, RatingBar ratingBar) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.ratingBar = ratingBar;
    }
}
