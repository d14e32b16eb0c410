/*
 * Binds the views under one FrameLayout root into named final fields. bind looks up 48 child ids
 * in a fixed order and throws at the first id with no matching view; otherwise it passes every
 * found view, with the root cast to FrameLayout, to the constructor. Compared with the add forms
 * it adds screenTitle, prescriptionCard, textN, textO and updateButton, and it moves everyDayText
 * and specificDaysText to the end of the argument list. bind guarantees that no field is null, but
 * a direct constructor call does not.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Holds every view of the update-medicine screen, rooted at rootFrame. All fields are final and
 * assigned once in the constructor, and null arguments are kept as given.
 */
public final class MainScreenBinding {
    public final FrameLayout rootFrame;
    public final TextView addNewPresText;
    public final ConstraintLayout chooseTimeLayout;
    public final ConstraintLayout afterMealCard;
    public final ImageView afterMealIcon;
    public final TextView afterMealText;
    public final ConstraintLayout beforeMealCard;
    public final ImageView beforeMealIcon;
    public final TextView beforeMealText;
    public final ConstraintLayout specificDaysButton;
    public final ConstraintLayout everyDayButton;
    public final ConstraintLayout daysContainer;
    public final ConstraintLayout duringMealCard;
    public final ImageView duringMealIcon;
    public final TextView duringMealText;
    public final ConstraintLayout fridayLayout;
    public final TextView fridayText;
    public final Spinner dosageFormSpinner;
    public final EditText medicineNameEdit;
    public final RecyclerView medicineTimesList;
    /**
     * screenTitle sits between medicineTimesList and mondayLayout and is bound from
     * R.id.ms_summary_text.
     */
    public final TextView screenTitle;
    public final ConstraintLayout mondayLayout;
    public final TextView mondayText;
    /**
     * doseEdit and totalEdit take the dose and the total pill count; timeEdit, further down, shows
     * the chosen time and carries its error.
     */
    public final EditText doseEdit;
    public final EditText totalEdit;
    /**
     * prescriptionCard is a ConstraintLayout placed just before prescriptionSpinner and is bound
     * from R.id.ms_layout_z.
     */
    public final ConstraintLayout prescriptionCard;
    public final Spinner prescriptionSpinner;
    public final TextView clearTimesText;
    public final CardView saturdayCard;
    public final ConstraintLayout saturdayLayout;
    public final TextView saturdayText;
    public final ConstraintLayout sundayLayout;
    public final TextView sundayText;
    public final ConstraintLayout thursdayLayout;
    public final TextView thursdayText;
    /**
     * The day layouts (sundayLayout to saturdayLayout) each hold their day's text view.
     */
    public final ConstraintLayout tuesdayLayout;
    public final TextView tuesdayText;
    public final EditText timeEdit;
    public final TextView cancelButton;
    /**
     * textN and textO are bound from R.id.ms_text_n and R.id.ms_text_o and sit between
     * cancelButton and updateButton.
     */
    public final TextView textN;
    public final TextView textO;
    /**
     * updateButton is a TextView bound from R.id.ms_text_p, so taps attach to it through View
     * click listeners.
     */
    public final TextView updateButton;
    public final ConstraintLayout wednesdayLayout;
    public final TextView wednesdayText;
    public final ConstraintLayout wheneverCard;
    public final ImageView wheneverIcon;
    public final TextView wheneverText;
    /** Texts of the every-day (everyDayButton) and specific-days (specificDaysButton) buttons. */
    public final TextView everyDayText;
    public final TextView specificDaysText;

    /**
     * Arguments are positional in field order. Runs of same-typed views, such as specificDaysButton
     * to duringMealCard, still compile when swapped and bind the wrong view without error.
     */
    public MainScreenBinding(FrameLayout rootFrame, TextView addNewPresText, ConstraintLayout chooseTimeLayout, ConstraintLayout afterMealCard, ImageView afterMealIcon, TextView afterMealText, ConstraintLayout beforeMealCard, ImageView beforeMealIcon, TextView beforeMealText, ConstraintLayout specificDaysButton, ConstraintLayout everyDayButton, ConstraintLayout daysContainer, ConstraintLayout duringMealCard, ImageView duringMealIcon, TextView duringMealText, ConstraintLayout fridayLayout, TextView fridayText, Spinner dosageFormSpinner, EditText medicineNameEdit, RecyclerView medicineTimesList, TextView screenTitle, ConstraintLayout mondayLayout, TextView mondayText, EditText doseEdit, EditText totalEdit, ConstraintLayout prescriptionCard, Spinner prescriptionSpinner, TextView clearTimesText, CardView saturdayCard, ConstraintLayout saturdayLayout, TextView saturdayText, ConstraintLayout sundayLayout, TextView sundayText, ConstraintLayout thursdayLayout, TextView thursdayText, ConstraintLayout tuesdayLayout, TextView tuesdayText, EditText timeEdit, TextView cancelButton, TextView textN, TextView textO, TextView updateButton, ConstraintLayout wednesdayLayout, TextView wednesdayText, ConstraintLayout wheneverCard, ImageView wheneverIcon, TextView wheneverText, TextView everyDayText, TextView specificDaysText) {
        this.rootFrame = rootFrame;
        this.addNewPresText = addNewPresText;
        this.chooseTimeLayout = chooseTimeLayout;
        this.afterMealCard = afterMealCard;
        this.afterMealIcon = afterMealIcon;
        this.afterMealText = afterMealText;
        this.beforeMealCard = beforeMealCard;
        this.beforeMealIcon = beforeMealIcon;
        this.beforeMealText = beforeMealText;
        this.specificDaysButton = specificDaysButton;
        this.everyDayButton = everyDayButton;
        this.daysContainer = daysContainer;
        this.duringMealCard = duringMealCard;
        this.duringMealIcon = duringMealIcon;
        this.duringMealText = duringMealText;
        this.fridayLayout = fridayLayout;
        this.fridayText = fridayText;
        this.dosageFormSpinner = dosageFormSpinner;
        this.medicineNameEdit = medicineNameEdit;
        this.medicineTimesList = medicineTimesList;
        this.screenTitle = screenTitle;
        this.mondayLayout = mondayLayout;
        this.mondayText = mondayText;
        this.doseEdit = doseEdit;
        this.totalEdit = totalEdit;
        this.prescriptionCard = prescriptionCard;
        this.prescriptionSpinner = prescriptionSpinner;
        this.clearTimesText = clearTimesText;
        this.saturdayCard = saturdayCard;
        this.saturdayLayout = saturdayLayout;
        this.saturdayText = saturdayText;
        this.sundayLayout = sundayLayout;
        this.sundayText = sundayText;
        this.thursdayLayout = thursdayLayout;
        this.thursdayText = thursdayText;
        this.tuesdayLayout = tuesdayLayout;
        this.tuesdayText = tuesdayText;
        this.timeEdit = timeEdit;
        this.cancelButton = cancelButton;
        this.textN = textN;
        this.textO = textO;
        this.updateButton = updateButton;
        this.wednesdayLayout = wednesdayLayout;
        this.wednesdayText = wednesdayText;
        this.wheneverCard = wheneverCard;
        this.wheneverIcon = wheneverIcon;
        this.wheneverText = wheneverText;
        // everyDayText and specificDaysText are the last two arguments here, whereas the add forms
        // take them before saveButton; a call copied between the bindings must move them.
        this.everyDayText = everyDayText;
        this.specificDaysText = specificDaysText;
    }

    /**
     * Binds the views of R.layout.main_screen (rooted at a FrameLayout) in constructor order; the
     * first view not found is reported by name.
     */
    public static MainScreenBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so once a check breaks out of the
        // block, the code after it can name the view that failed.
        int id;
        // The labelled block ends either with the return, once every view is found, or with a
        // break at the first null, so reaching the code after it always means a view is missing.
        missingId: {
            id = R.id.ms_header_text;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none has the id; the result type is inferred from the variable, so a view of
            // the wrong class surfaces here as a ClassCastException rather than as null.
            TextView addNewPresText = ViewBindings.findChildViewById(rootView, id);
            // A null here ends binding at once and the later ids are never looked up, so a layout
            // missing several views reports only the first one in this order.
            if (addNewPresText == null) {
                break missingId;
            }
            id = R.id.ms_first_layout;
            ConstraintLayout chooseTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseTimeLayout == null) {
                break missingId;
            }
            // R.id.first_layout, R.id.first_layouts and R.id.first_layoutss differ only by
            // trailing s and go to afterMealCard, beforeMealCard and duringMealCard, so a
            // one-letter slip binds the wrong card with no error.
            id = R.id.first_layout;
            ConstraintLayout afterMealCard = ViewBindings.findChildViewById(rootView, id);
            if (afterMealCard == null) {
                break missingId;
            }
            // Each card's icon and text follow its layout: ms_icon_image and ms_title_text for
            // afterMeal, ms_badge_image and ms_badge_text for beforeMeal, ms_avatar_image and
            // ms_name_text for duringMeal, and ms_icon_t and ms_text_u for whenever.
            id = R.id.ms_icon_image;
            ImageView afterMealIcon = ViewBindings.findChildViewById(rootView, id);
            if (afterMealIcon == null) {
                break missingId;
            }
            id = R.id.ms_title_text;
            TextView afterMealText = ViewBindings.findChildViewById(rootView, id);
            if (afterMealText == null) {
                break missingId;
            }
            id = R.id.first_layouts;
            ConstraintLayout beforeMealCard = ViewBindings.findChildViewById(rootView, id);
            if (beforeMealCard == null) {
                break missingId;
            }
            id = R.id.ms_badge_image;
            ImageView beforeMealIcon = ViewBindings.findChildViewById(rootView, id);
            if (beforeMealIcon == null) {
                break missingId;
            }
            id = R.id.ms_badge_text;
            TextView beforeMealText = ViewBindings.findChildViewById(rootView, id);
            if (beforeMealText == null) {
                break missingId;
            }
            // ms_layout_j, ms_layout_k and ms_layout_l become specificDaysButton, everyDayButton
            // and daysContainer, all ConstraintLayouts, so mixing up two of these ids still
            // compiles and binds.
            id = R.id.ms_layout_j;
            ConstraintLayout specificDaysButton = ViewBindings.findChildViewById(rootView, id);
            if (specificDaysButton == null) {
                break missingId;
            }
            id = R.id.ms_layout_k;
            ConstraintLayout everyDayButton = ViewBindings.findChildViewById(rootView, id);
            if (everyDayButton == null) {
                break missingId;
            }
            id = R.id.ms_layout_l;
            ConstraintLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
            if (daysContainer == null) {
                break missingId;
            }
            id = R.id.first_layoutss;
            ConstraintLayout duringMealCard = ViewBindings.findChildViewById(rootView, id);
            if (duringMealCard == null) {
                break missingId;
            }
            id = R.id.ms_avatar_image;
            ImageView duringMealIcon = ViewBindings.findChildViewById(rootView, id);
            if (duringMealIcon == null) {
                break missingId;
            }
            id = R.id.ms_name_text;
            TextView duringMealText = ViewBindings.findChildViewById(rootView, id);
            if (duringMealText == null) {
                break missingId;
            }
            // R.id.ms_layout_p feeds fridayLayout and R.id.ms_price_text feeds fridayText; the id
            // names do not follow the field names, so the mapping has to be read from these pairs.
            id = R.id.ms_layout_p;
            ConstraintLayout fridayLayout = ViewBindings.findChildViewById(rootView, id);
            if (fridayLayout == null) {
                break missingId;
            }
            id = R.id.ms_price_text;
            TextView fridayText = ViewBindings.findChildViewById(rootView, id);
            if (fridayText == null) {
                break missingId;
            }
            // dosageFormSpinner comes from R.id.ms_category_spinner and prescriptionSpinner,
            // further down, from R.id.ms_type_spinner; both are Spinners, so swapping the two ids
            // compiles.
            id = R.id.ms_category_spinner;
            Spinner dosageFormSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dosageFormSpinner == null) {
                break missingId;
            }
            id = R.id.ms_notes_edit;
            EditText medicineNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (medicineNameEdit == null) {
                break missingId;
            }
            // medicineTimesList comes from R.id.ms_item_list and is stored as found, with no
            // adapter set on it here.
            id = R.id.ms_item_list;
            RecyclerView medicineTimesList = ViewBindings.findChildViewById(rootView, id);
            if (medicineTimesList == null) {
                break missingId;
            }
            // R.id.ms_summary_text fills screenTitle, while R.id.ms_summary_label, two lookups
            // later, fills mondayText.
            id = R.id.ms_summary_text;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }
            id = R.id.ms_layout_v;
            ConstraintLayout mondayLayout = ViewBindings.findChildViewById(rootView, id);
            if (mondayLayout == null) {
                break missingId;
            }
            id = R.id.ms_summary_label;
            TextView mondayText = ViewBindings.findChildViewById(rootView, id);
            if (mondayText == null) {
                break missingId;
            }
            // doseEdit and totalEdit come from R.id.ms_edit_x and R.id.ms_edit_y in that order,
            // medicineNameEdit uses R.id.ms_notes_edit, and timeEdit uses R.id.ms_memo_edit; all
            // four are EditTexts, so the id order is the only guard.
            id = R.id.ms_edit_x;
            EditText doseEdit = ViewBindings.findChildViewById(rootView, id);
            if (doseEdit == null) {
                break missingId;
            }
            id = R.id.ms_edit_y;
            EditText totalEdit = ViewBindings.findChildViewById(rootView, id);
            if (totalEdit == null) {
                break missingId;
            }
            // prescriptionCard is required like every other view. For example, if the layout lacks
            // ms_layout_z, id keeps R.id.ms_layout_z, the break skips all later lookups, and the
            // thrown message ends in id/ms_layout_z.
            id = R.id.ms_layout_z;
            ConstraintLayout prescriptionCard = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionCard == null) {
                break missingId;
            }
            id = R.id.ms_type_spinner;
            Spinner prescriptionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionSpinner == null) {
                break missingId;
            }
            id = R.id.ms_type_label;
            TextView clearTimesText = ViewBindings.findChildViewById(rootView, id);
            if (clearTimesText == null) {
                break missingId;
            }
            // saturdayCard, a CardView from R.id.ms_card_view, is looked up before saturdayLayout
            // and saturdayText, matching its constructor slot; clearTimesText just above comes
            // from R.id.ms_type_label.
            id = R.id.ms_card_view;
            CardView saturdayCard = ViewBindings.findChildViewById(rootView, id);
            if (saturdayCard == null) {
                break missingId;
            }
            id = R.id.ms_layout_d;
            ConstraintLayout saturdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (saturdayLayout == null) {
                break missingId;
            }
            id = R.id.ms_text_e;
            TextView saturdayText = ViewBindings.findChildViewById(rootView, id);
            if (saturdayText == null) {
                break missingId;
            }
            id = R.id.ms_layout_f;
            ConstraintLayout sundayLayout = ViewBindings.findChildViewById(rootView, id);
            if (sundayLayout == null) {
                break missingId;
            }
            id = R.id.ms_text_g;
            TextView sundayText = ViewBindings.findChildViewById(rootView, id);
            if (sundayText == null) {
                break missingId;
            }
            id = R.id.ms_layout_h;
            ConstraintLayout thursdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (thursdayLayout == null) {
                break missingId;
            }
            id = R.id.ms_text_i;
            TextView thursdayText = ViewBindings.findChildViewById(rootView, id);
            if (thursdayText == null) {
                break missingId;
            }
            // R.id.ms_layout_j2 goes to tuesdayLayout, while R.id.ms_layout_j earlier went to
            // specificDaysButton; dropping the 2 would bind the same view to both fields with no
            // error.
            id = R.id.ms_layout_j2;
            ConstraintLayout tuesdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayLayout == null) {
                break missingId;
            }
            id = R.id.ms_text_k;
            TextView tuesdayText = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayText == null) {
                break missingId;
            }
            // timeEdit is bound from R.id.ms_memo_edit, between the tuesday pair and cancelButton.
            id = R.id.ms_memo_edit;
            EditText timeEdit = ViewBindings.findChildViewById(rootView, id);
            if (timeEdit == null) {
                break missingId;
            }
            // R.id.ms_text_m through R.id.ms_text_p fill cancelButton, textN, textO and
            // updateButton in that order, all TextViews.
            id = R.id.ms_text_m;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.ms_text_n;
            TextView textN = ViewBindings.findChildViewById(rootView, id);
            if (textN == null) {
                break missingId;
            }
            id = R.id.ms_text_o;
            TextView textO = ViewBindings.findChildViewById(rootView, id);
            if (textO == null) {
                break missingId;
            }
            id = R.id.ms_text_p;
            TextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            id = R.id.ms_layout_q;
            ConstraintLayout wednesdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayLayout == null) {
                break missingId;
            }
            id = R.id.ms_text_r;
            TextView wednesdayText = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayText == null) {
                break missingId;
            }
            // wheneverCard uses R.id.layout_m, which lacks the ms_ prefix, as do only the three
            // first_layout ids.
            id = R.id.layout_m;
            ConstraintLayout wheneverCard = ViewBindings.findChildViewById(rootView, id);
            if (wheneverCard == null) {
                break missingId;
            }
            id = R.id.ms_icon_t;
            ImageView wheneverIcon = ViewBindings.findChildViewById(rootView, id);
            if (wheneverIcon == null) {
                break missingId;
            }
            id = R.id.ms_text_u;
            TextView wheneverText = ViewBindings.findChildViewById(rootView, id);
            if (wheneverText == null) {
                break missingId;
            }
            // everyDayText and specificDaysText are looked up last, matching their last two
            // constructor slots.
            id = R.id.ms_every_day_text;
            TextView everyDayText = ViewBindings.findChildViewById(rootView, id);
            if (everyDayText == null) {
                break missingId;
            }
            id = R.id.ms_specific_days_text;
            TextView specificDaysText = ViewBindings.findChildViewById(rootView, id);
            if (specificDaysText == null) {
                break missingId;
            }
            // The cast assumes rootView is a FrameLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new MainScreenBinding((FrameLayout) rootView, addNewPresText, chooseTimeLayout, afterMealCard, afterMealIcon, afterMealText, beforeMealCard, beforeMealIcon, beforeMealText, specificDaysButton, everyDayButton, daysContainer, duringMealCard, duringMealIcon, duringMealText, fridayLayout, fridayText, dosageFormSpinner, medicineNameEdit, medicineTimesList, screenTitle, mondayLayout, mondayText, doseEdit, totalEdit, prescriptionCard, prescriptionSpinner, clearTimesText, saturdayCard, saturdayLayout, saturdayText, sundayLayout, sundayText, thursdayLayout, thursdayText, tuesdayLayout, tuesdayText, timeEdit, cancelButton, textN, textO, updateButton, wednesdayLayout, wednesdayText, wheneverCard, wheneverIcon, wheneverText, everyDayText, specificDaysText);
        }
        // getResourceName turns the failing id into its full name in package:type/entry form, and
        // it throws Resources.NotFoundException if rootView's resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers get either a fully bound
        // object or an error naming the view, for example one ending in id/ms_header_text when the
        // first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
