/*
 * Serves two callbacks by casting one owner per method. As an activity-result callback for a
 * DortaRenFragment, it checks whether exact alarms can now be scheduled and, if so, saves that
 * fragment's medicine. As a fragment-result listener for an AddMedFragment, it only checks the
 * request key. A mismatched owner makes the cast throw ClassCastException.
 */
package app.callbacks;

import android.app.AlarmManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;

import androidx.core.content.ContextCompat;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.AddMedFragment;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback that casts the wrapped owner to whatever type each interface method needs.
 */
public final class WrappedTask implements FragmentResultListener, androidx.activity.result.ActivityResultCallback {

    public final Object owner;

    public WrappedTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result value is ignored; the outcome depends only on the alarm manager's current
        // state.
        DortaRenFragment fragment = (DortaRenFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        AlarmManager manager = ContextCompat.getSystemService(activity, AlarmManager.class);
        Intrinsics.checkNotNull(manager);
        boolean canSchedule = true;
        // canScheduleExactAlarms exists only from API 31; on older releases canSchedule stays true
        // and the medicine is always saved.
        if (Build.VERSION.SDK_INT >= 31) {
            canSchedule = manager.canScheduleExactAlarms();
        }
        if (canSchedule) {
            Log.e("alarm", "requested permission granted");
            fragment.saveMedicine(fragment.medId);
        } else {
            Log.e("alarm", "requested permission not granted");
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        AddMedFragment fragment = (AddMedFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The result bundle is not read.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
    }
}
