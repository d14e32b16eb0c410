package app.reminders.coroutines;

import android.view.View;

import androidx.navigation.NavOptions;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToFallbackLambda extends Lambda implements Function1 {

    public final RemindersFragment fragment;

    public NavigateToFallbackLambda(RemindersFragment remindersFragment) {
        super(1);
        this.fragment = remindersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Enter and exit animation resources
        l0.g_2.b(this.fragment).navigate(androidx.compose.ui.platform.j_2.f(), new NavOptions(false, false, -1, false, false, 2130771996, 2130771997, -1, -1));
        return Unit.INSTANCE;
    }
}
