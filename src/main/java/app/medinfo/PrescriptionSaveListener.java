/*
 * Handles the save press on the prescription medicine form. It reads the name, total and dose text
 * from the fragment's binding. Together with the fragment's days, reminder times, meal cards, form
 * and selected prescription, it builds a PrescriptionMedicine. The medicine is added on the IO
 * dispatcher in the view model's scope, then the screen pops back. If a check fails, it marks the
 * first failing field or shows a toast instead. Checks run in this order: name, total, dose,
 * reminder time, days, then the pill numbers.
 */
package app.medinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.v70;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import app.model.MealCardItem;
import app.prescription.PrescriptionMedicine;
import app.ui.binding.ExtendedFormBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PrescriptionSaveListener extends Lambda implements Function1 {
    public final MedInfoWithPresFragment fragment;

    // Text of the medicine name field; "null" when the binding or the field is missing.
    private String nameText() {
        ExtendedFormBinding binding = fragment.binding;
        EditText editText = binding != null ? binding.medicineNameEdit : null;
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    // Text of the total pills field; "null" when the binding or the field is missing.
    private String totalText() {
        ExtendedFormBinding binding = fragment.binding;
        EditText editText = binding != null ? binding.totalEdit : null;
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    // Text of the dose field; "null" when the binding or the field is missing.
    private String doseText() {
        ExtendedFormBinding binding = fragment.binding;
        EditText editText = binding != null ? binding.doseEdit : null;
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    @Override
    public final Object invoke(Object o) {
        // Only the argument's null check uses it; all form values come through fragment.binding.
        Intrinsics.checkNotNullParameter((View) o, "it");

        // The event is logged on every press, before any check, whether or not the save goes
        // ahead.
        v70 eventLogger = MainActivity.adManager;
        if (eventLogger != null) {
            eventLogger.h("2_medinfoPres_done");
        }

        // This number becomes the medicine's id (medicineId) in PrescriptionMedicine.
        int randomId = Random.Default.nextInt(0, 9999);

        // Save the medicine when every field is valid
        if (fragment.dayNumbers != null) {
            ArrayList<Integer> selectedDays = fragment.dayNumbers;
            // The name is trimmed only for this check, so an all-space name fails; the name saved
            // below is the untrimmed text. reminderTimes is used without a null check, so it must
            // be non-null here.
            if (selectedDays.size() > 0 && !StringsKt.trim((CharSequence) nameText()).toString().isEmpty() && fragment.reminderTimes.size() > 0) {
                // The empty checks must come before parseInt, because parseInt("") throws.
                // The fields take nine digits at most, so parseInt stays within int range. Total pills
                // must be at least the dose: 30 and 2 passes, 1 and 2 fails.
                if (!(totalText().length() == 0) && !(doseText().length() == 0) && Integer.parseInt(totalText()) > 0 && Integer.parseInt(doseText()) > 0 && Integer.parseInt(totalText()) >= Integer.parseInt(doseText())) {
                    String medicineName = nameText();
                    String medicineType = fragment.medicineType;
                    String numberOfPills = totalText();

                    ArrayList<MealCardItem> mealTimes = fragment.mealTimes;
                    ArrayList selectedMeals = new ArrayList();
                    // Keeps only the meal cards flagged as selected, in their original order.
                    for (Object item : mealTimes) {
                        MealCardItem mealCardItem = (MealCardItem) item;
                        if (mealCardItem.selected) {
                            selectedMeals.add(item);
                        }

                    }

                    // The selected count is a capacity hint; collectionSizeOrDefault returns 10
                    // only for inputs that are not collections.
                    ArrayList selectedMealNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedMeals, 10));
                    for (MealCardItem mealCardItem : (ArrayList<MealCardItem>) selectedMeals) {
                        selectedMealNames.add(mealCardItem.name);

                    }
                    // At least one meal card must be selected, because get(0) on an empty list
                    // throws. Only the first selected name is kept: with the second and fourth
                    // cards selected, the second card's name is saved.
                    String mealType = (String) selectedMealNames.get(0);
                    Integer medicineId = randomId;
                    ArrayList<PresSpinnerItem> prescriptionItems = fragment.prescriptionItems;
                    // selectedIndex must be a valid index into prescriptionItems. A null list
                    // gives a null prescription id.
                    PresSpinnerItem selectedItem = prescriptionItems != null ? prescriptionItems.get(fragment.selectedIndex) : null;
                    Integer prescriptionId = selectedItem != null ? selectedItem.getId() : null;
                    // The total pill count is stored both as text (numberOfPills) and as a parsed
                    // integer.
                    Integer remainingPills = Integer.parseInt(totalText());
                    Long timestamp = System.currentTimeMillis();
                    String pillsPerDose = doseText();
                    // The arguments are positional, so their order must match the
                    // PrescriptionMedicine constructor.
                    PrescriptionMedicine prescriptionMedicine = new PrescriptionMedicine(medicineName, medicineType, numberOfPills, mealType, selectedDays, fragment.reminderTimes, medicineId, "Activated", prescriptionId, remainingPills, timestamp, pillsPerDose, 4096);
                    PrescriptionViewModel prescriptionViewModel = fragment.viewModel.getValue();
                    PresSpinnerItem selectedItem2 = prescriptionItems != null ? prescriptionItems.get(fragment.selectedIndex) : null;
                    // This is read again from the same list and index, so it equals prescriptionId
                    // above.
                    Integer prescriptionId2 = selectedItem2 != null ? selectedItem2.getId() : null;
                    // The add runs on the IO dispatcher inside the view model's scope. It
                    // therefore outlives this fragment but is cancelled if the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(prescriptionViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AddMedicineCoroutineKt.addMedicineCoroutine(prescriptionViewModel, prescriptionId2, prescriptionMedicine, continuation));

                    // The screen navigates back right after the launch, without waiting for the
                    // add to finish.
                    NavHostFragment.findNavController(fragment).popBackStack();

                    return Unit.INSTANCE;
                }
            }
        }

        // Otherwise report the first invalid field
        if (StringsKt.trim((CharSequence) nameText()).toString().length() == 0) {
            ExtendedFormBinding binding = fragment.binding;
            EditText nameEditText = binding != null ? binding.medicineNameEdit : null;
            if (nameEditText != null) {
                nameEditText.setError("Medicine Name is required");
            }

        } else if (totalText().length() == 0) {
            ExtendedFormBinding binding = fragment.binding;
            EditText totalEdit = binding != null ? binding.totalEdit : null;
            if (totalEdit != null) {

                totalEdit.setError("Please Enter the total number of medicines in the prescription.");
            }

        } else if (doseText().length() == 0) {
            ExtendedFormBinding binding = fragment.binding;
            EditText doseEdit = binding != null ? binding.doseEdit : null;
            if (doseEdit != null) {
                doseEdit.setError("Enter the number of medicines to take at each dose.");
            }

        } else {
            // The time error is shown on the timeEdit view, which is typed here as a TextView.
            if (!(fragment.reminderTimes.size() > 0)) {
                ExtendedFormBinding binding = fragment.binding;
                TextView medTimeView = binding != null ? binding.timeEdit : null;
                if (medTimeView != null) {
                    medTimeView.setError("Please Enter Med Time");
                }

            } else {
                // A null or empty day list ends with the day toast, even when the pill numbers are
                // also wrong.
                ArrayList<Integer> selectedDays = fragment.dayNumbers;

                if ((selectedDays != null ? selectedDays.size() : 0) > 0) {

                    // Both fields are non-empty here, so parseInt sees digits. A total of 0 shows
                    // the invalid-number toast; a total of 1 with a dose of 2 goes to the branch
                    // below.
                    if (Integer.parseInt(totalText()) < 1 || Integer.parseInt(doseText()) < 1) {

                        Toast.makeText(fragment.requireContext(), "Please enter a valid number for pills and dose.", Toast.LENGTH_SHORT).show();

                    } else if (Integer.parseInt(totalText()) < Integer.parseInt(doseText())) {

                        // This case both shows a toast and sets an error on the dose field.
                        Toast.makeText(fragment.requireContext(), "Dose exceeds prescription pills. Please adjust.", Toast.LENGTH_SHORT).show();
                        ExtendedFormBinding binding = fragment.binding;
                        EditText doseEdit = binding != null ? binding.doseEdit : null;
                        if (doseEdit != null) {
                            doseEdit.setError("Dose exceeds prescription pills. Please adjust.");
                        }

                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Please Select A Day first", Toast.LENGTH_SHORT).show();

                }
            }
        }

        return Unit.INSTANCE;
    }

    public PrescriptionSaveListener(MedInfoWithPresFragment fragment) {
        // Arity 1 matches invoke, which takes the clicked view as its single argument.
        super(1);
        this.fragment = fragment;
    }
}
