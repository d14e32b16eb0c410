package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a confirm dialog's root layout, its message and its no and yes buttons; references never
 * change after construction.
 */
public final class TextRowBinding {
    public final ConstraintLayout rootLayout;
    public final TextView noButton;
    public final TextView messageText;
    public final TextView yesButton;
    public final ImageView iconImage;

    public TextRowBinding(ConstraintLayout rootLayout, TextView noButton, TextView messageText, TextView yesButton) {
        this.rootLayout = rootLayout;
        this.noButton = noButton;
        this.messageText = messageText;
        this.yesButton = yesButton;
        this.iconImage = null;
    }

    /**
     * The binding of the confirm dialogs that also show an icon.
     */
    public TextRowBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView noButton, TextView messageText, TextView yesButton) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.noButton = noButton;
        this.messageText = messageText;
        this.yesButton = yesButton;
    }
}
