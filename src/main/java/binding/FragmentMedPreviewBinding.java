/*
 * Groups the views of the medicine preview screen into one immutable holder, where each field is
 * set once in the constructor and never changed. The constructor takes seventeen views but fills
 * eighteen fields, because one field is copied from another argument instead of being passed in.
 * Several parameters share a type, so views must be passed in parameter order: a swap still
 * compiles.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the medicine preview screen (GalriTix). The buttons are read by
 * GalriTixFragment, the other views by updateValues(). filterView is the right header button.
 */
public final class FragmentMedPreviewBinding {
    public final FrameLayout root;
    public final ImageView leftButton;
    public final ImageView rightButton;
    /**
     * Has no constructor parameter of its own. It holds the same object as rightButton.
     */
    public final View filterView;
    public final ImageView mealImage;
    public final TextView mealTypeText;
    public final ImageView deleteButton;
    public final ConstraintLayout detailsView;
    public final ImageView typeImage;
    public final TextView medicineNameText;
    public final RecyclerView timesList;
    public final ConstraintLayout hintView;
    public final TextView daysText;
    public final TextView prescribedByText;
    public final TextView pillsText;
    public final TextView pillsPerDoseText;
    public final TextView prescriptionNameText;
    public final TextView remainingText;

    /**
     * Seventeen parameters fill eighteen fields. The seven TextView parameters are interchangeable
     * to the compiler, so passing two of them in the wrong order would show text in the wrong
     * view.
     */
    public FragmentMedPreviewBinding(FrameLayout root, ImageView leftButton, ImageView rightButton, ImageView mealImage, TextView mealTypeText, ImageView deleteButton, ConstraintLayout detailsView, ImageView typeImage, TextView medicineNameText, RecyclerView timesList, ConstraintLayout hintView, TextView daysText, TextView prescribedByText, TextView pillsText, TextView pillsPerDoseText, TextView prescriptionNameText, TextView remainingText) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        // Copies the rightButton reference instead of taking a separate view, so a listener or
        // visibility change made through filterView acts on rightButton too.
        this.filterView = rightButton;
        this.mealImage = mealImage;
        this.mealTypeText = mealTypeText;
        this.deleteButton = deleteButton;
        this.detailsView = detailsView;
        this.typeImage = typeImage;
        this.medicineNameText = medicineNameText;
        this.timesList = timesList;
        this.hintView = hintView;
        this.daysText = daysText;
        this.prescribedByText = prescribedByText;
        this.pillsText = pillsText;
        this.pillsPerDoseText = pillsPerDoseText;
        this.prescriptionNameText = prescriptionNameText;
        this.remainingText = remainingText;
    }
}
