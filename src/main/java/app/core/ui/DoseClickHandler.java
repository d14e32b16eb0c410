package app.core.ui;

import android.view.View;
import app.prescription.PrescriptionMedicine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Whole-row tap for a dose. It calls onSlotClick with (prescriptionId, medicineId) only when the
 * item, both ids and the callback are present. Otherwise the tap does nothing.
 */
public final class DoseClickHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PrescriptionMedicine prescriptionMedicine = this.item;
        if (prescriptionMedicine != null) {
            Number medicineId = prescriptionMedicine.medicineId;
            if (medicineId != null) {
                int intValue = medicineId.intValue();
                Number prescriptionId = prescriptionMedicine.prescriptionId;
                if (prescriptionId != null) {
                    int intValue2 = prescriptionId.intValue();
                    MedicineAdapter medicineAdapter = this.adapter;
                    Function2 function2 = medicineAdapter.onSlotClick;
                    if (function2 != null) {
                        function2.invoke(Integer.valueOf(intValue2), Integer.valueOf(intValue));
                    }
                }
            }
        }
        // Always returns Unit, whether or not the callback ran.
        return Unit.INSTANCE;
    }

    public DoseClickHandler(PrescriptionMedicine prescriptionMedicine, MedicineAdapter medicineAdapter) {
        super(1);
        this.item = prescriptionMedicine;
        this.adapter = medicineAdapter;
    }

    public final PrescriptionMedicine item;

    public final MedicineAdapter adapter;
}
