package app.callbacks;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.m0_2;

import app.ads.UmpConsentManager;
import app.ui.listeners.AlertDialogs;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity.EmptyAction;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.settings.SettingsFragment;

import ha.r0_2;

import java.util.concurrent.ExecutorService;

import jb.o0_2;

/**
 * Shared callback that casts the wrapped owner to whatever type each interface method needs.
 */
public final class ListenerAdapter implements CurveFunction, c8.a_2, ob.a_2.a_3, c8.h_2, androidx.activity.result.b_2, m0_2, m9.c_2 {

    public final Object owner;

    public ListenerAdapter(Object owner) {
        this.owner = owner;
    }

    public final void a(m9.f error) {
        UmpConsentManager manager = (UmpConsentManager) this.owner;
        yf.j_2.f(manager, "this$0");
        // Only the error's a field is logged; the form error is otherwise dropped.
        String message = "form load error " + error.a;
        Log.e(manager.logTag, message);
    }

    @Override
    public final void b(Object o) {
        MainActivity activity = (MainActivity) this.owner;
        boolean booleanValue = ((Boolean) o).booleanValue();
        boolean isAppVisible = MainActivity.isAppVisible;
        yf.j_2.f(activity, "this$0");
        // A granted permission needs no action; only a denial shows the dialog.
        if (!booleanValue) {
            AlertDialogs.showPermissionDeniedDialog(activity, EmptyAction.INSTANCE);
        }
    }

    @Override
    public final void e(ob.b_2 future) {
        o0_2 holder = (o0_2) this.owner;
        holder.getClass();
        // Stores whatever future.get() returns into holder.a, replacing any earlier value.
        holder.a = future.get();
    }

    @Override
    public final double evaluate(double d) {
        PowerCurveParams params = (PowerCurveParams) this.owner;
        yf.j_2.f(params, "$function");
        // Like the plain power curve but offset: f above e, g below; a=2, b=1, c=0, d=0.5, e=1,
        // f=1, g=0 gives 2 -> 5 and 0.5 -> 0.25.
        return d >= params.e ? Math.pow(params.b * d + params.c, params.a) + params.f :
                (params.d * d) + params.g;
    }

    @Override
    public final c8.i_2 h(Object o) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 builder = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.owner;
        yb.c_2 settings = (yb.c_2) o;
        int[] values = com.google.firebase.remoteconfig.internal.b_2.j;
        // The settings argument is not used; only the builder decides the result.
        return c8.l_2.e(builder);
    }

    @Override
    public final void i(Bundle bundle, String s) {
        SettingsFragment fragment = (SettingsFragment) this.owner;
        int defaultValue = SettingsFragment.DEFAULT_VALUE;
        yf.j_2.f(fragment, "this$0");
        yf.j_2.f(s, "<anonymous parameter 0>");
    }

    @Override
    public final Object j(c8.i_2 task) {
        c8.j_2 listener = (c8.j_2) this.owner;
        ExecutorService executor = r0_2.a;
        // Success goes to d() and an exception to c(); a task with neither reaches no callback.
        if (task.p()) {
            listener.d(task.l());
        } else if (task.k() != null) {
            listener.c(task.k());
        }
        return null;
    }
}
