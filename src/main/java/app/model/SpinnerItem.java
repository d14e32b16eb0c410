/*
 * Immutable value for a spinner entry, holding an image resource id and text. The constructor
 * copies the single image id into all three image fields, so they start equal. equals, hashCode
 * and toString cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * SpinnerItem is a data class representing an item in a spinner.
 * It holds information about the image and text to be displayed, as well as it's selected and unselected state.
 */
public final class SpinnerItem {

    /**
     * Takes one image id, so the selected and unselected ids cannot be set separately.
     */
    public SpinnerItem(int image, String text) {
        this.imageResId = image;
        this.text = text;
        this.selectedImageResId = image;
        this.unselectedImageResId = image;
    }

    public final int imageResId;

    public final String text;

    public final int selectedImageResId;

    public final int unselectedImageResId;

    public String toString() {
        return "SpinnerItem(imageResId=" + this.imageResId + ", text=" + this.text + ", selectedImageResId=" + this.selectedImageResId + ", unselectedImageResId=" + this.unselectedImageResId + ')';
    }

    public int hashCode() {
        // Fields fold in declared order as result*31 + next; for image 1 and text "a" this gives
        // 1, then 31+97 = 128, then 3969, then 123040.
        int result = Integer.hashCode(this.imageResId);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + Integer.hashCode(this.selectedImageResId);
        return result * 31 + Integer.hashCode(this.unselectedImageResId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpinnerItem)) {
            return false;
        }

        // Fields are checked in declared order, and the first one that differs returns false.
        if (this.imageResId != ((SpinnerItem) other).imageResId) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, ((SpinnerItem) other).text)) {
            return false;
        } else if (this.selectedImageResId != ((SpinnerItem) other).selectedImageResId) {
            return false;
        } else if (this.unselectedImageResId != ((SpinnerItem) other).unselectedImageResId) {
            return false;
        } else {
            return true;
        }
    }
}
