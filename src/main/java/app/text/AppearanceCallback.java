package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.compose.ui.platform.y_2;

/**
 * Wraps a callback so a fetched typeface reaches the paint before the wrapped callback hears of
 * it. Failures pass straight through.
 */
public final class AppearanceCallback extends y_2 {
    public final TextAppearance appearance;
    public final y_2 callback;
    public final Context context;
    public final TextPaint paint;

    public AppearanceCallback(TextAppearance appearance2, Context context2, TextPaint paint2, y_2 callback2) {
        this.appearance = appearance2;
        this.context = context2;
        this.paint = paint2;
        this.callback = callback2;
    }

    @Override // androidx.compose.ui.platform.y_2
    public final void H(Typeface font, boolean fontResolvedSynchronously) {
        // The paint is updated first, so the wrapped callback sees it already changed.
        this.appearance.applyTextPaint(this.context, this.paint, font);
        this.callback.H(font, fontResolvedSynchronously);
    }

    @Override // androidx.compose.ui.platform.y_2
    public final void G(int reason) {
        this.callback.G(reason);
    }
}
