package app.core.ui;

import android.view.View;
import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the item's medicineId, or 0 when the item or the id is missing.
 */
public final class DoseLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        MedicineAdapter medicineAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(medicineAdapter, "this$0");
        Function1 function1 = medicineAdapter.onItemLongClick;
        if (function1 != null) {
            PrescriptionMedicine prescriptionMedicine = this.item;
            Number medicineId = prescriptionMedicine != null ? prescriptionMedicine.medicineId : null;
            if (medicineId == null) {
                medicineId = 0;
            }
            function1.invoke(Integer.valueOf(medicineId.intValue()));
        }
        // Returning true consumes the long press even when no callback is set, so no ordinary
        // click follows it.
        return true;
    }

    public DoseLongClickListener(PrescriptionMedicine prescriptionMedicine, MedicineAdapter medicineAdapter) {
        this.adapter = medicineAdapter;
        this.item = prescriptionMedicine;
    }

    public final PrescriptionMedicine item;

    public final MedicineAdapter adapter;
}
