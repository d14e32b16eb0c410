/*
 * Click handler for the enable button on a pendingMedicines row. It reads the medicine through an
 * ObjectRef that RemindersListAdapter also gives to that row's ItemTapHandler in the same bind. It
 * sends the medicine id, the prescription id and "ACTION_ENABLE" to the adapter's actionCallback.
 */
package app.core.ui;

import android.view.View;

import app.prescription.PrescriptionMedicine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EnableButtonHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Ref.ObjectRef<PrescriptionMedicine> medicine;
    public final RemindersListAdapter adapter;

    @Override
    public final Unit invoke(View view) {
        Ref.ObjectRef<PrescriptionMedicine> medicineRef = this.medicine;
        Number medicineId = medicineRef.element.medicineId;
        if (medicineId != null) {
            int medId = medicineId.intValue();
            Function3 actionCallback = this.adapter.actionCallback;
            if (actionCallback != null) {
                PrescriptionMedicine current = medicineRef.element;
                Integer prescriptionId;
                int presId;
                // A null element or a null prescriptionId here gives 0 as the prescription id. A
                // null medicineId or an unset callback above sends nothing at all.
                if (current != null && (prescriptionId = current.prescriptionId) != null) {
                    presId = prescriptionId;
                } else {
                    presId = 0;
                }
                actionCallback.invoke(Integer.valueOf(medId), Integer.valueOf(presId), "ACTION_ENABLE");
            }
        }
        return Unit.INSTANCE;
    }

    public EnableButtonHandler(Ref.ObjectRef<PrescriptionMedicine> medicine, RemindersListAdapter adapter) {
        super(1);
        this.medicine = medicine;
        this.adapter = adapter;
    }
}
