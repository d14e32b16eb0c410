/*
 * Handles the save control of the prescription screen, branching on the type navigation argument.
 * In create mode it checks the name, launches an insert built from the form fields and the
 * fragment's chosen dates, and navigates to the prescriptions view with the new id. In update mode
 * it checks the name and launches OnCreateBtClickCoroutine in the fragment's lifecycle scope. Any
 * other type does nothing.
 */
package galdetro;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import databinding.FragmentAddPrescriptionsBinding;
import repository.InsertPrescriptionCoroutine;
import prescription.repository.PrescriptionsRepository;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Save Button Action
public final class SaveClickAction extends Lambda implements Function1 {
    public final GaldeTroFragment fragment;

    public SaveClickAction(GaldeTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");

        GaldeTroFragment fragment = this.fragment;

        // type comes from GaldeTroArgs and is "create" when the bundle had no type key.
        String type = fragment.getArgs().type;

        if (Intrinsics.areEqual(type, "create")) {
            v70 adManager = MainActivity.adManager;

            if (adManager != null) {
                adManager.h("2_addPres_create");
            }

            // Random id for the new prescription
            int presId = Random.Default.nextInt();

            FragmentAddPrescriptionsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);

            String name = binding.nameEditText.getText().toString();

            // toString never returns null, so only an empty name is rejected. Whitespace-only text
            // passes.
            if (name != null && name.length() != 0) {
                PrescriptionViewModel prescriptionViewModel = fragment.getViewModel();
                FragmentAddPrescriptionsBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                String planName = binding2.nameEditText.getText().toString();
                FragmentAddPrescriptionsBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);

                String whoName = binding3.whoEditText.getText().toString();

                // An empty who field becomes null here and then falls back to "Self".
                if (whoName == null || whoName.length() == 0) {
                    whoName = null;
                }
                String who = whoName == null ? "Self" : whoName;

                // These hold whatever DateRangeSelectedAction last stored, or the fragment's
                // initial values if no range was picked. They are passed to the insert unchanged.
                Long startMillis = fragment.createdAt;
                Long endMillis = fragment.tomorrowMillis;

                FragmentAddPrescriptionsBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);

                String note = binding4.noteEditText.getText().toString();

                Intrinsics.checkNotNullParameter(planName, "name");
                Intrinsics.checkNotNullParameter(note, "note");

                PrescriptionsRepository prescriptionRepository = prescriptionViewModel.repository;

                // The insert is launched and not awaited. Navigation below continues at once and
                // passes the same presId.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new InsertPrescriptionCoroutine(prescriptionRepository, presId, planName, who, startMillis, endMillis, note));

                NavController navController = NavHostFragment.findNavController(fragment);

                FragmentAddPrescriptionsBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                // The name is read from the field a second time. Both reads happen in the same
                // call, so this matches planName.
                String name2 = binding5.nameEditText.getText().toString();
                // presId in the bundle lets the next screen find the prescription just inserted.
                // On this path pres_position is always 0, isFirstTime is always true and showInter
                // is always false.
                Bundle bundle = new Bundle();
                bundle.putInt("pres_position", 0);
                bundle.putInt("pres_id", presId);
                bundle.putBoolean("isFirstTime", true);
                bundle.putString("name", name2);
                bundle.putBoolean("showInter", false);

                navController.navigate(R.id.viewPrescriptions, bundle, null);
            } else {
                FragmentAddPrescriptionsBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                // When the name is empty, the field shows an error and nothing is inserted or
                // navigated.
                binding6.nameEditText.setError("Plan Name Required");
            }
        } else if (Intrinsics.areEqual(type, "update")) {
            v70 adManager = MainActivity.adManager;

            if (adManager != null) {
                adManager.h("2_updatePres_updateBt");
            }

            FragmentAddPrescriptionsBinding binding7 = fragment.binding;
            Intrinsics.checkNotNull(binding7);
            String name = binding7.nameEditText.getText().toString();

            if (name != null && name.length() != 0) {
                // The update runs in the fragment's lifecycle scope, which uses the main thread
                // and is cancelled when the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnCreateBtClickCoroutine(fragment));
            } else {
                FragmentAddPrescriptionsBinding binding8 = fragment.binding;
                Intrinsics.checkNotNull(binding8);
                binding8.nameEditText.setError("Plan Name Required");
            }
        }

        return Unit.INSTANCE;
    }
}
