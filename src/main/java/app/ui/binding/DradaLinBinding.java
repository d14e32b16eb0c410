/*
 * Groups nine view references of one screen into final fields, so the screen's code reaches them
 * through a single object; the class has no logic of its own.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the prescription details screen (DradaLin). shareButton is the edit button.
 */
public final class DradaLinBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final ImageView shareButton;
    /**
     * medicinesList and noActMed are independent fields; nothing here links the list's contents to
     * the other view.
     */
    public final RecyclerView medicinesList;
    public final ConstraintLayout noActMed;
    public final TextView prescriptionName;
    public final TextView dates;
    public final TextView note;
    public final TextView prescribedBy;

    /**
     * Each argument is stored exactly as given, with no null checks, so a null passed here is what
     * later screen code reads.
     */
    public DradaLinBinding(FrameLayout root, ImageView backButton, ImageView shareButton, RecyclerView medicinesList, ConstraintLayout noActMed, TextView prescriptionName, TextView dates, TextView note, TextView prescribedBy) {
        this.root = root;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.medicinesList = medicinesList;
        this.noActMed = noActMed;
        this.prescriptionName = prescriptionName;
        this.dates = dates;
        this.note = note;
        this.prescribedBy = prescribedBy;
    }
}
