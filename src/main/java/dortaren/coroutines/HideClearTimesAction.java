/*
 * Used as a no-argument callback that holds one DortaRenFragment. It returns Unit.INSTANCE after
 * hiding the view and null when the binding or clearTimesText is missing, so a caller that checks
 * the result can tell whether anything was hidden.
 */
package dortaren.coroutines;

import android.widget.TextView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import app.ui.binding.FormScreenBinding;
import app.ui.listeners.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the form's clear-times text through ViewUtils.invisible when the binding and the view exist.
 */
public final class HideClearTimesAction extends Lambda<Unit> implements Function0<Unit> {

    public final DortaRenFragment fragment;

    public HideClearTimesAction(DortaRenFragment dortaRenFragment) {
        super(0);
        this.fragment = dortaRenFragment;
    }

    @Override
    public final Unit invoke() {
        TextView textView;
        DortaRenFragment dortaRenFragment = this.fragment;
        FormScreenBinding formScreenBinding = dortaRenFragment.binding;
        // The binding is read at call time, not at construction, so it reflects the fragment's
        // current view.
        if (formScreenBinding != null && (textView = formScreenBinding.clearTimesText) != null) {
            ViewUtils.invisible(textView);
            return Unit.INSTANCE;
        }
        return null;
    }
}
