/*
 * Ten view references of the settings screen, held in final fields that one constructor fills by
 * storing each argument as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the settings screen (R.layout.fragment_settings), in the order SettingsFragment builds it.
 */
public final class SettingsBinding {
    public final FrameLayout root;
    public final ImageView backBt;
    /**
     * Typed as plain View, the only field here not narrowed to a specific widget class.
     */
    public final View divider;
    /**
     * Seven of the fields, feedBackCon through upgradeNowCon, are ConstraintLayout rows.
     */
    public final ConstraintLayout feedBackCon;
    public final ConstraintLayout howToCon;
    public final ConstraintLayout privacyPolCon;
    public final ConstraintLayout quitCon;
    public final ConstraintLayout rateUsCon;
    public final ConstraintLayout shareCon;
    public final ConstraintLayout upgradeNowCon;

    /**
     * The seven ConstraintLayout parameters are interchangeable to the compiler, so a wrong order
     * compiles and binds rows to the wrong fields.
     */
    public SettingsBinding(FrameLayout root, ImageView backBt, View divider, ConstraintLayout feedBackCon, ConstraintLayout howToCon,
            ConstraintLayout privacyPolCon, ConstraintLayout quitCon, ConstraintLayout rateUsCon, ConstraintLayout shareCon,
            ConstraintLayout upgradeNowCon) {
        // No null checks are made: a missing view passed as null is kept and fails only when later
        // code uses it.
        this.root = root;
        this.backBt = backBt;
        this.divider = divider;
        this.feedBackCon = feedBackCon;
        this.howToCon = howToCon;
        this.privacyPolCon = privacyPolCon;
        this.quitCon = quitCon;
        this.rateUsCon = rateUsCon;
        this.shareCon = shareCon;
        this.upgradeNowCon = upgradeNowCon;
    }
}
