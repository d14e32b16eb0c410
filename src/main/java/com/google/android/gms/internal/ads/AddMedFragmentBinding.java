/*
 * Holds the seven views of an add-medicine list screen as final fields, each stored exactly as it
 * is passed to the constructor.
 */
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the AddMed list screen (layout fragment_add_med), built by AddMedFragment.onCreateView
 * in the order of its constructor.
 */
public final class AddMedFragmentBinding {
    public final FrameLayout root;
    public final ImageView backArrow;
    public final AppCompatButton doneBt;
    public final TextView titleText;
    public final RecyclerView medicinesRcv;
    public final AppCompatButton presNameBt;
    public final ConstraintLayout addMedContent;

    /**
     * Parameters are positional, and doneBt and presNameBt share a type, so swapping them compiles
     * and wires the wrong button. No argument is null-checked, and a null argument stays null in
     * its field.
     */
    public AddMedFragmentBinding(FrameLayout root, ImageView backArrow, AppCompatButton doneBt, TextView titleText, RecyclerView medicinesRcv, AppCompatButton presNameBt, ConstraintLayout addMedContent) {
        this.root = root;
        this.backArrow = backArrow;
        this.doneBt = doneBt;
        this.titleText = titleText;
        this.medicinesRcv = medicinesRcv;
        this.presNameBt = presNameBt;
        this.addMedContent = addMedContent;
    }
}
