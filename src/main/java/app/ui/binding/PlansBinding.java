/*
 * Nine view references of the plans screen, held in final fields that the constructor stores
 * exactly as passed, with no checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the plans screen's root layout and the views the screen uses; references never change
 * after construction.
 */
public final class PlansBinding {
    public final FrameLayout rootView;
    public final ImageView backButton;
    public final ImageView settingsButton;
    public final ConstraintLayout contentLayout;
    /**
     * An androidx CardView, not the MaterialCardView type that ReminderBinding uses for its cards.
     */
    public final CardView card;
    public final LottieAnimationView premiumBt;
    public final RecyclerView recyclerView;
    public final ImageView addButton;
    /**
     * A TextView, like scannerBt in ReminderBinding, while addButton is an ImageView.
     */
    public final TextView scanButton;

    /**
     * Parameter order matches field order. Swapping two same-typed arguments, such as backButton,
     * settingsButton or addButton, still compiles but binds the wrong views.
     */
    public PlansBinding(FrameLayout rootView, ImageView backButton, ImageView settingsButton, ConstraintLayout contentLayout,
            CardView card, LottieAnimationView premiumBt, RecyclerView recyclerView, ImageView addButton, TextView scanButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.settingsButton = settingsButton;
        this.contentLayout = contentLayout;
        this.card = card;
        this.premiumBt = premiumBt;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.scanButton = scanButton;
    }
}
