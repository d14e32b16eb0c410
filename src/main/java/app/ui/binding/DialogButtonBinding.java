/*
 * Keeps a FrameLayout root together with the AppCompatButton, ImageView and four TextViews it
 * holds, as final references the constructor sets once.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class DialogButtonBinding {
    public final AppCompatButton button;
    public final FrameLayout rootFrame;
    public final ImageView iconImage;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * The constructor takes rootFrame before button although the fields list button first, and the
     * four labels are matched only by position, so swapping two labels still compiles.
     */
    public DialogButtonBinding(FrameLayout rootFrame, AppCompatButton button, ImageView iconImage, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.rootFrame = rootFrame;
        this.button = button;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
