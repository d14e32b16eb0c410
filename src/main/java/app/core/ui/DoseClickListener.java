package app.core.ui;

import android.view.View;
import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Container tap for a dose row. It calls onDoseAction with (prescriptionId, medicineName,
 * medicineId) only when the item, its prescriptionId and the callback are all present.
 */
public final class DoseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        MedicineAdapter medicineAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(medicineAdapter, "this$0");
        PrescriptionMedicine prescriptionMedicine = this.item;
        if (prescriptionMedicine != null) {
            Number prescriptionId = prescriptionMedicine.prescriptionId;
            if (prescriptionId != null) {
                int intValue = prescriptionId.intValue();
                Function3 function3 = medicineAdapter.onDoseAction;
                if (function3 != null) {
                    String medicineName = prescriptionMedicine.medicineName;
                    if (medicineName == null) {
                        // The literal text "Null" stands in for a missing name. A missing
                        // medicineId is sent as 0.
                        medicineName = "Null";
                    }
                    Integer medicineId = prescriptionMedicine.medicineId;
                    function3.invoke(Integer.valueOf(intValue), medicineName, Integer.valueOf(medicineId != null ? medicineId.intValue() : 0));
                    return;
                }
                return;
            }
            return;
        }
    }

    public DoseClickListener(PrescriptionMedicine prescriptionMedicine, MedicineAdapter medicineAdapter) {
        this.adapter = medicineAdapter;
        this.item = prescriptionMedicine;
    }

    public final PrescriptionMedicine item;

    public final MedicineAdapter adapter;
}
