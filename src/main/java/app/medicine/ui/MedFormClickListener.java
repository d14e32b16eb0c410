/*
 * A click listener shared by the update-medicine screen's save button and its day-6 toggle, chosen
 * by an action code fixed at construction. On save, it reads the form through
 * fragment.getBinding() and fragment state (selectedIds, adapterItems, selected type, meals,
 * spinner position). It builds a PrescriptionMedicine, passes it to the medicine view model's
 * updateMedicine, then sets the "showInter" result and pops the back stack. When a save check
 * fails, control falls through to a second pass that flags one problem with a field error or a
 * toast. The day toggle mirrors DayPickerClickListener's day-7 toggle, but for day 6 and the
 * Friday views.
 */
package app.medicine.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.prescription.PrescriptionMedicine;
import app.ui.binding.MainScreenBinding;
import app.util.FragmentUtil;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * Click handler of the update-medicine screen: action 0 validates and saves the
 * medicine, any other action toggles day 6 in the selected days.
 */
public final class MedFormClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested. Every other value runs the day-6 toggle.
     */
    public final int action;
    /**
     * Source of all form state and views. It is read again on each click, so edits made between
     * clicks are seen.
     */
    public final UpdateMedFragment fragment;
    public MedFormClickListener(UpdateMedFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The same list the day picker edits. It is passed to PrescriptionMedicine directly in
            // each save path.
            ArrayList<Integer> selectedIds = fragment.selectedIds;
            // The list of med times. A save needs at least one, and the fallback reports an empty
            // list on timeEdit.
            ArrayList adapterItems = fragment.adapterItems;
            MainScreenBinding binding;
            EditText editText;
            // A save needs all of these: at least one day, a non-empty name as returned by
            // StringsKt.trim, at least one adapter item, non-empty total and dose fields, both
            // counts parsing above zero, and a dose no larger than the total.
            if ((selectedIds != null ? selectedIds.size() : 0) > 0) {
                binding = fragment.getBinding();
                Editable nameInput = (binding == null || (editText = binding.medicineNameEdit) == null) ? null : editText.getText();
                // Trimming makes a name of only spaces count as empty: "   " fails while " Aspirin
                // " passes.
                String trimmedName = StringsKt.trim(String.valueOf(nameInput)).toString();
                // The med-time check sits with the name test, so an empty adapterItems list fails
                // the save before any number field is read.
                if ((trimmedName != null && trimmedName.length() != 0) && adapterItems.size() > 0) {
                    binding = fragment.getBinding();
                    Editable totalInput = (binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText();
                    if (String.valueOf(totalInput).length() != 0) {
                        binding = fragment.getBinding();
                        Editable doseInput = (binding == null || (editText = binding.doseEdit) == null) ? null : editText.getText();
                        // Empty dose text fails the save, and the fallback then reports it on
                        // doseEdit.
                        if (String.valueOf(doseInput).length() != 0) {
                            binding = fragment.getBinding();
                            // The total must parse to at least 1. A total of "0" fails here and is
                            // reported later as an invalid number.
                            if (Integer.parseInt(String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText())) > 0) {
                                binding = fragment.getBinding();
                                // Example: total 30 and dose 2 pass. Total 10 and dose 12 fail
                                // here, and the fallback then reports the excess on doseEdit.
                                if (Integer.parseInt(String.valueOf((binding == null || (editText = binding.doseEdit) == null) ? null : editText.getText())) > 0
                                        && Integer.parseInt(String.valueOf(binding.totalEdit.getText())) >= Integer.parseInt(String.valueOf(binding.doseEdit.getText()))) {
                                    // showPresCard from the navigation args picks between the
                                    // plain save and the two spinner-aware saves below.
                                    boolean usePresItems = fragment.getArgs().showPresCard;
                                    if (!usePresItems) {
                                        binding = fragment.getBinding();
                                        // The untrimmed text is stored, so spaces around a name
                                        // that passed the trimmed check stay in the record.
                                        String name = String.valueOf((binding == null || (editText = binding.medicineNameEdit) == null) ? null : editText.getText());
                                        String typeName = fragment.selectedTypeName;
                                        binding = fragment.getBinding();
                                        String total = String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText());
                                        // Only the first selected meal goes into the record.
                                        String meal = fragment.getSelectedMeals().get(0);
                                        Integer randomId = fragment.randomId;
                                        Integer prescriptionId = fragment.getArgs().presId;
                                        binding = fragment.getBinding();
                                        // The count is the parsed total on this path. On the
                                        // different-prescription path it comes from selectedDose
                                        // instead.
                                        Integer totalCount = Integer.parseInt(String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText()));
                                        // Epoch milliseconds at the moment of saving.
                                        Long createdAt = System.currentTimeMillis();
                                        Editable dose = null;
                                        binding = fragment.getBinding();
                                        if (binding != null && (editText = binding.doseEdit) != null) {
                                            dose = editText.getText();
                                        }
                                        // Every save from this screen gives the record the status
                                        // "Activated".
                                        PrescriptionMedicine prescriptionMedicine = new PrescriptionMedicine(name, typeName, total, meal, selectedIds, adapterItems, randomId, "Activated", prescriptionId, totalCount, createdAt, String.valueOf(dose), 4096);
                                        // medName is read from the navigation args, not from the
                                        // edited name field.
                                        String medName = fragment.getArgs().medName;
                                        // Without a medicine name nothing is saved. The screen
                                        // is still left with the result below.
                                        if (medName != null) {
                                            fragment.getMedicineViewModel().updateMedicine(fragment.getArgs().presId, prescriptionMedicine, medName, fragment.getArgs().medId);
                                        }
                                    } else {
                                        // pendingPosition is a Number, and its intValue is used as
                                        // the index into presItems.
                                        Number pendingPosition = fragment.pendingPosition;
                                        ArrayList<PresSpinnerItem> presItems = fragment.presItems;
                                        boolean samePrescription;
                                        // samePrescription is true only when a spinner position is
                                        // pending and the item there has the current preferences
                                        // id. A null list, item or id counts as a different
                                        // prescription. The position must be a valid index into
                                        // presItems.
                                        if (pendingPosition != null) {
                                            int position = pendingPosition.intValue();
                                            PresSpinnerItem presSpinnerItem;
                                            Integer itemId;
                                            if (presItems != null && (presSpinnerItem = presItems.get(position)) != null) {
                                                itemId = presSpinnerItem.getId();
                                            } else {
                                                itemId = null;
                                            }
                                            int currentId = fragment.getArgs().presId;
                                            // Example: presId 4 with the pending item's id 4 gives
                                            // true. An id of 9, or a null id, gives false.
                                            samePrescription = itemId != null && itemId.intValue() == currentId;
                                        } else {
                                            samePrescription = false;
                                        }
                                        // Different prescription: the id comes from the chosen spinner
                                        // item and may be null. The count comes from
                                        // fragment.selectedDose instead of the total field.
                                        if (!samePrescription) {
                                            binding = fragment.getBinding();
                                            String name = String.valueOf((binding == null || (editText = binding.medicineNameEdit) == null) ? null : editText.getText());
                                            String typeName = fragment.selectedTypeName;
                                            binding = fragment.getBinding();
                                            String total = String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText());
                                            String meal = fragment.getSelectedMeals().get(0);
                                            Integer randomId = fragment.randomId;
                                            // This may still be null, since a missing position
                                            // also counts as a different prescription. The id is
                                            // then null.
                                            Number selectedPosition = fragment.pendingPosition;
                                            Integer id;
                                            if (selectedPosition != null) {
                                                int position = selectedPosition.intValue();
                                                if (presItems != null) {
                                                    PresSpinnerItem presSpinnerItem = presItems.get(position);
                                                    id = presSpinnerItem != null ? presSpinnerItem.getId() : null;
                                                } else {
                                                    id = null;
                                                }
                                            } else {
                                                id = null;
                                            }
                                            Integer selectedDose = fragment.selectedDose;
                                            Long createdAt = System.currentTimeMillis();
                                            Editable dose = null;
                                            binding = fragment.getBinding();
                                            if (binding != null && (editText = binding.doseEdit) != null) {
                                                dose = editText.getText();
                                            }
                                            // This differs from the other two constructions only
                                            // in the prescription id and the count.
                                            PrescriptionMedicine prescriptionMedicine = new PrescriptionMedicine(name, typeName, total, meal, selectedIds, adapterItems, randomId, "Activated", id, selectedDose, createdAt, String.valueOf(dose), 4096);
                                            String medName = fragment.getArgs().medName;
                                            if (medName != null) {
                                                // The args' presId, medName and medId are still
                                                // passed here, while the payload carries the id of
                                                // the chosen spinner item.
                                                fragment.getMedicineViewModel().updateMedicine(fragment.getArgs().presId, prescriptionMedicine, medName, fragment.getArgs().medId);
                                            }
                                        } else {
                                            // Same prescription: the payload matches the non-spinner
                                            // path, with the preferences id and the parsed total.
                                            binding = fragment.getBinding();
                                            String name = String.valueOf((binding == null || (editText = binding.medicineNameEdit) == null) ? null : editText.getText());
                                            String typeName = fragment.selectedTypeName;
                                            binding = fragment.getBinding();
                                            String total = String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText());
                                            String meal = fragment.getSelectedMeals().get(0);
                                            Integer randomId = fragment.randomId;
                                            Integer prescriptionId = fragment.getArgs().presId;
                                            binding = fragment.getBinding();
                                            Integer totalCount = Integer.parseInt(String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText()));
                                            Long createdAt = System.currentTimeMillis();
                                            Editable dose = null;
                                            binding = fragment.getBinding();
                                            if (binding != null && (editText = binding.doseEdit) != null) {
                                                dose = editText.getText();
                                            }
                                            PrescriptionMedicine prescriptionMedicine = new PrescriptionMedicine(name, typeName, total, meal, selectedIds, adapterItems, randomId, "Activated", prescriptionId, totalCount, createdAt, String.valueOf(dose), 4096);
                                            String medName = fragment.getArgs().medName;
                                            if (medName != null) {
                                                fragment.getMedicineViewModel().updateMedicine(fragment.getArgs().presId, prescriptionMedicine, medName, fragment.getArgs().medId);
                                            }
                                        }
                                    }
                                    // Reached after any of the three variants, whether or not a
                                    // medName allowed the save. LeaveWithAdAction sets the same
                                    // "showInter" result and makes the same exit call.
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("showInter", true);
                                    FragmentUtil.setNavigationResult(bundle, fragment);
                                    NavHostFragment.findNavController(fragment).popBackStack();
                                    // Returning here skips the fallback validation below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Input was incomplete or invalid: point the user at the first problem.
            binding = fragment.getBinding();
            // The second pass checks in a different order: name, total, dose, med times, days,
            // then the numbers. The message shown can therefore differ from the check that stopped
            // the save.
            Editable nameInput = (binding == null || (editText = binding.medicineNameEdit) == null) ? null : editText.getText();
            String trimmedName = StringsKt.trim(String.valueOf(nameInput)).toString();
            EditText errorField = null;
            String errorMessage;
            // Example: the name "   " with an empty total reports only the name; the total error
            // appears on a later click.
            if (trimmedName == null || trimmedName.length() == 0) {
                binding = fragment.getBinding();
                if (binding != null) {
                    errorField = binding.medicineNameEdit;
                }
                // Each missing field view ends the method without any message.
                if (errorField == null) {
                    return;
                }
                errorMessage = "Medicine Name is required";
            } else {
                binding = fragment.getBinding();
                Editable totalInput = (binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText();
                if (String.valueOf(totalInput).length() == 0) {
                    binding = fragment.getBinding();
                    if (binding != null) {
                        errorField = binding.totalEdit;
                    }
                    if (errorField == null) {
                        return;
                    }
                    errorMessage = "Please Enter the total number of medicines in the prescription.";
                } else {
                    binding = fragment.getBinding();
                    Editable doseInput = (binding == null || (editText = binding.doseEdit) == null) ? null : editText.getText();
                    if (String.valueOf(doseInput).length() == 0) {
                        binding = fragment.getBinding();
                        if (binding != null) {
                            errorField = binding.doseEdit;
                        }
                        if (errorField == null) {
                            return;
                        }
                        errorMessage = "Enter the number of medicines to take at each dose.";
                    } else {
                        // With at least one med time, any problem left is shown as a toast. Only
                        // the dose excess also sets an error on doseEdit.
                        if (adapterItems.size() > 0) {
                            Context context;
                            String message;
                            // Days are checked only here, after the text fields, though the save
                            // checks them first.
                            if ((selectedIds != null ? selectedIds.size() : 0) <= 0) {
                                context = fragment.requireContext();
                                message = "Please Select A Day first";
                            } else {
                                binding = fragment.getBinding();
                                // A total or dose below 1, such as "0", skips to the
                                // invalid-number toast.
                                if (Integer.parseInt(String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText())) >= 1) {
                                    binding = fragment.getBinding();
                                    if (Integer.parseInt(String.valueOf((binding == null || (editText = binding.doseEdit) == null) ? null : editText.getText())) >= 1) {
                                        binding = fragment.getBinding();
                                        int totalCount = Integer.parseInt(String.valueOf((binding == null || (editText = binding.totalEdit) == null) ? null : editText.getText()));
                                        binding = fragment.getBinding();
                                        // Example: total 10 and dose 12 show the toast and set the
                                        // error on doseEdit. Total 10 and dose 5 pass and return
                                        // with no message.
                                        if (totalCount < Integer.parseInt(String.valueOf((binding == null || (editText = binding.doseEdit) == null) ? null : editText.getText()))) {
                                            Toast.makeText(fragment.requireContext(), "Dose exceeds prescription pills. Please adjust.", Toast.LENGTH_SHORT).show();
                                            binding = fragment.getBinding();
                                            if (binding != null) {
                                                errorField = binding.doseEdit;
                                            }
                                            if (errorField == null) {
                                                return;
                                            }
                                            errorField.setError("Dose exceeds prescription pills. Please adjust.");
                                        }
                                        // This is also reached when every check here passes, and
                                        // the method then leaves the screen as it is without any
                                        // message.
                                        return;
                                    }
                                }
                                context = fragment.requireContext();
                                message = "Please enter a valid number for pills and dose.";
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // No med time has been added (adapterItems is empty), so the error goes on
                        // timeEdit.
                        binding = fragment.getBinding();
                        if (binding != null) {
                            errorField = binding.timeEdit;
                        }
                        if (errorField == null) {
                            return;
                        }
                        errorMessage = "Please Enter Med Time";
                    }
                }
            }
            // errorField is non-null here, because each branch that assigns it returned when it
            // was null.
            errorField.setError(errorMessage);
            return;
        }
        default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ArrayList<Integer> selectedIds = fragment.selectedIds;
            // Boxed for the same reason as in DayPickerClickListener: remove(Object) deletes the
            // value 6, while an int would remove the element at index 6.
            Integer day = 6;
            TextView dayText;
            Context context;
            int colorRes;
            // Example: [1, 6] becomes [1] with the unselected background and white text, and [1]
            // becomes [1, 6] with the selected background and purple text.
            if (selectedIds != null && selectedIds.contains(day)) {
                if (selectedIds != null) {
                    selectedIds.remove(day);
                }
                MainScreenBinding binding = fragment.getBinding();
                if (binding != null) {
                    View dayLayout = binding.fridayLayout;
                    if (dayLayout != null) {
                        dayLayout.setBackgroundResource(R.drawable.image_textside);
                    }
                }
                binding = fragment.getBinding();
                if (binding == null) {
                    // Without a binding, the list changes but the text color is left as it was.
                    return;
                }
                dayText = binding.fridayText;
                if (dayText == null) {
                    return;
                }
                context = fragment.requireContext();
                colorRes = R.color.white;
            } else {
                if (selectedIds != null) {
                    selectedIds.add(day);
                }
                MainScreenBinding binding = fragment.getBinding();
                if (binding != null) {
                    View dayLayout = binding.fridayLayout;
                    if (dayLayout != null) {
                        dayLayout.setBackgroundResource(R.drawable.image_sideshow);
                    }
                }
                binding = fragment.getBinding();
                if (binding == null) {
                    return;
                }
                dayText = binding.fridayText;
                if (dayText == null) {
                    return;
                }
                context = fragment.requireContext();
                colorRes = R.color.purple;
            }
            // colorRes is set on both paths here, while the day-7 listener relies on its white
            // default for removals.
            dayText.setTextColor(ContextCompat.getColor(context, colorRes));
            return;
        }
        }
    }
}
