/*
 * Settings privacy handler. Invoking it reads the privacy URL string resource and passes it, with
 * the fragment's context, to AlertDialogs.versionUpdate.
 */
package rd;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import app.ui.listeners.AlertDialogs;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings privacy row: opens the privacy policy page.
 */
public final class PrivacyClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public PrivacyClickListener(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // requireContext throws when the fragment is not attached, so this only works while
        // settings is attached.
        AlertDialogs.versionUpdate(this.fragment.requireContext(), this.fragment.getString(R.string.shell_privacy_url));
        return Unit.INSTANCE;
    }
}
