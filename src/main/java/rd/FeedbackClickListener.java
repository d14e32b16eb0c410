/*
 * Settings feedback handler in the form of a Kotlin Function1. Invoking it builds a mailto intent
 * from the feedback address string resource, sets the app name as the subject and starts it. The
 * clicked view is ignored.
 */
package rd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings feedback row: opens an e-mail to the feedback address.
 */
public final class FeedbackClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public FeedbackClickListener(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // ACTION_SENDTO with a mailto URI limits the matching apps to those that handle e-mail
        // addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.fragment.getString(R.string.shell_feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getString(R.string.app_name));
        // startActivity throws ActivityNotFoundException when no app handles the intent; catching
        // it makes the click do nothing instead of crashing.
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No e-mail app: nothing to open.
        }
        return Unit.INSTANCE;
    }
}
