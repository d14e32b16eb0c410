package rd;

import android.content.Intent;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings share row: shares the store link of the app.
 */
public final class ShareClickListener extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public ShareClickListener(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The plain-text type lets text-sharing apps offer themselves for ACTION_SEND.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.fragment.getString(R.string.shell_share_text));
        // Wrapping the intent in a chooser makes the system show its app picker each time, rather
        // than opening a remembered default.
        this.fragment.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
