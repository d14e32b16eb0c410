package app.core.ui;

import android.widget.ImageView;

/**
 * Sets a row's form icon and hands back a fresh builder for the text that goes next to it.
 */
public final class IconTextHelper {
    private IconTextHelper() {
    }

    public static StringBuilder withIcon(ImageView icon, int drawableRes) {
        icon.setImageResource(drawableRes);
        return new StringBuilder();
    }
}
