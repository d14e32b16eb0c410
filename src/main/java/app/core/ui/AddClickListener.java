/*
 * Lets a row of MedicineEditAdapter report an add request to whoever set the adapter's
 * actionListener. The adapter's own data is not changed here, and with no actionListener set the
 * tap is ignored.
 */
package app.core.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to the adapter's actionListener with the holder's adapter position and the tag
 * "NEW".
 */
public final class AddClickListener implements View.OnClickListener {
    public final MedicineEditAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AddClickListener(MedicineEditAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MedicineEditAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function2 listener = adapter.actionListener;
        if (listener != null) {
            // The position is read at click time rather than bind time, so rows inserted or
            // removed since binding are already counted; the holder must be a
            // MedicineEditAdapter.ItemHolder for this cast.
            listener.invoke(Integer.valueOf(((MedicineEditAdapter.ItemHolder) holder).getAdapterPosition()), "NEW");
        }
    }
}
