/*
 * Click listener for a dose row's container view. It sends the row's prescription id, medicine
 * name and medicine id to MedicineAdapter's onDoseAction callback. The callback is read at click
 * time, so a callback set after binding still fires.
 */
package app.core.ui;

import android.view.View;
import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DoseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        MedicineAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PrescriptionMedicine item = this.item;
        if (item != null) {
            Number prescriptionId = item.prescriptionId;
            // The prescription id is the only required field; if it is missing, or no callback is
            // set, the click does nothing.
            if (prescriptionId != null) {
                int presId = prescriptionId.intValue();
                Function3 onDoseAction = adapter.onDoseAction;
                if (onDoseAction != null) {
                    String medicineName = item.medicineName;
                    // A missing name or id does not block the call; they fall back to the literal
                    // text "Null" and to 0.
                    if (medicineName == null) {
                        medicineName = "Null";
                    }
                    Integer medicineId = item.medicineId;
                    onDoseAction.invoke(Integer.valueOf(presId), medicineName, Integer.valueOf(medicineId != null ? medicineId.intValue() : 0));
                    return;
                }
                return;
            }
            return;
        }
    }

    public DoseClickListener(PrescriptionMedicine item, MedicineAdapter adapter) {
        this.adapter = adapter;
        this.item = item;
    }

    public final PrescriptionMedicine item;

    public final MedicineAdapter adapter;
}
