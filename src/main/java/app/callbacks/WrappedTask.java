package app.callbacks;

import android.app.AlarmManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.m0_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.AddMedFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import ha.r0_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import ub.d0_2;
import ub.g0_2;

/**
 * Shared callback that casts the wrapped owner to whatever type each interface method needs.
 */
public final class WrappedTask implements CurveFunction, b6.b_2.a_2, a6.w_2.a_2, c8.a_2, ue.a_2, c8.h_2, m0_2, androidx.activity.result.b_2, m9.d_2 {

    public final Object owner;

    public WrappedTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o1) {
        // Groups rows from the cursor's current position to its end by the long in column 0. A
        // key's set is created the first time the key is seen, and columns 1 and 2 form each
        // entry.
        Map map = (Map) this.owner;
        Cursor cursor = (Cursor) o1;
        q5.b_2 lookup = a6.w_2.w;
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            Set values = (Set) map.get(key);
            if (values == null) {
                values = new HashSet();
                map.put(key, values);
            }
            values.add(new a6.w_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void b(Object result) {
        DortaRenFragment fragment = (DortaRenFragment) this.owner;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        int initialValue = DortaRenFragment.initialValue;
        yf.j_2.f(fragment, "this$0");
        androidx.fragment.app.u_2 activity = fragment.Q();
        Object resources = g1.a_2.a;
        Object service = g1.a_2.c_2.b(activity, AlarmManager.class);
        yf.j_2.c(service);
        AlarmManager manager = (AlarmManager) service;
        boolean canSchedule = true;
        // Below API 31 exact alarms need no grant, so scheduling counts as allowed.
        if (Build.VERSION.SDK_INT >= 31) {
            canSchedule = manager.canScheduleExactAlarms();
        }
        if (canSchedule) {
            Log.e("alarm", "requested permission granted");
            // The pending action runs only when exact alarms can be scheduled; otherwise the
            // result is only logged.
            fragment.Z(fragment.pendingAction);
        } else {
            Log.e("alarm", "requested permission not granted");
        }
    }

    @Override
    public final double evaluate(double d) {
        PowerCurveParams params = (PowerCurveParams) this.owner;
        yf.j_2.f(params, "$function");
        // Power branch from e upward, linear below; a=2, b=1, c=0, d=0.5, e=1 gives 2 -> 4 and 0.5
        // -> 0.25.
        return d >= params.e ? Math.pow(params.b * d + params.c, params.a) : d * params.d;
    }

    @Override
    public final c8.i_2 h(Object input) {
        String value = (String) this.owner;
        g0_2 client = (g0_2) input;
        com.google.firebase.messaging.a_2 config = FirebaseMessaging.n;
        client.getClass();
        c8.v_2 task = client.e(new d0_2("S", value));
        // f() is called only after e() has produced the task, which is returned without waiting on
        // it.
        client.f();
        return task;
    }

    @Override
    public final void i(Bundle bundle, String s) {
        AddMedFragment fragment = (AddMedFragment) this.owner;
        int initialState = AddMedFragment.INITIAL_STATE;
        yf.j_2.f(fragment, "this$0");
        yf.j_2.f(s, "<anonymous parameter 0>");
    }

    @Override
    public final Object j(c8.i_2 task) {
        c8.j_2 listener = (c8.j_2) this.owner;
        ExecutorService executor = r0_2.a;
        // A task that neither succeeded nor holds an exception reaches neither callback.
        if (task.p()) {
            listener.b(task.l());
        } else if (task.k() != null) {
            listener.a(task.k());
        }
        return null;
    }

    @Override
    public final void run() {
        jb.p_2 presenter = (jb.p_2) this.owner;
        jb.g0_2 manager = presenter.f;
        manager.getClass();
        nb.i_2 impression = presenter.h;
        // Conversion logging is skipped when impression.b.c is set; the listeners below are still
        // notified.
        if (!impression.b.c) {
            manager.c.getId().f(new z5.h_2(manager, impression));
            // An impression counts as a conversion only when the message has no action URL.
            boolean countAsConversion = false;
            m1:
            {
                nb.a_2 action;
                switch (impression.a) {
                    case CARD: {
                        nb.f card = (nb.f) impression;
                        nb.a_2 first = card.g;
                        String url;
                        boolean hasFirst = first != null && (url = first.a) != null && !url.isEmpty();
                        nb.a_2 second = card.h;
                        boolean hasSecond = second != null && (url = second.a) != null && !url.isEmpty();
                        if (!hasFirst && !hasSecond) {
                            countAsConversion = true;
                        }
                        // The card result is already final, so the jump skips the inversion below.
                        break m1;
                    }
                    case MODAL:
                        action = ((nb.j_2) impression).g;
                        break;
                    case BANNER:
                        action = ((nb.c_2) impression).g;
                        break;
                    case IMAGE_ONLY:
                        action = ((nb.h_2) impression).e;
                        break;
                    default: {
                        Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                        // Unknown types leave the flag false and are logged without a conversion.
                        break m1;
                    }
                }
                if (action != null) {
                    String url = action.a;
                    if (url != null && !url.isEmpty()) {
                        countAsConversion = true;
                    }
                }
                // Until here the flag meant "has an action URL"; inverting it gives the conversion
                // rule.
                countAsConversion = !countAsConversion;
            }
            manager.b(impression, "fiam_impression", countAsConversion);
        }
        // Every listener is notified on each run, each through the jb.j_2.e executor, whichever
        // branch ran above.
        Collection<jb.j_2.f> listeners = (Collection<jb.j_2.f>) manager.f.d.values();
        for (jb.j_2.f listener : listeners) {
            jb.j_2.e.execute(new ca.h_2(listener, 1, impression));
        }
    }

    @Override
    public final Object d() {
        return ((a6.c_2) this.owner).g();
    }
}
