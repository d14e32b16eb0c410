package com.google.android.gms.internal.ads;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the medicines screen (layout fragment_medicines), built by MedicinesFragment.onCreateView
 * in the order of its constructor.
 */
public final class MedicinesFragmentBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final TextView bubbleText;
    public final RecyclerView medicinesRcv;
    public final LottieAnimationView noDataAnimation;
    /** Empty-state container, shown when there is no medicine at all. */
    public final ConstraintLayout noActMed;
    /** Shown when a search matches nothing. */
    public final TextView noMedicines;
    public final LottieAnimationView premiumBt;
    /** Search icon: clears the search text, or focuses the field. */
    public final ImageView searchIcon;
    public final CardView searchCard;
    public final EditText searchInput;
    public final ImageView settingsButton;
    public final CardView topCard;

    public MedicinesFragmentBinding(FrameLayout root, ImageView backButton, TextView bubbleText, RecyclerView medicinesRcv,
            LottieAnimationView noDataAnimation, ConstraintLayout noActMed, TextView noMedicines, LottieAnimationView premiumBt,
            ImageView searchIcon, CardView searchCard, EditText searchInput, ImageView settingsButton, CardView topCard) {
        this.root = root;
        this.backButton = backButton;
        this.bubbleText = bubbleText;
        this.medicinesRcv = medicinesRcv;
        this.noDataAnimation = noDataAnimation;
        this.noActMed = noActMed;
        this.noMedicines = noMedicines;
        this.premiumBt = premiumBt;
        this.searchIcon = searchIcon;
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.settingsButton = settingsButton;
        this.topCard = topCard;
    }
}
