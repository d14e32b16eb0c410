package app.text;

import android.graphics.Typeface;

import androidx.compose.ui.platform.y_2;

import textlayout.FontApplier;

/**
 * Passes font load results on to the owner's text layout. Once cancelled is set, late results are
 * ignored.
 */
public final class FontApplyCallback extends y_2 {

    public final Typeface typeface;
    public final Owner owner;
    public boolean cancelled;

    /**
     * Implemented by the object that applies the loaded typeface.
     */
    public interface Owner {}

    /**
     * Construct the callback.
     *
     * @param owner applies the typeface and refreshes the text layout
     * @param typeface applied when font loading fails
     */
    public FontApplyCallback(FontApplier owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void H(Typeface typeface, boolean fromMemoryCache) {
        if (!cancelled) {
            // The layout is recalculated only when updateTypeface reports a change, so a repeated
            // identical typeface costs nothing.
            boolean changed = ((FontApplier) owner).helper.updateTypeface(typeface);
            if (changed) {
                ((FontApplier) owner).helper.recalculate(false);
            }
        }
    }

    @Override
    public final void G(int reason) {
        if (!cancelled) {
            // On failure, the typeface given at construction is applied instead of a loaded one.
            boolean changed = ((FontApplier) owner).helper.updateTypeface(typeface);
            if (changed) {
                ((FontApplier) owner).helper.recalculate(false);
            }
        }
    }
}
