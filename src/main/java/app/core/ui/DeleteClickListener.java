package app.core.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prescription.PrescriptionMedicine;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Deletes the clicked holder's entry from the adapter's medicines list, then tells the adapter
 * that the row at that position was removed.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final MedicineEditAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public DeleteClickListener(MedicineEditAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MedicineEditAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        List<PrescriptionMedicine> medicines = adapter.getMedicines();
        RecyclerView.ViewHolder itemHolder = (MedicineEditAdapter.ItemHolder) holder;
        // Read once: a second tap while the removed row still animates out finds no position.
        int position = itemHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        medicines.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
