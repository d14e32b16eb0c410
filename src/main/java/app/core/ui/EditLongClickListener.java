/*
 * Handles a long press on a medicine row of MedicineEditAdapter. It sends the medicine's id and
 * name with the tag "EDIT" to the adapter's editListener, then marks the row by changing its
 * container background.
 */
package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditLongClickListener implements View.OnLongClickListener {
    public final MedicineEditAdapter adapter;
    public final PrescriptionMedicine medicine;
    public final RecyclerView.ViewHolder holder;

    public EditLongClickListener(MedicineEditAdapter adapter, PrescriptionMedicine medicine, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.medicine = medicine;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MedicineEditAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PrescriptionMedicine medicine = this.medicine;
        Intrinsics.checkNotNullParameter(medicine, "$medicine");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function3 listener = adapter.editListener;
        if (listener != null) {
            Integer id = medicine.medicineId;
            // A null id is sent as 0 and a null name as an empty string, so the listener never
            // receives null for either.
            Integer medicineId = id != null ? id.intValue() : 0;
            String name = medicine.medicineName;
            listener.invoke(medicineId, name == null ? "" : name, "EDIT");
        }
        ((MedicineEditAdapter.MedicineHolder) holder).container.setBackgroundResource(R.drawable.item_long_pressed_bg);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
