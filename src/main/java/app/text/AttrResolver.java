package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class AttrResolver {

    /**
     * Prefers a list loaded through AppCompatResources from the attribute's resource id. Falls
     * back to the TypedArray's own value when the attribute is absent, is not a reference (id 0),
     * or that lookup returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray ta, int index) {
        int resId;
        if (!ta.hasValue(index) || (resId = ta.getResourceId(index, 0)) == 0) {
            return ta.getColorStateList(index);
        }
        ColorStateList result = AppCompatResources.getColorStateList(context, resId);
        if (result != null) {
            return result;
        }
        return ta.getColorStateList(index);
    }

    /**
     * Same order as resolveColorStateList, read through TintTypedArray.
     */
    public static ColorStateList resolveToolbarColorStateList(Context context, TintTypedArray attrs, int index) {
        int resId;
        if (!attrs.hasValue(index) || (resId = attrs.getResourceId(index, 0)) == 0) {
            return attrs.getColorStateList(index);
        }
        ColorStateList result = AppCompatResources.getColorStateList(context, resId);
        if (result != null) {
            return result;
        }
        return attrs.getColorStateList(index);
    }

    /**
     * Same fallback order for drawables, loaded through AppCompatResources.
     */
    public static Drawable resolveDrawable(Context context, TypedArray ta, int index) {
        int resId;
        if (!ta.hasValue(index) || (resId = ta.getResourceId(index, 0)) == 0) {
            return ta.getDrawable(index);
        }
        Drawable result = AppCompatResources.getDrawable(context, resId);
        if (result != null) {
            return result;
        }
        return ta.getDrawable(index);
    }

    /**
     * True from 130% text scaling up: 1.3 gives true, 1.15 gives false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
