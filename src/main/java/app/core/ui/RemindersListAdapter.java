/*
 * Lists medicine reminders in two sections: medicines under a header, then pendingMedicines under
 * a second header, with a section left out when its list is empty. getItemCount and
 * getItemViewType derive the layout from the sizes of the two lists. onBindViewHolder maps an
 * adapter position back to a list index by subtracting the header rows. Each bound row gets
 * handler objects holding its medicine and this adapter. At click time these forward ids to
 * actionCallback (enable or disable) or to timeCallback (row tap). This class does not modify
 * either list.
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
import app.ui.listeners.AlertDialogs;
import app.ui.listeners.DebouncedClickListener;
import app.ui.listeners.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemindersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called by DisableButtonHandler and EnableButtonHandler with (medicineId, prescriptionId,
     * action), where action is "ACTION_DISABLE" or "ACTION_ENABLE". While it is null, those
     * buttons do nothing.
     */
    public Function3<? super Integer, ? super Integer, ? super String, Unit> actionCallback;
    /**
     * Called by ItemClickHandler and ItemTapHandler with (prescriptionId, medicineId), the reverse
     * order of actionCallback's two ids.
     */
    public Function2<? super Integer, ? super Integer, Unit> timeCallback;
    /**
     * Rows of the first section. Each is indexed by adapter position minus 1 to skip the section's
     * header.
     */
    public List<PrescriptionMedicine> medicines = new ArrayList<>();
    /**
     * Rows of the second section. Their index subtracts the first section and both headers.
     */
    public List<PrescriptionMedicine> pendingMedicines = new ArrayList<>();
    public final int viewTypeItem;
    public final int viewTypeFooter;
    /**
     * Type 3 is what getItemViewType returns for pendingMedicines rows. onCreateViewHolder's final
     * branch turns it into an ExtraMedicineViewHolder.
     */
    public final int viewTypeEmpty;

    // Layout: [header, medicines...] followed by [pending header, pending medicines...]
    @Override
    public final int getItemViewType(int position) {
        // Both lists non-empty: with 2 medicines and 1 pending, positions 0 to 4 get types 0, 1,
        // 1, 2, 3. Any position past the second header falls through to viewTypeEmpty.
        if (!this.medicines.isEmpty() && !this.pendingMedicines.isEmpty()) {
            if (position == 0) {
                return 0;
            }
            if (1 <= position && position <= this.medicines.size()) {
                return this.viewTypeItem;
            }
            if (position == this.medicines.size() + 1) {
                return this.viewTypeFooter;
            }
        } else if (!this.medicines.isEmpty() && this.pendingMedicines.isEmpty()) {
            if (position == 0) {
                return 0;
            }
            // Only medicines: position 0 is the header and every later position is a medicine row.
            return this.viewTypeItem;
        } else if (this.medicines.isEmpty() && !this.pendingMedicines.isEmpty()) {
            // Only pendingMedicines: there is no first header, so the second header sits at
            // position 0 and later positions fall through to viewTypeEmpty.
            if (position == 0) {
                return this.viewTypeFooter;
            }
        } else {
            // Both lists empty: getItemCount returns 0 then, so RecyclerView has no position to
            // ask about.
            throw new IllegalArgumentException("Invalid position: " + position);
        }
        return this.viewTypeEmpty;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Logs both list sizes under the "RemindersDebug" tag on every bind.
        Log.d("RemindersDebug", "OnBind " + this.medicines.size() + " and " + this.pendingMedicines.size() + " ");
        boolean isMedicine = holder instanceof MedicineViewHolder;
        // Reset on every bind. The pending-row cases overwrite it before appending, except Liquid,
        // which appends this default.
        String unit = " Spoons";
        // Starts empty on each bind and collects the pending row's joined times.
        String pendingTimesText = "";
        View itemView = holder.itemView;
        if (isMedicine) {
            List<PrescriptionMedicine> medicines = this.medicines;
            MedicineViewHolder medicineHolder = (MedicineViewHolder) holder;
            // Position 0 is the header row
            PrescriptionMedicine medicine = medicines.get(medicineHolder.getAdapterPosition() - 1);
            String from = medicine.from;
            // A null from skips the switch, leaving the icon and dose text as the view last had
            // them.
            if (from != null) {
                int hashCode = from.hashCode();
                ImageView icon = medicineHolder.icon;
                StringBuilder builder;
                String suffix;
                String doseText;
                // Each case confirms the text with equals before acting, so only the six exact
                // strings set an icon and dose text. Any other value leaves both unchanged. The
                // dose text is pillsPerDose plus a unit word, appended to the builder returned by
                // IconTextHelper.withIcon.
                switch (hashCode) {
                    case -2086905673:
                        {
                            if (!from.equals("Injection")) {
                                break;
                            }
                            builder = IconTextHelper.withIcon(icon, R.drawable.inject);
                            builder.append(medicine.pillsPerDose);
                            builder.append(" Injection");
                            doseText = builder.toString();
                            medicineHolder.doseText.setText(doseText);
                            break;
                        }
                    case -2077758963:
                        {
                            if (!from.equals("Capsule")) {
                                break;
                            }
                            builder = IconTextHelper.withIcon(icon, R.drawable.capsule);
                            builder.append(medicine.pillsPerDose);
                            builder.append(" Capsule");
                            doseText = builder.toString();
                            medicineHolder.doseText.setText(doseText);
                            break;
                        }
                    case -2018699940:
                        {
                            if (!from.equals("Liquid")) {
                                break;
                            }
                            builder = IconTextHelper.withIcon(icon, R.drawable.spoon1);
                            builder.append(medicine.pillsPerDose);
                            builder.append(" Spoons");
                            doseText = builder.toString();
                            medicineHolder.doseText.setText(doseText);
                            break;
                        }
                    case -1797510522:
                        {
                            if (!from.equals("Tablet")) {
                                break;
                            }
                            builder = IconTextHelper.withIcon(icon, R.drawable.tablets);
                            builder.append(medicine.pillsPerDose);
                            suffix = " Pill";
                            builder.append(suffix);
                            doseText = builder.toString();
                            medicineHolder.doseText.setText(doseText);
                            break;
                        }
                    case -683458469:
                        {
                            if (!from.equals("Inhaler")) {
                                break;
                            }
                            builder = IconTextHelper.withIcon(icon, R.drawable.inhaler);
                            builder.append(medicine.pillsPerDose);
                            suffix = " Inhalation";
                            builder.append(suffix);
                            doseText = builder.toString();
                            medicineHolder.doseText.setText(doseText);
                            break;
                        }
                    case 66305860:
                        {
                            if (!from.equals("Drops")) {
                                break;
                            }
                            builder = IconTextHelper.withIcon(icon, R.drawable.drop);
                            builder.append(medicine.pillsPerDose);
                            suffix = " Drop";
                            builder.append(suffix);
                            doseText = builder.toString();
                            medicineHolder.doseText.setText(doseText);
                            break;
                        }
                    default:
                        break;
                }
            }
            String medicineName = medicine.medicineName;
            medicineHolder.nameText.setText(medicineName);
            List<MedicineTime> times = medicine.times;
            String timesText;
            // Joins formatted times with commas and no trailing comma. For three times the comma
            // follows index 0 and index 1 only, giving "t0,t1,t2". A null or empty list gives "".
            if (times != null) {
                Iterator<MedicineTime> iterator = times.iterator();
                int index = 0;
                timesText = "";
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    MedicineTime time = iterator.next();
                    timesText = new StringBuilder().append(timesText).append(AlertDialogs.formatTime(time)).toString();
                    if (index < times.size() - 1) {
                        timesText = timesText + ",";
                    }
                    index = nextIndex;
                }
            } else {
                timesText = "";
            }
            medicineHolder.detailText.setText(timesText);
            // Both handlers capture this medicine and this adapter, so a click reports the
            // medicine bound here and uses the adapter's callbacks as they stand at click time.
            ViewUtils.setOneClickListener(itemView, new ItemClickHandler(medicine, this));
            // The button on a medicines row gets the disable handler. Pending rows get the enable
            // handler instead.
            ImageView enableButton = medicineHolder.enableButton;
            ViewUtils.setOneClickListener(enableButton, new DisableButtonHandler(medicine, this));
        }
        // Not an else branch, but a holder belongs to exactly one of the two final classes, so at
        // most one block runs.
        if (holder instanceof ExtraMedicineViewHolder) {
            ExtraMedicineViewHolder extraHolder = (ExtraMedicineViewHolder) holder;
            Log.d("AdapterPosiiitio", String.valueOf(extraHolder.getAdapterPosition()));
            // Skip the header rows that precede the pending list
            Integer index = !this.medicines.isEmpty() ? extraHolder.getAdapterPosition() - this.medicines.size() - 2 : extraHolder.getAdapterPosition() - this.medicines.size() - 1;
            // A position that maps outside pendingMedicines binds nothing, so the row keeps its
            // previous content and listeners.
            if (index.intValue() >= 0 && index.intValue() < this.pendingMedicines.size()) {
                // One ObjectRef is created per bind and shared by the tap handler and the enable
                // handler below, so both see the same medicine.
                Ref.ObjectRef<PrescriptionMedicine> medicineRef = new Ref.ObjectRef<>();
                medicineRef.element = this.pendingMedicines.get(index);
                String from = medicineRef.element.from;
                if (from != null) {
                    int hashCode = from.hashCode();
                    ImageView icon = extraHolder.icon;
                    StringBuilder builder;
                    String doseText;
                    // Same string dispatch as for medicines. Injection, Capsule and Tablet append
                    // pillsPerDose, while Liquid, Inhaler and Drops append numberOfPills.
                    switch (hashCode) {
                        case -2086905673:
                            {
                                if (!from.equals("Injection")) {
                                    break;
                                }
                                builder = IconTextHelper.withIcon(icon, R.drawable.inject);
                                builder.append(medicineRef.element.pillsPerDose);
                                unit = " Injection";
                                builder.append(unit);
                                doseText = builder.toString();
                                extraHolder.doseText.setText(doseText);
                                break;
                            }
                        case -2077758963:
                            {
                                if (!from.equals("Capsule")) {
                                    break;
                                }
                                builder = IconTextHelper.withIcon(icon, R.drawable.capsule);
                                builder.append(medicineRef.element.pillsPerDose);
                                builder.append(" Capsule");
                                doseText = builder.toString();
                                extraHolder.doseText.setText(doseText);
                                break;
                            }
                        case -2018699940:
                            {
                                if (!from.equals("Liquid")) {
                                    break;
                                }
                                builder = IconTextHelper.withIcon(icon, R.drawable.spoon1);
                                builder.append(medicineRef.element.numberOfPills);
                                builder.append(unit);
                                doseText = builder.toString();
                                extraHolder.doseText.setText(doseText);
                                break;
                            }
                        case -1797510522:
                            {
                                if (!from.equals("Tablet")) {
                                    break;
                                }
                                builder = IconTextHelper.withIcon(icon, R.drawable.tablets);
                                builder.append(medicineRef.element.pillsPerDose);
                                unit = " Pill";
                                builder.append(unit);
                                doseText = builder.toString();
                                extraHolder.doseText.setText(doseText);
                                break;
                            }
                        case -683458469:
                            {
                                if (!from.equals("Inhaler")) {
                                    break;
                                }
                                builder = IconTextHelper.withIcon(icon, R.drawable.inhaler);
                                builder.append(medicineRef.element.numberOfPills);
                                unit = " Inhalation";
                                builder.append(unit);
                                doseText = builder.toString();
                                extraHolder.doseText.setText(doseText);
                                break;
                            }
                        case 66305860:
                            {
                                if (!from.equals("Drops")) {
                                    break;
                                }
                                builder = IconTextHelper.withIcon(icon, R.drawable.drop);
                                builder.append(medicineRef.element.numberOfPills);
                                unit = " Drop";
                                builder.append(unit);
                                doseText = builder.toString();
                                extraHolder.doseText.setText(doseText);
                                break;
                            }
                        default:
                            break;
                    }
                }
                PrescriptionMedicine pending = medicineRef.element;
                List<MedicineTime> times;
                if (pending != null) {
                    times = pending.times;
                } else {
                    times = null;
                }
                // Same comma join as for medicines, accumulated in pendingTimesText.
                if (times != null) {
                    Iterator<MedicineTime> iterator = times.iterator();
                    int timeIndex = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = timeIndex + 1;
                        MedicineTime time = iterator.next();
                        pendingTimesText = new StringBuilder().append(pendingTimesText).append(AlertDialogs.formatTime(time)).toString();
                        if (timeIndex < times.size() - 1) {
                            pendingTimesText = pendingTimesText + ",";
                        }
                        timeIndex = nextIndex;
                    }
                }
                extraHolder.detailText.setText(pendingTimesText);
                String medicineName = medicineRef.element.medicineName;
                extraHolder.nameText.setText(medicineName);
                ItemTapHandler tapHandler = new ItemTapHandler(medicineRef, this);
                // The row tap uses DebouncedClickListener directly with 1000L, while the enable button
                // goes through ViewUtils.setOneClickListener.
                itemView.setOnClickListener(new DebouncedClickListener(1000L, itemView, tapHandler));
                ImageView enableButton = extraHolder.enableButton;
                ViewUtils.setOneClickListener(enableButton, new EnableButtonHandler(medicineRef, this));
            }
        }
    }

    public RemindersListAdapter() {
        // Types 1 to 3. The first header uses the literal 0, which onCreateViewHolder checks
        // first, so the four types never collide.
        this.viewTypeItem = 1;
        this.viewTypeFooter = 2;
        this.viewTypeEmpty = 3;
    }

    @Override
    public final int getItemCount() {
        // Each non-empty list adds one header row. 2 medicines and 1 pending give 2 + 1 + 1 + 1 =
        // 5, 0 medicines and 2 pending give 3, and two empty lists give 0.
        int size = this.medicines.size() + this.pendingMedicines.size();
        if (!this.medicines.isEmpty()) {
            size++;
        }
        return !this.pendingMedicines.isEmpty() ? size + 1 : size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types map to layouts: 0 is the first header, 1 a medicine row, 2 the second header, and
        // any other type, in practice 3, a pending row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_medicines_header, parent, false);
            return new EmptyViewHolder(view);
        }
        if (viewType == this.viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_medicines_row, parent, false);
            return new MedicineViewHolder(view);
        }
        if (viewType == this.viewTypeFooter) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_medicines_header, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_medicines_row, parent, false);
        return new ExtraMedicineViewHolder(view);
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the first section's header. onBindViewHolder binds nothing into it.
         */
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row for medicines. It looks up the same view ids that ExtraMedicineViewHolder looks up in
     * the pending row layout.
     */
    public final class MedicineViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final ImageView enableButton;
        public final TextView nameText;
        public final TextView doseText;
        public final TextView detailText;

        public MedicineViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.medicineTypeImg);
            enableButton = view.findViewById(R.id.enableBt);
            nameText = view.findViewById(R.id.addMedName);
            doseText = view.findViewById(R.id.noOfPills);
            detailText = view.findViewById(R.id.medicineTimesText);
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the second section's header, which also receives no binding.
         */
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public final class ExtraMedicineViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final ImageView enableButton;
        public final TextView nameText;
        public final TextView doseText;
        public final TextView detailText;

        public ExtraMedicineViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.medicineTypeImg);
            enableButton = view.findViewById(R.id.enableBt);
            nameText = view.findViewById(R.id.addMedName);
            doseText = view.findViewById(R.id.noOfPills);
            detailText = view.findViewById(R.id.medicineTimesText);
        }
    }
}
