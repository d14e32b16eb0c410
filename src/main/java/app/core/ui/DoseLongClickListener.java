/*
 * Long-click listener for a dose row that reports the bound medicine id to MedicineAdapter's
 * onItemLongClick callback.
 */
package app.core.ui;

import android.view.View;
import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DoseLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        MedicineAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1 onItemLongClick = adapter.onItemLongClick;
        if (onItemLongClick != null) {
            PrescriptionMedicine item = this.item;
            // A null item or a null id is sent as 0, so the callback fires whenever it is set.
            Number medicineId = item != null ? item.medicineId : null;
            if (medicineId == null) {
                medicineId = 0;
            }
            onItemLongClick.invoke(Integer.valueOf(medicineId.intValue()));
        }
        // Returning true marks the long press as handled, even when no callback is set, so Android
        // does not also deliver it as a normal click.
        return true;
    }

    public DoseLongClickListener(PrescriptionMedicine item, MedicineAdapter adapter) {
        this.adapter = adapter;
        this.item = item;
    }

    public final PrescriptionMedicine item;

    public final MedicineAdapter adapter;
}
