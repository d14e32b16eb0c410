/*
 * Stores the views of a medicine form in 43 final fields. It has no add-new heading text and no
 * prescription spinner, so its constructor takes two fewer arguments than ExtendedFormBinding's,
 * with every other view in the same order. Callers build it by passing views they have already
 * found, because the class has no lookup method and the positional constructor is its only entry.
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
 * Holds every view of the add-medicine form, with frameRoot as the outermost frame. All fields are final
 * and set only in the constructor, with no null checks, so a null argument stays null for the
 * object's life.
 */
public final class FormScreenBinding {
    public final FrameLayout frameRoot;
    /**
     * chooseTimeLayout follows frameRoot directly, and then come the meal cards, each passed as
     * layout, icon and text.
     */
    public final ConstraintLayout chooseTimeLayout;
    /**
     * The afterMeal, beforeMeal, duringMeal and whenever cards share types, so two whole cards can
     * trade places in the call and it still compiles.
     */
    public final ConstraintLayout afterMealCard;
    public final ImageView afterMealIcon;
    public final TextView afterMealText;
    public final ConstraintLayout beforeMealCard;
    public final ImageView beforeMealIcon;
    public final TextView beforeMealText;
    public final ConstraintLayout specificDaysButton;
    /**
     * everyDayButton, daysContainer and duringMealCard are three separate layouts of the same
     * type, told apart only by their position in the constructor.
     */
    public final ConstraintLayout everyDayButton;
    public final ConstraintLayout daysContainer;
    public final ConstraintLayout duringMealCard;
    public final ImageView duringMealIcon;
    public final TextView duringMealText;
    /**
     * Weekday pairs come in the order friday, monday, saturday, sunday, thursday, tuesday,
     * wednesday; each layout directly precedes its text, and other views sit between some pairs.
     */
    public final ConstraintLayout fridayLayout;
    public final TextView fridayText;
    /**
     * dosageFormSpinner is the form's only Spinner, so its type keeps it from being confused with
     * another argument.
     */
    public final Spinner dosageFormSpinner;
    public final EditText medicineNameEdit;
    /**
     * medicineTimesList is kept as given; any adapter or layout manager must be attached by the
     * code that uses it.
     */
    public final RecyclerView medicineTimesList;
    public final ConstraintLayout mondayLayout;
    public final TextView mondayText;
    /**
     * doseEdit, totalEdit, medicineNameEdit and timeEdit are all EditTexts, and only their
     * constructor slots tell them apart.
     */
    public final EditText doseEdit;
    public final EditText totalEdit;
    public final TextView clearTimesText;
    /**
     * saturdayCard is a CardView placed before saturdayLayout, and no other weekday has a card.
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
     * timeEdit comes after tuesdayText and before cancelButton, away from doseEdit and totalEdit.
     */
    public final EditText timeEdit;
    /**
     * cancelButton and saveButton are TextViews, not Buttons, and specificDaysText and
     * everyDayText lie between them in the argument list.
     */
    public final TextView cancelButton;
    public final TextView specificDaysText;
    public final TextView everyDayText;
    public final TextView saveButton;
    /**
     * wednesdayLayout is the Wednesday chip and wednesdayText its label, as with the other days.
     */
    public final ConstraintLayout wednesdayLayout;
    public final TextView wednesdayText;
    public final ConstraintLayout wheneverCard;
    public final ImageView wheneverIcon;
    public final TextView wheneverText;

    /**
     * Every argument is assigned unchanged, so a view placed in the wrong same-typed slot fails
     * only later, when that field is used.
     */
    public FormScreenBinding(FrameLayout frameRoot, ConstraintLayout chooseTimeLayout, ConstraintLayout afterMealCard, ImageView afterMealIcon, TextView afterMealText, ConstraintLayout beforeMealCard, ImageView beforeMealIcon, TextView beforeMealText, ConstraintLayout specificDaysButton, ConstraintLayout everyDayButton, ConstraintLayout daysContainer, ConstraintLayout duringMealCard, ImageView duringMealIcon, TextView duringMealText, ConstraintLayout fridayLayout, TextView fridayText, Spinner dosageFormSpinner, EditText medicineNameEdit, RecyclerView medicineTimesList, ConstraintLayout mondayLayout, TextView mondayText, EditText doseEdit, EditText totalEdit, TextView clearTimesText, CardView saturdayCard, ConstraintLayout saturdayLayout, TextView saturdayText, ConstraintLayout sundayLayout, TextView sundayText, ConstraintLayout thursdayLayout, TextView thursdayText, ConstraintLayout tuesdayLayout, TextView tuesdayText, EditText timeEdit, TextView cancelButton, TextView specificDaysText, TextView everyDayText, TextView saveButton, ConstraintLayout wednesdayLayout, TextView wednesdayText, ConstraintLayout wheneverCard, ImageView wheneverIcon, TextView wheneverText) {
        this.frameRoot = frameRoot;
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
