package galdetro;

import com.google.android.material.datepicker.x_2;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

// Bridges a Kotlin function to the date picker's Java listener interface
public final class FunctionCallbackAdapter implements x_2 {

    public final xf.l_2 handler;

    public FunctionCallbackAdapter(DateRangeSelectedAction handler) {
        this.handler = handler;
    }

    @Override
    public final void a(Object p0) {
        int defaultMode = GaldeTroFragment.defaultMode;
        // Forwards the picker's selection unchanged to the handler's i method.
        // DateRangeSelectedAction casts it to a q1.c_2 pair.
        xf.l_2 fn = this.handler;
        yf.j_2.f(fn, "$tmp0");
        fn.i(p0);
    }
}
