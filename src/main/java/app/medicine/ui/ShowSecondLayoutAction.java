package app.medicine.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.MainScreenBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

public final class ShowSecondLayoutAction extends yf.k_2 implements xf.l_2 {
    public final UpdateMedFragment fragment;
    public ShowSecondLayoutAction(UpdateMedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object i(Object obj) {
        View view = (View) obj;
        yf.j_2.f(view, "it");
        MainScreenBinding binding = fragment.binding;
        // Passes binding.firstLayout, not secondLayout, to launchUpdate. With no binding, null is
        // what reaches yf.j_2.c.
        ConstraintLayout constraintLayout = binding != null ? binding.firstLayout : null;
        yf.j_2.c(constraintLayout);
        UpdateMedFragment.launchUpdate(fragment, constraintLayout);
        return nf.i_2.a;
    }
}
