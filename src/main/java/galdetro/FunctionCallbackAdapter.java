package galdetro;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Bridges a Kotlin function to the date picker's Java listener interface
public final class FunctionCallbackAdapter implements MaterialPickerOnPositiveButtonClickListener {

    public final Function1 handler;

    public FunctionCallbackAdapter(DateRangeSelectedAction handler) {
        this.handler = handler;
    }

    @Override
    public final void onPositiveButtonClick(Object p0) {
        int defaultMode = GaldeTroFragment.defaultMode;
        // Forwards the picker's selection unchanged to the handler's invoke method.
        // DateRangeSelectedAction casts it to a Pair.
        Function1 fn = this.handler;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        fn.invoke(p0);
    }
}
