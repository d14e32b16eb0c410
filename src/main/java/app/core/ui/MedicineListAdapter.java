/*
 * Shows one row per prescription medicine, each with a form icon, total and per-dose texts, the
 * medicine name and a nested list of its dose times. The owner fills the public medicines list and
 * must notify the adapter itself, since nothing here does. onBindViewHolder picks the texts by the
 * medicine's form and gives the row a fresh TimeListAdapter for the times. It also attaches
 * ItemClickAction and ItemLongClickAction, which both report through itemActionListener as
 * (prescription id, medicine id). getItemCount treats a null list as empty.
 */
package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MedicineTime;
import app.prescription.PrescriptionMedicine;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.DebouncedLongClickListener;
import app.ui.listeners.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class MedicineListAdapter extends RecyclerView.Adapter {
    /**
     * Set by the owner; it receives (prescription id, medicine id) from both row actions. While it
     * is null, taps and long presses do nothing.
     */
    public Function2<? super Integer, ? super Integer, Unit> itemActionListener;
    /**
     * May be replaced or set to null by the owner; each read of this list here checks for null,
     * and a null list counts as zero rows.
     */
    public List<PrescriptionMedicine> medicines = new ArrayList<>();

    /**
     * Holds the row's views, looked up by id once when the row is created, so binding does not
     * search the layout again.
     */
    public final class MedicineViewHolder extends RecyclerView.ViewHolder {
        public final ImageView arrow;
        public final View divider;
        public final ImageView icon;
        public final TextView nameText;
        /**
         * Nested RecyclerView for the dose times; onBindViewHolder gives it a new adapter on every
         * bind.
         */
        public final RecyclerView subList;
        public final TextView totalText;
        /**
         * Shows the per-dose amount, such as "Pills to take in this dose : 2".
         */
        public final TextView doseLabel;

        public MedicineViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.IcMedicine);
            this.arrow = view.findViewById(R.id.IcArrow);
            this.nameText = view.findViewById(R.id.MedicineName);
            this.totalText = view.findViewById(R.id.MedicineTotal);
            this.subList = view.findViewById(R.id.RecyclerForDate);
            this.doseLabel = view.findViewById(R.id.numberMedicine);
            this.divider = view.findViewById(R.id.divider);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medicine_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MedicineViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name;
        MedicineViewHolder viewHolder = (MedicineViewHolder) holder;
        List<PrescriptionMedicine> list = this.medicines;
        // Shared by the six form branches, of which only one runs per bind, so it holds this
        // medicine's value or stays null, and StringBuilder.append writes a null as "null".
        String pillsPerDose = null;
        // position is expected to be below medicines.size(), the count that getItemCount reports.
        PrescriptionMedicine medicine = list != null ? list.get(position) : null;
        List<PrescriptionMedicine> sizeList = this.medicines;
        Log.d("list oye***", "total size: " + (sizeList != null ? Integer.valueOf(sizeList.size()) : null));
        Log.d("list oye***", "onBindViewHolderMainList: " + medicine);
        String drugFrom = medicine != null ? medicine.from : null;
        if (drugFrom != null) {
            // Each case follows the hashCode match with equals, so only the six exact,
            // case-sensitive form strings match. Any other form, or a null one, skips the switch
            // and leaves the icon and both texts as an earlier bind of this recycled row left
            // them.
            switch (drugFrom.hashCode()) {
                case -2086905673:
                    if (drugFrom.equals("Injection")) {
                        viewHolder.icon.setImageResource(R.drawable.inject_icon);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Total injection : ");
                        sb.append(medicine != null ? medicine.numberOfPills : null);
                        viewHolder.totalText.setText(sb.toString());
                        TextView textView = viewHolder.doseLabel;
                        StringBuilder append = new StringBuilder().append("Injection to take in this dose : ");
                        if (medicine != null) {
                            pillsPerDose = medicine.pillsPerDose;
                        }
                        textView.setText(append.append(pillsPerDose).toString());
                        break;
                    }
                    break;
                case -2077758963:
                    if (drugFrom.equals("Capsule")) {
                        viewHolder.icon.setImageResource(R.drawable.medicine_capsul);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Total capsule : ");
                        sb2.append(medicine != null ? medicine.numberOfPills : null);
                        viewHolder.totalText.setText(sb2.toString());
                        TextView textView2 = viewHolder.doseLabel;
                        StringBuilder append2 = new StringBuilder().append("Capsule to take in this dose : ");
                        if (medicine != null) {
                            pillsPerDose = medicine.pillsPerDose;
                        }
                        textView2.setText(append2.append(pillsPerDose).toString());
                        break;
                    }
                    break;
                case -2018699940:
                    if (drugFrom.equals("Liquid")) {
                        // Liquid, Inhaler and Drops pass the icon and a drawable to
                        // IconTextHelper.withIcon, then build the total on what it returns: the
                        // amount followed by a unit word such as " Spoons".
                        viewHolder.totalText.setText(IconTextHelper.withIcon(viewHolder.icon, R.drawable.liquid_icon).append(medicine.numberOfPills).append(" Spoons").toString());
                        TextView textView3 = viewHolder.doseLabel;
                        StringBuilder append3 = new StringBuilder().append("Spoons to take in this dose : ");
                        if (medicine != null) {
                            pillsPerDose = medicine.pillsPerDose;
                        }
                        textView3.setText(append3.append(pillsPerDose).toString());
                        break;
                    }
                    break;
                case -1797510522:
                    // Example: a tablet with numberOfPills 30 and pillsPerDose "2" shows "Total
                    // pills : 30" and "Pills to take in this dose : 2".
                    if (drugFrom.equals("Tablet")) {
                        viewHolder.icon.setImageResource(R.drawable.tablets);
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("Total pills : ");
                        sb3.append(medicine != null ? medicine.numberOfPills : null);
                        viewHolder.totalText.setText(sb3.toString());
                        TextView textView4 = viewHolder.doseLabel;
                        StringBuilder append4 = new StringBuilder().append("Pills to take in this dose : ");
                        if (medicine != null) {
                            pillsPerDose = medicine.pillsPerDose;
                        }
                        textView4.setText(append4.append(pillsPerDose).toString());
                        break;
                    }
                    break;
                case -683458469:
                    if (drugFrom.equals("Inhaler")) {
                        viewHolder.totalText.setText(IconTextHelper.withIcon(viewHolder.icon, R.drawable.ic_spray).append(medicine.numberOfPills).append(" Inhalation").toString());
                        TextView textView5 = viewHolder.doseLabel;
                        StringBuilder append5 = new StringBuilder().append("Inhalation to take in this dose : ");
                        if (medicine != null) {
                            pillsPerDose = medicine.pillsPerDose;
                        }
                        textView5.setText(append5.append(pillsPerDose).toString());
                        break;
                    }
                    break;
                case 66305860:
                    if (drugFrom.equals("Drops")) {
                        viewHolder.totalText.setText(IconTextHelper.withIcon(viewHolder.icon, R.drawable.ic_drop).append(medicine.numberOfPills).append(" Drop").toString());
                        TextView textView6 = viewHolder.doseLabel;
                        StringBuilder append6 = new StringBuilder().append("Drop to take in this dose : ");
                        if (medicine != null) {
                            pillsPerDose = medicine.pillsPerDose;
                        }
                        textView6.setText(append6.append(pillsPerDose).toString());
                        break;
                    }
                    break;
            }
        }
        // Counts the medicine's dose times; it stays 0 when the medicine or its times list is
        // null, which hides the arrow below.
        int timeCount = 0;
        if ((this.medicines != null ? this.medicines.size() : 0) > 0) {
            // A new TimeListAdapter on each bind means a recycled row never shows the times of the
            // medicine it held before; a null times list is passed through as items.
            TimeListAdapter timesAdapter = new TimeListAdapter();
            viewHolder.subList.setAdapter(timesAdapter);
            timesAdapter.items = medicine != null ? medicine.times : null;
            timesAdapter.notifyDataSetChanged();
        }
        TextView textView7 = viewHolder.nameText;
        if (medicine != null) {
            name = medicine.medicineName;
        } else {
            name = null;
        }
        textView7.setText(name);
        List<PrescriptionMedicine> list2 = this.medicines;
        boolean isLast = false;
        if (list2 != null) {
            // Only the last row hides its divider. INVISIBLE keeps the divider's space, so row
            // height stays the same.
            if (position == list2.size() - 1) {
                // With five medicines, only position 4 reaches this line.
                isLast = true;
            }
        }
        View divider = viewHolder.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "holder.divider");
        if (isLast) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        if (medicine != null) {
            List<MedicineTime> times = medicine.times;
            if (times != null) {
                timeCount = times.size();
            }
        }
        ImageView arrow = viewHolder.arrow;
        Intrinsics.checkNotNullExpressionValue(arrow, "holder.arrow");
        // The arrow is VISIBLE from four times upward. With fewer it is INVISIBLE, still
        // taking its space.
        if (timeCount >= 4) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.INVISIBLE);
        }
        Log.d("list oye***", "onBindViewHolder: " + this.medicines);
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The tap action captures this bind's medicine, so it reports the ids of the item the row
        // now shows.
        ViewUtils.setOneClickListener(view, new ItemClickAction(medicine, this));
        // setOnLongClickListener replaces the listener from the row's previous bind, so a long
        // press reports the medicine now shown; DebouncedLongClickListener gets 1000L and the view
        // and wraps ItemLongClickAction.
        view.setOnLongClickListener(new DebouncedLongClickListener(1000L, view, new ItemLongClickAction(medicine, this)));
    }

    @Override
    public final int getItemCount() {
        StringBuilder sb = new StringBuilder();
        sb.append("size in Adapter:");
        List<PrescriptionMedicine> list = this.medicines;
        sb.append(list != null ? Integer.valueOf(list.size()) : null);
        sb.append(' ');
        Log.e("ListIsLess", sb.toString());
        List<PrescriptionMedicine> list2 = this.medicines;
        return list2 != null ? list2.size() : 0;
    }
}
