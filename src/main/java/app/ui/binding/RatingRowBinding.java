package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the rating dialog's title, submit button and rating bar; each reference is set once here.
 */
public final class RatingRowBinding {
    public final TextView titleText;
    public final TextView submitButton;
    public final RatingBar ratingBar;

    public RatingRowBinding(ConstraintLayout rootView, TextView titleText, TextView submitButton, RatingBar ratingBar) {
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
    }
}
