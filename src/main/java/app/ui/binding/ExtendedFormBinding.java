/*
 * Stores the views of a medicine form so code can set them up through one object. It holds four
 * cards (afterMeal, beforeMeal, duringMeal and whenever), each with an icon and a text, and an
 * every-day or specific-days choice above seven weekday layouts. It also holds edits for name,
 * dose, total and time, a times RecyclerView, two spinners, and cancel and save texts. The
 * constructor copies its 45 arguments into same-named fields and looks nothing up itself.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds every view of the add-medicine form with a prescription spinner, rooted at rootFrame.
 * Fields are final, set only in the constructor and not checked for null.
 */
public final class ExtendedFormBinding {
    public final FrameLayout rootFrame;
    public final TextView addNewPresText;
    public final ConstraintLayout chooseTimeLayout;
    /**
     * Each card arrives as layout, icon and text in that order; the layouts of different cards
     * share one type, so afterMealCard and beforeMealCard can trade places in a call without a
     * compile error.
     */
    public final ConstraintLayout afterMealCard;
    public final ImageView afterMealIcon;
    public final TextView afterMealText;
    public final ConstraintLayout beforeMealCard;
    public final ImageView beforeMealIcon;
    public final TextView beforeMealText;
    /**
     * specificDaysButton, everyDayButton and daysContainer are three ConstraintLayouts in a row,
     * while their labels specificDaysText and everyDayText come much later, after cancelButton.
     */
    public final ConstraintLayout specificDaysButton;
    public final ConstraintLayout everyDayButton;
    public final ConstraintLayout daysContainer;
    public final ConstraintLayout duringMealCard;
    public final ImageView duringMealIcon;
    public final TextView duringMealText;
    /**
     * Each weekday passes a layout and then its text, but the days follow no week order: friday,
     * monday, saturday, sunday, thursday, tuesday, wednesday.
     */
    public final ConstraintLayout fridayLayout;
    public final TextView fridayText;
    public final Spinner dosageFormSpinner;
    /**
     * medicineNameEdit is a fourth EditText, placed between dosageFormSpinner and
     * medicineTimesList.
     */
    public final EditText medicineNameEdit;
    /**
     * Storing medicineTimesList gives it no adapter or layout manager; whoever uses it must attach
     * them before it can show rows.
     */
    public final RecyclerView medicineTimesList;
    public final ConstraintLayout mondayLayout;
    public final TextView mondayText;
    public final EditText doseEdit;
    public final EditText totalEdit;
    /**
     * This form has two spinners, dosageFormSpinner and prescriptionSpinner; each must receive the
     * matching widget from the layout.
     */
    public final Spinner prescriptionSpinner;
    public final TextView clearTimesText;
    /**
     * saturdayCard is a CardView and no other day has one, so Saturday alone takes three
     * arguments: card, layout and text.
     */
    public final CardView saturdayCard;
    public final ConstraintLayout saturdayLayout;
    public final TextView saturdayText;
    public final ConstraintLayout sundayLayout;
    public final TextView sundayText;
    public final ConstraintLayout thursdayLayout;
    public final TextView thursdayText;
    public final ConstraintLayout tuesdayLayout;
    public final TextView tuesdayText;
    /**
     * timeEdit is a third EditText after doseEdit and totalEdit; their relative order in the
     * constructor is all that separates them.
     */
    public final EditText timeEdit;
    /**
     * cancelButton and saveButton are TextViews, so taps reach them through View click listeners
     * such as ViewUtils.setOneClickListener rather than through any Button API.
     */
    public final TextView cancelButton;
    public final TextView specificDaysText;
    public final TextView everyDayText;
    public final TextView saveButton;
    public final ConstraintLayout wednesdayLayout;
    public final TextView wednesdayText;
    public final ConstraintLayout wheneverCard;
    public final ImageView wheneverIcon;
    public final TextView wheneverText;

    /**
     * All 45 arguments are stored as given, so a view passed in the wrong slot of its own type
     * only shows up when code later uses that field.
     */
    public ExtendedFormBinding(FrameLayout rootFrame, TextView addNewPresText, ConstraintLayout chooseTimeLayout, ConstraintLayout afterMealCard, ImageView afterMealIcon, TextView afterMealText, ConstraintLayout beforeMealCard, ImageView beforeMealIcon, TextView beforeMealText, ConstraintLayout specificDaysButton, ConstraintLayout everyDayButton, ConstraintLayout daysContainer, ConstraintLayout duringMealCard, ImageView duringMealIcon, TextView duringMealText, ConstraintLayout fridayLayout, TextView fridayText, Spinner dosageFormSpinner, EditText medicineNameEdit, RecyclerView medicineTimesList, ConstraintLayout mondayLayout, TextView mondayText, EditText doseEdit, EditText totalEdit, Spinner prescriptionSpinner, TextView clearTimesText, CardView saturdayCard, ConstraintLayout saturdayLayout, TextView saturdayText, ConstraintLayout sundayLayout, TextView sundayText, ConstraintLayout thursdayLayout, TextView thursdayText, ConstraintLayout tuesdayLayout, TextView tuesdayText, EditText timeEdit, TextView cancelButton, TextView specificDaysText, TextView everyDayText, TextView saveButton, ConstraintLayout wednesdayLayout, TextView wednesdayText, ConstraintLayout wheneverCard, ImageView wheneverIcon, TextView wheneverText) {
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
        this.mondayLayout = mondayLayout;
        this.mondayText = mondayText;
        this.doseEdit = doseEdit;
        this.totalEdit = totalEdit;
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
        // timeEdit sits between tuesdayText and cancelButton, far from the other EditTexts, so any
        // change to the argument list must keep that exact slot.
        this.timeEdit = timeEdit;
        this.cancelButton = cancelButton;
        this.specificDaysText = specificDaysText;
        this.everyDayText = everyDayText;
        this.saveButton = saveButton;
        this.wednesdayLayout = wednesdayLayout;
        this.wednesdayText = wednesdayText;
        this.wheneverCard = wheneverCard;
        this.wheneverIcon = wheneverIcon;
        this.wheneverText = wheneverText;
    }
}
