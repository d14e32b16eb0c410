/*
 * Shows each Prescription in items as a row with its name, prescriber, date range and an on/off
 * icon. Every tap goes out through the single itemActionListener callback. Each bind wires three
 * handlers: the switch uses PrescriptionToggleAction, which reads the prescription's status when
 * clicked, while the row tap and the long press use the id captured at bind time. items is a
 * public mutable list, so a caller that changes it must also notify the adapter.
 */
package app.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.prescription.Prescription;
import app.ui.listeners.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rows of the plans screen, one per prescription. A tap on a row's switch icon sends the
 * prescription id with "ENABLE_PRES" or "DISABLE_PRES" to itemActionListener
 * (PrescriptionToggleAction); a tap on the row sends "VIEW_PRES", a long press "DELETE_PRES".
 */
public final class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {
    public Function2<? super Integer, ? super String, Unit> itemActionListener;
    public ArrayList<Prescription> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_plans, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(PlanViewHolder holder, int position) {
        Prescription prescription = items.get(position);
        holder.nameText.setText(prescription.prescriptionName);
        holder.prescribedByText.setText(prescription.prescribedBy);
        // Both ends go through formatDate, so a missing date leaves that side blank. A start with
        // no end shows the start in "dd MMM yyyy" form followed by " - " and nothing after it.
        holder.datesText.setText(formatDate(prescription.startDate) + " - " + formatDate(prescription.endDate));
        // Only the exact status "Activated" shows the switch as on.
        boolean activated = "Activated".equals(prescription.alarmStatus);
        holder.statusIcon.setImageResource(activated ? R.drawable.plans_switch_on : R.drawable.plans_switch_off);
        ViewUtils.setOneClickListener(holder.statusIcon, new PrescriptionToggleAction(prescription, this));
        // A tap on the row opens the prescription (DradaLin); a long press asks to delete it.
        int planId = prescription.prescriptionId != null ? prescription.prescriptionId : 0;
        // planId is fixed when the row is bound, and a null prescriptionId is sent as 0. The tap
        // goes through setOneClickListener.
        ViewUtils.setOneClickListener(holder.itemView, view -> {
            if (itemActionListener != null) itemActionListener.invoke(planId, "VIEW_PRES");
            return Unit.INSTANCE;
        });
        // Returning true consumes the long press, so the same gesture does not also send
        // VIEW_PRES.
        holder.itemView.setOnLongClickListener(view -> {
            if (itemActionListener != null) itemActionListener.invoke(planId, "DELETE_PRES");
            return true;
        });
    }

    private static String formatDate(Long millis) {
        if (millis == null) {
            return "";
        }
        // A new SimpleDateFormat is created on every call. It uses the device's default locale and
        // time zone, so the month name and the day shown follow the device settings.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView prescribedByText;
        public final TextView datesText;
        public final ImageView statusIcon;

        public PlanViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.row_txt_plan_name);
            this.prescribedByText = view.findViewById(R.id.row_txt_plan_by);
            this.datesText = view.findViewById(R.id.row_txt_plan_dates);
            this.statusIcon = view.findViewById(R.id.row_img_plan_status);
        }
    }
}
