package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.AlertDialogs;
import java.util.ArrayList;
import java.util.List;
import app.model.MedicineTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * One formatted time per row. A null list reports zero rows, and a null entry clears that row's
 * text.
 */
public final class NameListAdapter extends RecyclerView.Adapter {

    public List<MedicineTime> items = new ArrayList();

    @Override
    public final int getItemCount() {
        List<MedicineTime> items2 = this.items;
        return items2 != null ? items2.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str;
        NameViewHolder nameViewHolder = (NameViewHolder) viewHolder;
        List<MedicineTime> items2 = this.items;
        MedicineTime medicineTime;

        if (items2 != null && (medicineTime = items2.get(i)) != null) {
             str = AlertDialogs.formatTime(medicineTime);
        } else {
            str = null;
        }
        nameViewHolder.nameText.setText(str);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_txt_name, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "view");
        return new NameViewHolder(viewInflate);
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;

        public NameViewHolder(View view) {
            super(view);
            // This id has to exist in list_row_txt_name. Otherwise findViewById returns null and
            // binding fails at setText.
            this.nameText = view.findViewById(R.id.row_txt_scheduleTime);
        }
    }
}
