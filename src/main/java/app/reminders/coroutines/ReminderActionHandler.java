package app.reminders.coroutines;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment;

import app.dialogs.ToggleConfirmDialog;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dispatches reminder actions by type string. Any type other than "ACTION_ENABLE" or
 * "ACTION_DISABLE" does nothing.
 */
public final class ReminderActionHandler extends Lambda implements Function3 {

    public final RemindersFragment fragment;

    public ReminderActionHandler(RemindersFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object typeArg) {
        int medicineId = ((Number) firstArg).intValue();
        int prescriptionId = ((Number) secondArg).intValue();
        String type = (String) typeArg;
        Intrinsics.checkNotNullParameter(type, "type");
        // The first argument is the medicine id (the adapter sends medicine id, prescription id,
        // type); EnableMedJob takes the view model and the medicine id.
        if (Intrinsics.areEqual(type, "ACTION_ENABLE")) {
            // Launch the enable job in the fragment's lifecycle scope
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EnableMedJob(this.fragment.getViewModel(), medicineId).execute(continuation));
        }
        // Disabling is deferred to the confirmation dialog's callback, which gets the first
        // argument as the medicine id.
        if (Intrinsics.areEqual(type, "ACTION_DISABLE")) {
            ToggleConfirmDialog confirmationDialog = new ToggleConfirmDialog(this.fragment.requireContext(), "Medicine", new RefreshAfterDelayLambda(this.fragment, medicineId));
            confirmationDialog.show();
        }
        return Unit.INSTANCE;
    }
}
