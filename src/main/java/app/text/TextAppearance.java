package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.ui.platform.y_2;

import appres.ViewBindings;
import fonts.FontLoader;

/**
 * Reads a text appearance style once and applies it to a TextPaint. Its font resource is loaded
 * blocking or asynchronously, with a family typeface as fallback.
 */
public final class TextAppearance {
    private static final String TAG = "TextAppearance";
    public final String fontFamily;
    public final int fontFamilyIndex;
    public boolean fontLoaded;
    public final int fontId;
    public final int textStyle;
    public ColorStateList textColor;
    public float textSize;
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int id) {
        this.fontLoaded = false;
        TypedArray a = context.obtainStyledAttributes(id, ViewBindings.TEXT_APPEARANCE);
        this.textSize = a.getDimension(0, 0.0f);
        this.textColor = AttrResolver.resolveColorStateList(context, a, 3);
        AttrResolver.resolveColorStateList(context, a, 4);
        AttrResolver.resolveColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        this.fontFamilyIndex = a.getInt(1, 1);
        // Attribute 12 wins over 10 when present. fontId and fontFamily both come from the chosen
        // one.
        int fontFamilyId = a.hasValue(12) ? 12 : 10;
        this.fontId = a.getResourceId(fontFamilyId, 0);
        this.fontFamily = a.getString(fontFamilyId);
        a.getBoolean(14, false);
        this.shadowColor = AttrResolver.resolveColorStateList(context, a, 6);
        this.shadowDx = a.getFloat(7, 0.0f);
        this.shadowDy = a.getFloat(8, 0.0f);
        this.shadowRadius = a.getFloat(9, 0.0f);
        a.recycle();
        TypedArray textAppearanceAttributes = context.obtainStyledAttributes(id, ViewBindings.LETTER_SPACING_APPEARANCE);
        boolean hasLetterSpacing2 = textAppearanceAttributes.hasValue(0);
        // Letter spacing is applied only when the style sets it, so an unset value never
        // overwrites the paint's spacing with 0.
        this.hasLetterSpacing = hasLetterSpacing2;
        this.letterSpacing = textAppearanceAttributes.getFloat(0, 0.0f);
        textAppearanceAttributes.recycle();
    }

    /**
     * Blocking load. fontLoaded caches the outcome, so after a failure later calls return the same
     * fallback instead of retrying.
     */
    public final Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips loading and goes straight to the fallback.
        if (!context.isRestricted()) {
            // A missing or unsupported font resource falls back silently. Any other exception is
            // logged first.
            try {
                this.typeface = FontLoader.loadFont(context, this.fontId, new TypedValue(), 0, (FontLoader.FontLoadCallback) null, false, false);
                Typeface typeface2 = this.typeface;
                if (typeface2 != null) {
                    // Applies textStyle to the loaded font.
                    this.typeface = Typeface.create(typeface2, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e2) {
                Log.d(TAG, "Error loading font " + this.fontFamily, e2);
            }
        }
        // Fills in a typeface only if loading left it null.
        createFallbackTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Calls callback.H with (typeface, true) when a result is already settled, or with false once
     * the loader delivers. Failures reach callback.G: 1 for a missing resource, -3 for other
     * errors, and -4 is handed to failAsync on a restricted context.
     */
    public final void fetchFont(Context context, y_2 callback) {
        if (isFontAvailable(context)) {
            getFont(context);
        } else {
            createFallbackTypeface();
        }
        int i = this.fontId;
        // With no font resource there is nothing to fetch, and the fallback set above is final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.H(this.typeface, true);
            return;
        }
        try {
            FontLoader.FontLoadCallback fontCallback = new FontLoader.FontLoadCallback() {
                @Override
                public final void onLoaded(Typeface typeface) {
                    // The style is reapplied to the loaded font, and fontLoaded is set before
                    // notifying, so the callback sees a settled state.
                    TextAppearance.this.typeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.H(TextAppearance.this.typeface, false);
                }

                @Override
                public final void onFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.G(reason);
                }
            };
            if (context.isRestricted()) {
                fontCallback.failAsync(-4);
            } else {
                FontLoader.loadFont(context, i, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.G(1);
        } catch (Exception e2) {
            Log.d(TAG, "Error loading font " + this.fontFamily, e2);
            this.fontLoaded = true;
            callback.G(-3);
        }
    }

    /**
     * Probes with the final loadFont argument true, unlike getFont. Only a non-null result counts
     * as available.
     */
    public final boolean isFontAvailable(Context context) {
        int id = this.fontId;
        Typeface fontForResourceIdentifier;
        if (id == 0 || context.isRestricted()) {
            fontForResourceIdentifier = null;
        } else {
            fontForResourceIdentifier = FontLoader.loadFont(context, id, new TypedValue(), 0, (FontLoader.FontLoadCallback) null, false, true);
        }
        return fontForResourceIdentifier != null;
    }

    /**
     * An available font is applied at once. Otherwise the paint gets the fallback now and is
     * updated again through AppearanceCallback when the fetch finishes.
     */
    public final void applyFont(Context context, TextPaint textPaint, y_2 callback) {
        if (isFontAvailable(context)) {
            applyTextPaint(context, textPaint, getFont(context));
            return;
        }
        createFallbackTypeface();
        applyTextPaint(context, textPaint, this.typeface);
        fetchFont(context, new AppearanceCallback(this, context, textPaint, callback));
    }

    public final void applyTextPaint(Context context, TextPaint textPaint, Typeface tf) {
        // A null result from adjustForConfiguration keeps tf as given.
        Typeface resolvedTypeface = TypefaceUtils.adjustForConfiguration(context.getResources().getConfiguration(), tf);
        if (resolvedTypeface != null) {
            tf = resolvedTypeface;
        }
        textPaint.setTypeface(tf);
        // Only styles the typeface lacks are synthesized. For example, textStyle 3 (bold italic)
        // on a bold typeface (style 1) gives 3 & ~1 = 2: no fake bold, and italic is faked with a
        // -0.25 skew.
        int newTextStyle = this.textStyle & (~tf.getStyle());
        textPaint.setFakeBoldText((newTextStyle & 1) != 0);
        textPaint.setTextSkewX((newTextStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Tries the family name with textStyle first, then the family index: 1 sans serif, 2 serif, 3
     * monospace, anything else default, with textStyle applied.
     */
    public final void createFallbackTypeface() {
        Typeface typeface2 = this.typeface;
        int i = this.textStyle;
        // An existing typeface is kept, so this only fills a gap.
        if (typeface2 == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, i);
        }
        if (this.typeface == null) {
            int i2 = this.fontFamilyIndex;
            if (i2 == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i2 == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i2 != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    public final void updateDrawState(Context context, TextPaint textPaint, y_2 callback) {
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Colors follow the paint's drawable state. Text defaults to opaque black when no color is
        // set, and shadow to 0, fully transparent.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }
}
