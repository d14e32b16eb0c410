package app.medicine.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.widget.TextView;

import app.ui.binding.MainScreenBinding;
import app.ui.listeners.ViewUtils;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

/**
 * Shows the clear-times button of the update-medicine screen.
 */
public final class ShowClearTimesAction extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateMedFragment fragment;
    public ShowClearTimesAction(UpdateMedFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Unit invoke() {
        // Returns Unit.INSTANCE only when the label exists. With no binding or label it returns null
        // and changes nothing.
        MainScreenBinding binding = fragment.getBinding();
        if (binding != null) {
            TextView textView = binding.clearTimesText;
            if (textView != null) {
                ViewUtils.show(textView);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
