package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the AddMed list screen (layout 0x7f0c0046), built by AddMedFragment.onCreateView
 * in the order of its constructor: a root, b back, c action button, d title, e medicine list,
 * f prescription-name button, g content.
 */
public final class nc1 {
    public final FrameLayout a;
    public final ImageView b;
    public final AppCompatButton c;
    public final TextView d;
    public final RecyclerView e;
    public final AppCompatButton f;
    public final ConstraintLayout g;

    public nc1(FrameLayout a, ImageView b, AppCompatButton c, TextView d, RecyclerView e, AppCompatButton f, ConstraintLayout g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
