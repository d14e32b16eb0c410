/*
 * RecyclerView adapter for a schedule list that mixes date headers and medicine rows, held as
 * ScheduleItem values in items. getItemViewType maps a DateItem to type 0 and a MedicineItem to
 * medicineViewType, and onCreateViewHolder inflates the matching layout for that type.
 * onBindViewHolder casts the holder back by checking the item's subclass, so these three methods
 * must agree on the mapping. Medicine rows show the name, the taken or missed state, a 12-hour
 * time and a dose line, and clicks on them are forwarded through MedicineClickHandler to the
 * optional onSlotClick callback.
 */
package app.core.ui;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ViewUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import medicine.db.MedData;
import medicine.db.MedDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for medicine rows; date headers use 0, so the two values must stay distinct.
     */
    public final int medicineViewType = 1;

    /**
     * Callers fill this list in place; nothing in this class calls RecyclerView's notify methods
     * after a change.
     */
    public final ArrayList<ScheduleItem> items = new ArrayList<>();

    /**
     * Called with (linked medicine id, prescription id) when a medicine row is clicked; it may
     * stay null.
     */
    public Function2<? super Integer, ? super Integer, Unit> onSlotClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ScheduleItem scheduleItem = this.items.get(position);
        if (scheduleItem instanceof ScheduleItem.DateItem) {
            return 0;
        }
        if (scheduleItem instanceof ScheduleItem.MedicineItem) {
            return this.medicineViewType;
        }
        // Any other ScheduleItem subclass falls back to the header type; ScheduleItem's private
        // constructor limits subclasses to code inside ScheduleAdapter.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScheduleItem scheduleItem = this.items.get(position);
        if (scheduleItem instanceof ScheduleItem.DateItem) {
            // The cast is valid because getItemViewType returned 0 for this position, and
            // onCreateViewHolder builds a DateViewHolder for type 0.
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            MedDate medDate = ((ScheduleItem.DateItem) scheduleItem).date;
            Intrinsics.checkNotNullParameter(medDate, "date");
            CharSequence dateText = null;
            Date date = medDate.date;
            // A null date leaves dateText null, which clears the header text.
            if (date != null) {
                // The header text uses the device locale, with the weekday abbreviation, day
                // number, full month name and four-digit year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMMM yyyy", Locale.getDefault());
                dateText = dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(dateText, "dateFormat.format(date)");
            }
            dateViewHolder.dateText.setText(dateText);
        } else if (scheduleItem instanceof ScheduleItem.MedicineItem) {
            MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;
            MedData medData = ((ScheduleItem.MedicineItem) scheduleItem).medicine;
            Intrinsics.checkNotNullParameter(medData, "medicine");
            medicineViewHolder.nameText.setText(medData.medName);
            String medState = medData.medState;
            // Only the exact state "Missed" shows the missed icon and label; every other value,
            // including null, is shown as taken.
            if (Intrinsics.areEqual(medState, "Missed")) {
                medicineViewHolder.statusIcon.setImageResource(R.drawable.missed);
                TextView missedTxt = medicineViewHolder.missedText;
                Intrinsics.checkNotNullExpressionValue(missedTxt, "missedTxt");
                missedTxt.setVisibility(View.VISIBLE);
            } else {
                medicineViewHolder.statusIcon.setImageResource(R.drawable.taken);
                TextView missedTxt = medicineViewHolder.missedText;
                Intrinsics.checkNotNullExpressionValue(missedTxt, "missedTxt");
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift between the taken and missed states.
                missedTxt.setVisibility(View.INVISIBLE);
            }

            // Stays null when hour is null, which clears the time text.
            CharSequence timeText = null;

            final Integer medHour = medData.hour;
            if (medHour != null) {
                int hour = medHour.intValue();

                final Integer medMinute = medData.minute;

                // A null minute counts as 0, so hour 9 on its own reads 09:00AM.
                int minute = medMinute != null ? medMinute.intValue() : 0;

                String amPm = hour < 12 ? "AM" :  "PM";

                // Hours 0 and 12 both become 12, hours above 12 lose 12, and the others stay as
                // they are; hours of 12 and above get PM. For example, hour 0 with minute 5 gives
                // 12:05AM, and hour 13 with minute 30 gives 01:30PM, with no space before the
                // suffix.
                timeText = String.format("%02d", Arrays.copyOf(new Object[] { Integer.valueOf(hour == 0 || hour == 12 ? 12 : hour > 12 ? hour - 12 : hour) }, 1));
                Intrinsics.checkNotNullExpressionValue(timeText, "format(format, *args)");

                timeText = timeText + ":" + String.format("%02d", Arrays.copyOf(new Object[] { Integer.valueOf(minute) }, 1)) + amPm;
                Intrinsics.checkNotNullExpressionValue(timeText, "format(format, *args)");
            }
            medicineViewHolder.timeText.setText(timeText);
            // The form is matched by string hash and then confirmed with equals. Tablet, Capsule
            // and Injection put the form name itself after the dose, so pills "2" with Tablet
            // gives "(2 Tablet)", while Drops, Inhaler and Liquid use a fixed unit word. Any other
            // form, or null, leaves the icon and detail text unchanged.
            String medForm = medData.medicamentForm;
            if (medForm != null) {
                int hashCode = medForm.hashCode();
                if (hashCode != -2086905673) {
                    if (hashCode != -2077758963) {
                        if (hashCode != -2018699940) {
                            if (hashCode != -1797510522) {
                                if (hashCode != -683458469) {
                                    if (hashCode == 66305860 && medForm.equals("Drops")) {
                                        medicineViewHolder.iconView.setImageResource(R.drawable.drop);
                                        TextView detailTxt = medicineViewHolder.detailText;
                                        // pills is concatenated as it is, so a null count prints
                                        // as the word null inside the brackets.
                                        String dose = medData.pills;
                                        detailTxt.setText("(" + dose + " Drop)");
                                    }
                                } else if (medForm.equals("Inhaler")) {
                                    medicineViewHolder.iconView.setImageResource(R.drawable.inhaler);
                                    TextView detailTxt = medicineViewHolder.detailText;
                                    String dose = medData.pills;
                                    detailTxt.setText("(" + dose + " Inhalation)");
                                }
                            } else if (medForm.equals("Tablet")) {
                                medicineViewHolder.iconView.setImageResource(R.drawable.tablets);
                                TextView detailTxt = medicineViewHolder.detailText;
                                String dose = medData.pills;
                                detailTxt.setText("(" + dose + " " + medForm + ")");
                            }
                        } else if (medForm.equals("Liquid")) {
                            medicineViewHolder.iconView.setImageResource(R.drawable.spoon1);
                            TextView detailTxt = medicineViewHolder.detailText;
                            String dose = medData.pills;
                            detailTxt.setText("(" + dose + " Spoon)");
                        }
                    } else if (medForm.equals("Capsule")) {
                        medicineViewHolder.iconView.setImageResource(R.drawable.capsule);
                        TextView detailTxt = medicineViewHolder.detailText;
                        String dose = medData.pills;
                        detailTxt.setText("(" + dose + " " + medForm + ")");
                    }
                } else if (medForm.equals("Injection")) {
                    medicineViewHolder.iconView.setImageResource(R.drawable.inject);
                    TextView detailTxt = medicineViewHolder.detailText;
                    String dose = medData.pills;
                    detailTxt.setText("(" + dose + " " + medForm + ")");
                }
            }
            View view = medicineViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // A new handler on each bind captures this row's MedData, so a recycled holder never
            // reports the previous row's ids.
            ViewUtils.setOneClickListener(view, new MedicineClickHandler(medData, ScheduleAdapter.this));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        RecyclerView.ViewHolder holder;
        // Type 0 gets the header layout and medicineViewType gets the medicine layout; any other
        // value is rejected with an exception, because no holder can be built for it.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_txt_home_schedule, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new DateViewHolder(view);
        } else if (viewType == this.medicineViewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_home_schedule, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            holder = new MedicineViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
        return holder;
    }

    /**
     * Static holder for a header row, since it needs no adapter state.
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateText;

        public DateViewHolder(View view) {
            super(view);
            this.dateText = view.findViewById(R.id.row_txt_homeSchedule_date);
        }
    }

    /**
     * A closed set of list entries: the private constructor means only classes inside
     * ScheduleAdapter can extend it.
     */
    public static abstract class ScheduleItem {

        public static final class DateItem extends ScheduleItem {

            public final MedDate date;

            /**
             * Rejects a null date with an exception, so date is never null once the item is built.
             */
            public DateItem(MedDate medDate) {
                super();
                Intrinsics.checkNotNullParameter(medDate, "date");
                this.date = medDate;
            }

            /**
             * Value equality on the wrapped MedDate, so two headers for equal dates compare equal;
             * hashCode below uses the same field to stay consistent with this.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DateItem)) {
                    return false;
                }
                DateItem dateItem = (DateItem) obj;
                return Intrinsics.areEqual(this.date, dateItem.date);
            }

            @Override
            public final int hashCode() {
                return this.date.hashCode();
            }

            @Override
            public final String toString() {
                return "DateItem(date=" + this.date + ")";
            }
        }

        public static final class MedicineItem extends ScheduleItem {

            public final MedData medicine;

            /**
             * Applies the same null check as DateItem, so medicine is never null once the item is
             * built.
             */
            public MedicineItem(MedData medData) {
                super();
                Intrinsics.checkNotNullParameter(medData, "medicine");
                this.medicine = medData;
            }

            /**
             * Equality and the hash both delegate to the wrapped MedData, so two items are equal
             * exactly when their MedData values are.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MedicineItem)) {
                    return false;
                }
                MedicineItem medicineItem = (MedicineItem) obj;
                return Intrinsics.areEqual(this.medicine, medicineItem.medicine);
            }

            @Override
            public final int hashCode() {
                return this.medicine.hashCode();
            }

            @Override
            public final String toString() {
                return "MedicineItem(medicine=" + this.medicine + ")";
            }
        }

        private ScheduleItem() {
        }

    }

    /**
     * Inner holder for a medicine row; its views are looked up once, when the row is inflated.
     */
    public final class MedicineViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;

        public final TextView nameText;

        public final TextView detailText;

        public final TextView timeText;

        public final TextView missedText;

        public final ImageView statusIcon;

        public MedicineViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.row_img_schedule);
            this.nameText = view.findViewById(R.id.row_txt_medName);
            this.detailText = view.findViewById(R.id.row_txt_med_more);
            this.timeText = view.findViewById(R.id.row_txt_scheduleTime);
            this.missedText = view.findViewById(R.id.row_txt_missed);
            this.statusIcon = view.findViewById(R.id.row_img_status);
        }
    }
}
