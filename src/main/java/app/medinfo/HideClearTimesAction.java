package app.medinfo;

import android.widget.TextView;

import app.ui.binding.ExtendedFormBinding;
import app.ui.listeners.ViewUtils;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that passes the form's clearTimesText to ViewUtils.invisible.
 */
public final class HideClearTimesAction extends Lambda implements Function0 {
    public final MedInfoWithPresFragment fragment;

    public HideClearTimesAction(MedInfoWithPresFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TextView clearTimesText;
        ExtendedFormBinding binding = this.fragment.binding;
        // Returns null instead of Unit when the binding or clearTimesText is missing.
        if (binding == null || (clearTimesText = binding.clearTimesText) == null) {
            return null;
        }
        ViewUtils.invisible(clearTimesText);
        return Unit.INSTANCE;
    }
}
