/*
 * Nineteen view references of the reminders screen, held in final fields that the single
 * constructor fills from its arguments in order, with no checks or other logic.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the reminders screen's root layout and the views the screen uses; references never change
 * after construction.
 */
public final class ReminderBinding {
    public final FrameLayout rootView;
    /**
     * addMedFab, closeTooltip and addPresFab share the ExtendedFloatingActionButton type, so the
     * compiler cannot tell them apart.
     */
    public final ExtendedFloatingActionButton addMedFab;
    public final ExtendedFloatingActionButton closeTooltip;
    public final ExtendedFloatingActionButton addPresFab;
    public final ImageView crossTooltip;
    /**
     * Four MaterialCardView fields follow in a row: firstTimeCard, hisCard, historyCard and
     * medCard.
     */
    public final MaterialCardView firstTimeCard;
    public final MaterialCardView hisCard;
    public final MaterialCardView historyCard;
    public final MaterialCardView medCard;
    /**
     * degree180Img and premiumBt are both LottieAnimationView, so they are interchangeable to the
     * compiler.
     */
    public final LottieAnimationView degree180Img;
    public final ConstraintLayout topView;
    public final ScrollView scrollView;
    public final TextView dismiss;
    public final LottieAnimationView premiumBt;
    public final ImageView presFirstImg;
    public final ImageView presImg;
    public final RecyclerView scheduleRv;
    public final TextView scannerBt;
    public final ImageView helpBt;

    /**
     * Many parameters share a type: three ExtendedFloatingActionButtons, four MaterialCardViews,
     * two LottieAnimationViews, and several ImageViews and TextViews. A caller that swaps two of
     * them still compiles but binds the wrong view, so the argument order must follow the field
     * order exactly.
     */
    public ReminderBinding(FrameLayout rootView, ExtendedFloatingActionButton addMedFab,
            ExtendedFloatingActionButton closeTooltip, ExtendedFloatingActionButton addPresFab, ImageView crossTooltip,
            MaterialCardView firstTimeCard, MaterialCardView hisCard, MaterialCardView historyCard, MaterialCardView medCard,
            LottieAnimationView degree180Img, ConstraintLayout topView, ScrollView scrollView, TextView dismiss,
            LottieAnimationView premiumBt, ImageView presFirstImg, ImageView presImg, RecyclerView scheduleRv,
            TextView scannerBt, ImageView helpBt) {
        // Each argument is stored as given. A null is kept and fails only when later code touches
        // that field.
        this.rootView = rootView;
        this.addMedFab = addMedFab;
        this.closeTooltip = closeTooltip;
        this.addPresFab = addPresFab;
        this.crossTooltip = crossTooltip;
        this.firstTimeCard = firstTimeCard;
        this.hisCard = hisCard;
        this.historyCard = historyCard;
        this.medCard = medCard;
        this.degree180Img = degree180Img;
        this.topView = topView;
        this.scrollView = scrollView;
        this.dismiss = dismiss;
        this.premiumBt = premiumBt;
        this.presFirstImg = presFirstImg;
        this.presImg = presImg;
        this.scheduleRv = scheduleRv;
        this.scannerBt = scannerBt;
        this.helpBt = helpBt;
    }
}
