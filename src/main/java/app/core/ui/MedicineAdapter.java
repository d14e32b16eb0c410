/*
 * RecyclerView adapter that shows each PrescriptionMedicine in items as one dose row.
 * onCreateViewHolder inflates the row layout into a DoseViewHolder. onBindViewHolder fills the
 * row's texts and icons from the item and attaches three listeners that call back into this
 * adapter's public function fields: container clicks go to onDoseAction, row clicks go to
 * onSlotClick and long presses go to onItemLongClick. Callers set items and the callbacks
 * directly; each callback is optional and is read only when an event happens.
 */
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

public final class MedicineAdapter extends RecyclerView.Adapter {

    /**
     * Called with the medicine id on a long press; if it is null, long presses are still consumed
     * but reported nowhere.
     */
    public Function1<? super Integer, Unit> onItemLongClick;

    /**
     * Called with (prescription id, medicine id) when the row itself is clicked.
     */
    public Function2<? super Integer, ? super Integer, Unit> onSlotClick;

    /**
     * Called with (prescription id, medicine name, medicine id) when the row's container is
     * clicked.
     */
    public Function3<? super Integer, ? super String, ? super Integer, Unit> onDoseAction;

    /**
     * Public and non-final so callers can replace it; the code here treats null as an empty list.
     */
    public List<PrescriptionMedicine> items = new ArrayList();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DoseViewHolder.
        DoseViewHolder doseViewHolder = (DoseViewHolder) holder;
        List<PrescriptionMedicine> list = this.items;
        // With a null list the item is null, and every field below then falls back to null text or
        // is skipped.
        PrescriptionMedicine prescriptionMedicine = list != null ? list.get(position) : null;
        doseViewHolder.nameText.setText(prescriptionMedicine != null ? prescriptionMedicine.medicineName : null);
        doseViewHolder.button.setText(prescriptionMedicine != null ? prescriptionMedicine.prescriptioName : null);

        String formValue = prescriptionMedicine != null ? prescriptionMedicine.from : null;

        if (formValue != null) {
            // The form is matched by string hash and then confirmed with equals, so a hash
            // collision cannot select the wrong branch. Each match passes the icon view and a
            // drawable to IconTextHelper.withIcon and appends the count and a unit word to the
            // builder it returns; for example, Tablet with numberOfPills 2 appends "2 Pill". Any
            // other form, or null, sets neither the icon nor the detail text here.
            int hashCode = formValue.hashCode();
            if (hashCode != -2086905673) {
                if (hashCode != -2077758963) {
                    if (hashCode != -2018699940) {
                        if (hashCode != -1797510522) {
                            if (hashCode != -683458469) {
                                if (hashCode == 66305860 && formValue.equals("Drops")) {
                                    StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.drop);
                                    sb.append(prescriptionMedicine.numberOfPills);
                                    sb.append(" Drop");
                                    doseViewHolder.detailText.setText(sb.toString());
                                }
                            } else if (formValue.equals("Inhaler")) {
                                StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.inhaler);
                                sb.append(prescriptionMedicine.numberOfPills);
                                sb.append(" Inhalation");
                                doseViewHolder.detailText.setText(sb.toString());
                            }
                        } else if (formValue.equals("Tablet")) {
                            StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.tablets);
                            sb.append(prescriptionMedicine != null ? prescriptionMedicine.numberOfPills : null);
                            sb.append(" Pill");
                            doseViewHolder.detailText.setText(sb.toString());
                        }
                    } else if (formValue.equals("Liquid")) {
                        StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.spoon1);
                        sb.append(prescriptionMedicine.numberOfPills);
                        sb.append(" Spoons");
                        doseViewHolder.detailText.setText(sb.toString());
                    }
                } else if (formValue.equals("Capsule")) {
                    StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.capsule);
                    sb.append(prescriptionMedicine != null ? prescriptionMedicine.numberOfPills : null);
                    sb.append(" Capsule");
                    doseViewHolder.detailText.setText(sb.toString());
                }
            } else if (formValue.equals("Injection")) {
                StringBuilder sb = IconTextHelper.withIcon(doseViewHolder.iconView, R.drawable.inject);
                sb.append(prescriptionMedicine != null ? prescriptionMedicine.numberOfPills : null);
                sb.append(" Injection");
                doseViewHolder.detailText.setText(sb.toString());
            }
        }

        // A meal type that matches none of the cases leaves the status icon untouched.
        String mealType = prescriptionMedicine != null ? prescriptionMedicine.mealType : null;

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
        List<MedicineTime> times = prescriptionMedicine != null ? prescriptionMedicine.times : null;
        if (times != null) {
            Iterator<MedicineTime> it = times.iterator();
            String timesText = "";
            int index = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                MedicineTime medicineTime = it.next();
                timesText = new StringBuilder().append(timesText).append(AlertDialogs.formatTime(medicineTime)).toString();
                if (index < times.size() - 1) {
                    timesText = timesText + ",";
                }
                index = nextIndex;
            }

        }

        // The note text shows the raw meal type string, so it appears even when no icon matched.
        doseViewHolder.noteText.setText(prescriptionMedicine != null ? prescriptionMedicine.mealType : null);

        // Listeners are recreated on every bind, so each one captures the item now at this
        // position rather than the one the recycled holder showed before.
        doseViewHolder.container.setOnClickListener(new DoseClickListener(prescriptionMedicine, this));

        View itemView = doseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The whole row and its container get separate click targets: this one feeds onSlotClick,
        // while the container's listener above feeds onDoseAction.
        ViewUtils.setOneClickListener(itemView, new DoseClickHandler(prescriptionMedicine, this));

        // Long presses on the whole row report the medicine id, and the listener always consumes
        // them.
        itemView.setOnLongClickListener(new DoseLongClickListener(prescriptionMedicine, this));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_doses, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DoseViewHolder(view);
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
     * Inner holder for the row's views, looked up once per inflated row so that later binds reuse
     * them.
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
