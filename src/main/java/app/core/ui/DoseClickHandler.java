/*
 * Click action for a dose row. When it is invoked with the clicked view, it reads the bound
 * medicine's prescription id and medicine id and forwards them, in the order (prescription id,
 * medicine id), to the owning MedicineAdapter's onSlotClick callback. MedicineAdapter creates a
 * new one on each bind and hands it to ViewUtils.setOneClickListener.
 */
package app.core.ui;

import android.view.View;
import app.prescription.PrescriptionMedicine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoseClickHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        PrescriptionMedicine item = this.item;
        // Nothing is forwarded unless the item, both ids and the callback are all non-null; if any
        // of them is missing, the click does nothing.
        if (item != null) {
            Number medicineId = item.medicineId;
            if (medicineId != null) {
                int medId = medicineId.intValue();
                Number prescriptionId = item.prescriptionId;
                if (prescriptionId != null) {
                    int presId = prescriptionId.intValue();
                    MedicineAdapter adapter = this.adapter;
                    Function2 onSlotClick = adapter.onSlotClick;
                    if (onSlotClick != null) {
                        onSlotClick.invoke(Integer.valueOf(presId), Integer.valueOf(medId));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DoseClickHandler(PrescriptionMedicine item, MedicineAdapter adapter) {
        // Arity 1 matches the single view argument that invoke receives.
        super(1);
        this.item = item;
        this.adapter = adapter;
    }

    public final PrescriptionMedicine item;

    public final MedicineAdapter adapter;
}
