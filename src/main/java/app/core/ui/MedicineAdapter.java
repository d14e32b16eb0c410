package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.prescription.PrescriptionMedicine;
import app.model.MedicineTime;
import app.ui.listeners.AlertDialogs;
import app.ui.listeners.ViewUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dose list for prescription medicines with three callbacks. onDoseAction fires from the row
 * container, onSlotClick from the whole row and onItemLongClick from a long press. Each stays
 * inert while null.
 */
public final class MedicineAdapter extends RecyclerView.Adapter {

    public Function1<? super Integer, Unit> onItemLongClick;

    public Function2<? super Integer, ? super Integer, Unit> onSlotClick;

    public Function3<? super Integer, ? super String, ? super Integer, Unit> onDoseAction;

    public List<PrescriptionMedicine> items = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        DoseViewHolder doseViewHolder = (DoseViewHolder) viewHolder;
        List<PrescriptionMedicine> list = this.items;
        // A null list binds every field to null. getItemCount returns 0 in that case, so this path
        // is not normally reached.
        PrescriptionMedicine prescriptionMedicine = list != null ? list.get(i2) : null;
        doseViewHolder.nameText.setText(prescriptionMedicine != null ? prescriptionMedicine.medicineName : null);
        doseViewHolder.button.setText(prescriptionMedicine != null ? prescriptionMedicine.prescriptioName : null);

        String formValue = prescriptionMedicine != null ? prescriptionMedicine.from : null;

        if (formValue != null) {
            // The hash only narrows the branch, and equals confirms it. Forms outside these six
            // leave the icon and detail text untouched.
            int hashCode = formValue.hashCode();
            if (hashCode != -2086905673) {
                if (hashCode != -2077758963) {
                    if (hashCode != -2018699940) {
                        if (hashCode != -1797510522) {
                            if (hashCode != -683458469) {
                                if (hashCode == 66305860 && formValue.equals("Drops")) {
                                    StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.drop);
                                    // prescriptionMedicine cannot be null here, because formValue
                                    // came from it and is non-null.
                                    sb.append(prescriptionMedicine.numberOfPills);
                                    sb.append(" Drop");
                                    doseViewHolder.detailText.setText(sb.toString());
                                }
                            } else if (formValue.equals("Inhaler")) {
                                StringBuilder sb2 = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.inhaler);
                                sb2.append(prescriptionMedicine.numberOfPills);
                                sb2.append(" Inhalation");
                                doseViewHolder.detailText.setText(sb2.toString());
                            }
                        } else if (formValue.equals("Tablet")) {
                            StringBuilder sb3 = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.tablets);
                            sb3.append(prescriptionMedicine != null ? prescriptionMedicine.numberOfPills : null);
                            sb3.append(" Pill");
                            doseViewHolder.detailText.setText(sb3.toString());
                        }
                    } else if (formValue.equals("Liquid")) {
                        StringBuilder sb4 = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.spoon1);
                        sb4.append(prescriptionMedicine.numberOfPills);
                        sb4.append(" Spoons");
                        doseViewHolder.detailText.setText(sb4.toString());
                    }
                } else if (formValue.equals("Capsule")) {
                    StringBuilder sb5 = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.capsule);
                    sb5.append(prescriptionMedicine != null ? prescriptionMedicine.numberOfPills : null);
                    sb5.append(" Capsule");
                    doseViewHolder.detailText.setText(sb5.toString());
                }
            } else if (formValue.equals("Injection")) {
                StringBuilder sb6 = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.inject);
                sb6.append(prescriptionMedicine != null ? prescriptionMedicine.numberOfPills : null);
                sb6.append(" Injection");
                doseViewHolder.detailText.setText(sb6.toString());
            }
        }

        String mealType = prescriptionMedicine != null ? prescriptionMedicine.mealType : null;

        // Exact, case-sensitive labels. Any other value leaves the status icon as it was.
        if (mealType != null) {
            switch (mealType) {
                case "After Meal":
                    doseViewHolder.statusIcon.setImageResource(R.drawable.after_meal);
                    break;
                case "Before Meal":
                    doseViewHolder.statusIcon.setImageResource(R.drawable.before_meal);
                    break;
                case "During Meal":
                    doseViewHolder.statusIcon.setImageResource(R.drawable.during_meal);
                    break;
                case "Whenever":
                    doseViewHolder.statusIcon.setImageResource(R.drawable.whenever);
                    break;
                default:
                    break;
            }
        }

        // The comma-separated list of times is built here but not shown.
        List<MedicineTime> list2 = prescriptionMedicine != null ? prescriptionMedicine.times : null;
        if (list2 != null) {
            Iterator<MedicineTime> it = list2.iterator();
            String timesText = "";
            int i3 = 0;
            while (it.hasNext()) {
                int i4 = i3 + 1;
                MedicineTime medicineTime = it.next();
                timesText = new StringBuilder().append(timesText).append(AlertDialogs.formatTime(medicineTime)).toString();
                if (i3 < list2.size() - 1) {
                    timesText = timesText + ",";
                }
                i3 = i4;
            }

        }

        // Shows the meal label as text alongside the icon set above.
        doseViewHolder.noteText.setText(prescriptionMedicine != null ? prescriptionMedicine.mealType : null);

        // The container has its own listener, so taps inside it go to onDoseAction instead of the
        // row handler below.
        doseViewHolder.container.setOnClickListener(new DoseClickListener(prescriptionMedicine, this));

        View viewObject = doseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(viewObject, "holder.itemView");
        // A row tap reports (prescriptionId, medicineId) through onSlotClick.
        ViewUtils.setOneClickListener(viewObject, new DoseClickHandler(prescriptionMedicine, this));

        viewObject.setOnLongClickListener(new DoseLongClickListener(prescriptionMedicine, this));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_doses, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "view");
        return new DoseViewHolder(viewInflate);
    }

    @Override
    public final int getItemCount() {
        List<PrescriptionMedicine> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * statusIcon is bound to row_img_onlyImg and shows the meal icon, not row_img_status.
     */
    public final class DoseViewHolder extends RecyclerView.ViewHolder {

        public DoseViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.row_img_schedule);
            // Looked up but never used.
            ImageView statusImage = view.findViewById(R.id.row_img_status);
            this.statusIcon = view.findViewById(R.id.row_img_onlyImg);
            this.container = view.findViewById(R.id.row_edit_del_container);
            this.nameText = view.findViewById(R.id.row_txt_medName);
            this.detailText = view.findViewById(R.id.row_txt_med_more);
            this.noteText = view.findViewById(R.id.row_txt_meal);
            this.button = view.findViewById(R.id.row_btn_delete_edit);
        }
        public final ImageView statusIcon;
        public final ConstraintLayout container;
        public final AppCompatButton button;
        public final TextView noteText;
        public final TextView detailText;
        public final TextView nameText;
        public final ImageView iconView;

    }
}
