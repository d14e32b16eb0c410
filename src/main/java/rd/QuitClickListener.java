/*
 * Settings quit handler: invoking it shows an ExitDialog on the hosting activity, and leaving the
 * app is up to that dialog.
 */
package rd;

import app.dialogs.ExitDialog;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings quit row: asks before leaving the app.
 */
public final class QuitClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public QuitClickListener(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // requireActivity throws if the fragment has been detached.
        new ExitDialog(this.fragment.requireActivity()).show();
        return Unit.INSTANCE;
    }
}
