package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a text row's root layout and its three text views; references never change after
 * construction.
 */
public final class TextRowBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ImageView iconImage;

    public TextRowBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconImage = null;
    }

    /**
     * The confirm dialogs' binding: icon, no (titleText), message (subtitleText), yes (valueText).
     */
    public TextRowBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
