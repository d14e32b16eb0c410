/*
 * Lays out one prescription's medicines as two row types, chosen by whether a row's prescriptionId
 * is null. User actions go out through four optional Kotlin function fields that the host sets.
 * setMedicines replaces the whole list and redraws it. getItemViewType and onCreateViewHolder
 * choose between the blank row and a medicine row, and onBindViewHolder attaches fresh listeners
 * on every bind. The static newItemAdded flag is shared by all instances and is used up by the
 * first blank-row bind after it is set.
 */
package app.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.prescription.PrescriptionMedicine;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * The medicines of one prescription (AddMed screen). A row with no prescriptionId (a plain
 * new PrescriptionMedicine()) is the blank "new medicine" row (ItemHolder): its add button sends
 * (position, "NEW") and its delete button removes it. Every other row is a medicine
 * (MedicineHolder): a tap sends (name, "EDIT", medicineId) to clickListener, a long press
 * (medicineId, name, "EDIT") to editListener, and the status icon (medicineId, prescriptionId,
 * "ENABLE"/"DISABLE") to stateListener.
 */
public final class MedicineEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set before the blank row is added; binding that row then sends (position, "SCROLL_TO_LAST")
     * once.
     */
    public static boolean newItemAdded;

    /**
     * The list is held by reference and getMedicines returns this same list. A caller that changes
     * it must redraw the list itself, by calling notifyDataSetChanged or by passing the list back
     * to setMedicines.
     */
    private List<PrescriptionMedicine> medicines = new ArrayList<>();
    /**
     * actionListener and clickListener are checked for null before each call, so while they are
     * unset, scroll requests and row taps are dropped.
     */
    public Function2<? super Integer, ? super String, Unit> actionListener;
    public Function3<? super String, ? super String, ? super Integer, Unit> clickListener;
    public Function3<? super Integer, ? super Integer, ? super String, Unit> stateListener;
    public Function3<? super Integer, ? super String, ? super String, Unit> editListener;

    private static final int TYPE_MEDICINE = 0;
    private static final int TYPE_NEW = 1;

    public final List<PrescriptionMedicine> getMedicines() {
        return medicines;
    }

    /** A new list is shown at once. */
    public final void setMedicines(List<PrescriptionMedicine> medicines) {
        this.medicines = medicines;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // Any row whose prescriptionId is null gets TYPE_NEW, not only the row just added, and the
        // value returned here decides which holder onCreateViewHolder builds.
        return medicines.get(position).prescriptionId == null ? TYPE_NEW : TYPE_MEDICINE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NEW) {
            return new ItemHolder(inflater.inflate(R.layout.add_med_new_item, parent, false));
        }
        return new MedicineHolder(inflater.inflate(R.layout.add_med_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final PrescriptionMedicine medicine = medicines.get(position);
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.addButton.setOnClickListener(new AddClickListener(this, holder));
            itemHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, holder));
            // The flag is cleared before the callback runs. A rebind of the blank row during or
            // after the scroll therefore does not send SCROLL_TO_LAST again.
            if (newItemAdded) {
                newItemAdded = false;
                if (actionListener != null) {
                    actionListener.invoke(position, "SCROLL_TO_LAST");
                }
            }
            return;
        }
        MedicineHolder medicineHolder = (MedicineHolder) holder;
        // Background, texts, icon and all three listeners are set again on every bind, because a
        // recycled MedicineHolder still carries the previous row's values and listeners.
        medicineHolder.container.setBackgroundResource(R.drawable.add_med_row_bg);
        medicineHolder.nameText.setText(medicine.medicineName);
        // The detail line is dose, form and meal type, so pillsPerDose 2, from "Tablet" and
        // mealType "After meal" give "2 Tablet, After meal".
        medicineHolder.detailText.setText(medicine.pillsPerDose + " " + medicine.from + ", " + medicine.mealType);
        // Only the exact string "Activated" shows the on icon. Any other status, including null,
        // shows the off icon.
        medicineHolder.statusSwitch.setImageResource("Activated".equals(medicine.alarmStatus) ? R.drawable.med_status_on : R.drawable.med_status_off);
        medicineHolder.statusSwitch.setOnClickListener(new ToggleStateClickListener(medicine, this));
        medicineHolder.container.setOnLongClickListener(new EditLongClickListener(this, medicine, holder));
        medicineHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // A null name is sent as "" and a null medicineId as 0, so clickListener
                    // always receives non-null values.
                    Integer medicineId = medicine.medicineId;
                    clickListener.invoke(medicine.medicineName == null ? "" : medicine.medicineName, "EDIT",
                            medicineId != null ? medicineId : 0);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return medicines.size();
    }

    /** The blank "new medicine" row. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView addButton;
        public final ImageView deleteButton;

        public ItemHolder(View view) {
            super(view);
            this.addButton = view.findViewById(R.id.add_med_new_text);
            this.deleteButton = view.findViewById(R.id.add_med_new_delete);
        }
    }

    /** A medicine row. */
    public static final class MedicineHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView nameText;
        public final TextView detailText;
        public final ImageView statusSwitch;

        public MedicineHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.add_med_item_container);
            this.nameText = view.findViewById(R.id.add_med_item_name);
            this.detailText = view.findViewById(R.id.add_med_item_detail);
            this.statusSwitch = view.findViewById(R.id.add_med_item_switch);
        }
    }
}
