/*
 * Settings rate-us handler. Invoking it shows a RatingDialog on the hosting activity with 3.0f and
 * an empty callback, so this fragment does nothing once the dialog finishes.
 */
package rd;

import app.dialogs.RatingDialog;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings "rate us" row: shows the rating dialog.
 */
public final class RateUsClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public RateUsClickListener(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        new RatingDialog(this.fragment.requireActivity(), 3.0f, () -> { }).show();
        return Unit.INSTANCE;
    }
}
