/*
 * Runs a form for adding a medicine to a prescription. onCreateView inflates the layout, requires
 * each listed view, builds the FormScreenBinding and fills selectedDays with 1 to 7. onViewCreated
 * needs that binding: it attaches the times adapter and the dosage-form spinner, marks Before Meal
 * as chosen and hands the fragment to each click listener and action. The public fields medType,
 * selectedDays, timesList and mealOptions hold the form's state between those steps. saveMedicine
 * reads the inputs, the first selected meal and the presId argument, starts storing a
 * PrescriptionMedicine, posts a result and pops the back stack.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import app.core.ui.MedicineTimeAdapter;

import dortaren.coroutines.DortaRenFragmentArgs;
import dortaren.coroutines.AddMedicineCoroutineKt;
import dortaren.coroutines.CancelClickAction;
import dortaren.coroutines.ChooseTimeClickAction;
import dortaren.coroutines.DayToggleClickListener;
import dortaren.coroutines.DaysClickListener;
import dortaren.coroutines.HideClearTimesAction;
import dortaren.coroutines.MedInfoViewModel;
import dortaren.coroutines.MedTypeAdapter;
import dortaren.coroutines.SaveClickListener;
import dortaren.coroutines.ShowFourthLayoutAction;
import dortaren.coroutines.ShowOutlineLayoutAction;
import dortaren.coroutines.ShowSecondLayoutAction;
import dortaren.coroutines.ShowThirdLayoutAction;
import dortaren.coroutines.ToggleCardViewCoroutineKt;
import dortaren.coroutines.TypeSpinnerListener;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.callbacks.WrappedTask;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.binding.FormScreenBinding;

import app.dialogs.ContextActionListener;
import app.dialogs.FragmentClickListener;
import app.dialogs.FragmentNavListener;
import app.dialogs.MultiClickListener;

import app.ui.clicks.ClickDispatcher;

import app.util.FragmentUtil;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import clickhandlers.IndexedClickListener;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Iterator;

import kotlin.Lazy;

import app.ui.listeners.DebouncedClickListener;
import app.ui.listeners.ViewUtils;

import app.model.MealCardItem;
import app.model.SpinnerItem;

import androidx.navigation.NavArgsLazy;

import androidx.navigation.fragment.NavHostFragment;

import app.prescription.PrescriptionMedicine;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DortaRenFragment extends Fragment {
    /**
     * Null until onCreateView assigns it. Most reads below test it for null, but the meal card
     * lookups use checkNotNull, which throws a NullPointerException instead.
     */
    public FormScreenBinding binding;
    /**
     * Built on the first getValue, which happens only in saveMedicine. LazyThreadSafetyMode.NONE
     * skips locking, so reads of this holder must stay on one thread.
     */
    public final Lazy viewModelHolder;
    /**
     * Turns the argument bundle into DortaRenFragmentArgs on getValue. A fragment without
     * arguments makes that call throw IllegalStateException through ArgumentsProvider.
     */
    public final NavArgsLazy argsLazy;
    /**
     * The same list object becomes the adapter's times in onViewCreated and is passed as the times
     * of the saved medicine.
     */
    public final ArrayList timesList;
    /**
     * Rebuilt in onViewCreated from the four meal cards; each item's selected flag is what
     * saveMedicine filters on.
     */
    public final ArrayList<MealCardItem> mealOptions;
    /**
     * Holds the MedicineTimeAdapter made by AdapterFactory; it is read only through
     * getTimesAdapter.
     */
    public final Lazy timesAdapterHolder;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Read by saveMedicine as the medicine type; until something reassigns it, a save stores
     * "Tablet".
     */
    public String medType = "Tablet";

    /**
     * nextInt(0, 9999) excludes its upper bound, so the value falls in 0 to 9998.
     */
    public int medId = Random.Default.nextInt(0, 9999);

    /**
     * The array order sets the spinner positions. "Tablet" is at position 0, which matches the
     * medType default above.
     */
    public final SpinnerItem[] spinnerItems = new SpinnerItem[]{
            new SpinnerItem(R.drawable.pill_white, "Tablet"),
            new SpinnerItem(R.drawable.capsule_white, "Capsule"),
            new SpinnerItem(R.drawable.intravenous_white, "Injection"),
            new SpinnerItem(R.drawable.eye_drops, "Drops"),
            new SpinnerItem(R.drawable.antacid, "Liquid"),
            new SpinnerItem(R.drawable.inhale, "Inhaler")
    };

    /**
     * onCreateView resets this to 1 through 7, so each new view starts with all seven day numbers.
     * saveMedicine passes the list as the medicine's days.
     */
    public final ArrayList<Integer> selectedDays = new ArrayList<>();

    public static final int initialValue = 0;

    public DortaRenFragment() {
        // The fragment serves as the view model store owner through FragmentProvider. The lazy
        // holder returns whatever ViewModelFactory's invoke produces, and saveMedicine uses it as
        // the MedInfoViewModel.
        FragmentProvider storeProducer = new FragmentProvider(this);
        Function0 factoryProducer = new ViewModelFactory(this, storeProducer);
        this.viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, factoryProducer);

        // Nothing is read at construction. The bundle is fetched only when saveMedicine calls
        // getValue, by which time the fragment has its arguments.
        this.argsLazy = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(DortaRenFragmentArgs.class), new ArgumentsProvider(this));

        this.timesList = new ArrayList();
        this.mealOptions = new ArrayList();

        // Uses the default synchronized lazy mode, unlike the view model holder, and builds the
        // adapter on the first getTimesAdapter call.
        this.timesAdapterHolder = LazyKt.lazy(AdapterFactory.INSTANCE);
        // Activity result launchers have to be registered before the fragment reaches the CREATED
        // state, which is why this sits in the constructor rather than in a view callback.
        // WrappedTask receives the result.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WrappedTask(this));
    }

    /**
     * Launches ToggleCardViewCoroutine with the fragment and layout on a CoroutineScope created
     * here on Dispatchers.IO, and returns without waiting. That scope is tied to neither the
     * fragment's lifecycle nor its view model.
     */
    public static final void animateLayout(DortaRenFragment fragment, ConstraintLayout layout) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleCardViewCoroutineKt.ToggleCardViewCoroutine(fragment, layout, continuation));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would give the view a parent before that add.
        View view = inflater.inflate(R.layout.fragment_dorta_ren, container, false);
        int id = R.id.form_choose_time;
        // Every view of the layout is required; the first missing one is reported by its resource name.
        missingId:
        {
            // On a null lookup, each check breaks out of the labelled block and skips the binding
            // and the return. Control then reaches the throw at the end, with id still holding the
            // view that failed.
            ConstraintLayout chooseTimeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (chooseTimeLayout == null) {
                break missingId;
            }
            id = R.id.form_after_card;
            // Some views, like this card, are only checked for presence and not kept; the binding
            // receives just the ones stored in locals.
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iconLayout;
            ConstraintLayout afterMealLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (afterMealLayout == null) {
                break missingId;
            }
            id = R.id.form_after_icon;
            ImageView afterMealIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (afterMealIcon == null) {
                break missingId;
            }
            id = R.id.form_after_text;
            TextView afterMealText = (TextView) ViewBindings.findChildViewById(view, id);
            if (afterMealText == null) {
                break missingId;
            }
            id = R.id.basicCard;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.basicLayout;
            ConstraintLayout beforeMealLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (beforeMealLayout == null) {
                break missingId;
            }
            id = R.id.beforeMealIcon;
            ImageView beforeMealIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (beforeMealIcon == null) {
                break missingId;
            }
            id = R.id.beforeMealText;
            TextView beforeMealText = (TextView) ViewBindings.findChildViewById(view, id);
            if (beforeMealText == null) {
                break missingId;
            }
            id = R.id.form_day_card1;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_day_card2;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_day_card3;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_day_card4;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_day_card5;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_day_card6;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_specific_days;
            ConstraintLayout secondDayToggleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (secondDayToggleLayout == null) {
                break missingId;
            }
            id = R.id.form_every_day;
            ConstraintLayout secondDaysLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (secondDaysLayout == null) {
                break missingId;
            }
            id = R.id.form_days_container;
            ConstraintLayout extraLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (extraLayout == null) {
                break missingId;
            }
            id = R.id.form_during_card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.rowLayout3;
            ConstraintLayout duringMealLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (duringMealLayout == null) {
                break missingId;
            }
            id = R.id.form_during_icon;
            ImageView duringMealIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (duringMealIcon == null) {
                break missingId;
            }
            id = R.id.form_during_text;
            TextView duringMealText = (TextView) ViewBindings.findChildViewById(view, id);
            if (duringMealText == null) {
                break missingId;
            }
            id = R.id.form_fri;
            ConstraintLayout multiClickLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (multiClickLayout == null) {
                break missingId;
            }
            id = R.id.form_fri_text;
            TextView multiClickText = (TextView) ViewBindings.findChildViewById(view, id);
            if (multiClickText == null) {
                break missingId;
            }
            id = R.id.form_guideline;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.medCard;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_type_spinner;
            Spinner typeSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
            if (typeSpinner == null) {
                break missingId;
            }
            id = R.id.medicineNameEt;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.medicineTimesRcv;
            RecyclerView timesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (timesRecycler == null) {
                break missingId;
            }
            id = R.id.form_name_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_time_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_mon;
            ConstraintLayout contextActionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contextActionLayout == null) {
                break missingId;
            }
            id = R.id.form_mon_text;
            TextView contextActionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (contextActionText == null) {
                break missingId;
            }
            id = R.id.form_type_card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_total_card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_dose;
            EditText notesInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (notesInput == null) {
                break missingId;
            }
            id = R.id.form_total;
            EditText doseInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (doseInput == null) {
                break missingId;
            }
            id = R.id.form_type_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_dose_card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_total_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_clear_times;
            TextView daysText = (TextView) ViewBindings.findChildViewById(view, id);
            if (daysText == null) {
                break missingId;
            }
            id = R.id.form_sat_card;
            CardView fragmentClickCard = (CardView) ViewBindings.findChildViewById(view, id);
            if (fragmentClickCard == null) {
                break missingId;
            }
            id = R.id.form_sat;
            ConstraintLayout fragmentClickLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (fragmentClickLayout == null) {
                break missingId;
            }
            id = R.id.form_sat_text;
            TextView fragmentClickText = (TextView) ViewBindings.findChildViewById(view, id);
            if (fragmentClickText == null) {
                break missingId;
            }
            id = R.id.form_time_card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_sun;
            ConstraintLayout dayToggleLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (dayToggleLayout == null) {
                break missingId;
            }
            id = R.id.form_sun_text;
            TextView dayToggleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (dayToggleText == null) {
                break missingId;
            }
            id = R.id.form_thu;
            ConstraintLayout clickLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clickLayout == null) {
                break missingId;
            }
            id = R.id.form_thu_text;
            TextView clickText = (TextView) ViewBindings.findChildViewById(view, id);
            if (clickText == null) {
                break missingId;
            }
            id = R.id.form_tue;
            ConstraintLayout navLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (navLayout == null) {
                break missingId;
            }
            id = R.id.form_tue_text;
            TextView navText = (TextView) ViewBindings.findChildViewById(view, id);
            if (navText == null) {
                break missingId;
            }
            id = R.id.form_dose_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_time_text;
            EditText readOnlyInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (readOnlyInput == null) {
                break missingId;
            }
            id = R.id.form_cancel;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.form_specific_days_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.form_every_day_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.form_save;
            TextView saveButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.form_days_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_meal_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_note_label;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.form_wed;
            ConstraintLayout dispatchLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (dispatchLayout == null) {
                break missingId;
            }
            id = R.id.form_wed_text;
            TextView dispatchText = (TextView) ViewBindings.findChildViewById(view, id);
            if (dispatchText == null) {
                break missingId;
            }
            id = R.id.form_whenever_card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            ConstraintLayout wheneverLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (wheneverLayout == null) {
                break missingId;
            }
            id = R.id.form_whenever_icon;
            ImageView wheneverIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (wheneverIcon == null) {
                break missingId;
            }
            id = R.id.form_whenever_text;
            TextView wheneverText = (TextView) ViewBindings.findChildViewById(view, id);
            if (wheneverText == null) {
                break missingId;
            }
            // The arguments are positional, so their order has to match the FormScreenBinding
            // constructor. The root is cast to FrameLayout, so a layout whose root is another type
            // throws ClassCastException here.
            this.binding = new FormScreenBinding((FrameLayout) view, chooseTimeLayout,
                    afterMealLayout, afterMealIcon, afterMealText, beforeMealLayout, beforeMealIcon,
                    beforeMealText, secondDayToggleLayout, secondDaysLayout, extraLayout,
                    duringMealLayout, duringMealIcon, duringMealText, multiClickLayout, multiClickText,
                    typeSpinner, nameInput, timesRecycler, contextActionLayout, contextActionText,
                    notesInput, doseInput, daysText, fragmentClickCard, fragmentClickLayout,
                    fragmentClickText, dayToggleLayout, dayToggleText, clickLayout,
                    clickText, navLayout, navText, readOnlyInput, cancelButton,
                    labelText, captionText, saveButton, dispatchLayout,
                    dispatchText, wheneverLayout, wheneverIcon, wheneverText);

            // Cleared first so that a view created again, for example on returning through the
            // back stack, doesn't append a second run of days. The loop then adds 1 through 7,
            // seven entries.
            ArrayList<Integer> selectedDays = this.selectedDays;
            if (selectedDays != null) {
                selectedDays.clear();
            }

            for (int day = 1; day < 8; day++) {
                if (selectedDays != null) {
                    selectedDays.add(day);
                }
            }

            FormScreenBinding created = this.binding;
            // binding was assigned just above, so this returns the inflated root FrameLayout.
            return created != null ? created.frameRoot : null;
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView timesRecycler = null;
        FormScreenBinding current = this.binding;
        if (current != null) {
            timesRecycler = current.medicineTimesList;
        }

        // The RecyclerView and the setup below use the same lazily built adapter instance, so the
        // list shown is the one configured here.
        if (timesRecycler != null) {
            timesRecycler.setAdapter(getTimesAdapter());
        }

        // Pointing times at timesList and calling notifyDataSetChanged makes the RecyclerView
        // redraw from the fragment's list. getParentFragmentManager throws IllegalStateException
        // on a detached fragment, and the fragment is attached once its view exists.
        MedicineTimeAdapter timesAdapter = getTimesAdapter();
        timesAdapter.times = this.timesList;
        timesAdapter.notifyDataSetChanged();
        getTimesAdapter().fragmentManager = getParentFragmentManager();

        TextView readOnlyInput = null;
        current = this.binding;
        if (current != null) {
            readOnlyInput = current.timeEdit;
        }

        if (readOnlyInput != null) {
            // A null key listener stops the time field from accepting typed input.
            readOnlyInput.setKeyListener(null);
        }

        current = this.binding;
        View beforeMealOption = current != null ? current.beforeMealCard : null;
        // checkNotNull throws NullPointerException when binding is null. So, unlike the guarded
        // views above, the meal cards are required from here on.
        Intrinsics.checkNotNull(beforeMealOption);
        // saveMedicine scans the options in this order: the first selected one of Before, During,
        // After, Whenever becomes the saved meal. Each item's id is its card view's id, which is
        // what the lookup below matches on. A view made again starts from an empty list.
        this.mealOptions.clear();
        this.mealOptions.add(new MealCardItem(beforeMealOption.getId(), "Before Meal"));
        current = this.binding;
        View duringMealOption = current != null ? current.duringMealCard : null;
        Intrinsics.checkNotNull(duringMealOption);
        this.mealOptions.add(new MealCardItem(duringMealOption.getId(), "During Meal"));
        current = this.binding;
        View afterMealOption = current != null ? current.afterMealCard : null;
        Intrinsics.checkNotNull(afterMealOption);
        this.mealOptions.add(new MealCardItem(afterMealOption.getId(), "After Meal"));
        current = this.binding;
        View wheneverOption = current != null ? current.wheneverCard : null;
        Intrinsics.checkNotNull(wheneverOption);
        this.mealOptions.add(new MealCardItem(wheneverOption.getId(), "Whenever"));

        // "Before Meal" starts out as the selected meal timing.
        current = this.binding;
        View defaultMeal = current != null ? current.beforeMealCard : null;
        Intrinsics.checkNotNull(defaultMeal);
        defaultMeal.setBackgroundResource(R.drawable.meal_card_selected);

        current = this.binding;
        if (current != null) {
            ImageView beforeMealIcon = current.beforeMealIcon;
            if (beforeMealIcon != null) {
                beforeMealIcon.setImageResource(R.drawable.before_meal_active);
            }
        }

        current = this.binding;
        if (current != null) {
            TextView beforeMealText = current.beforeMealText;
            if (beforeMealText != null) {
                Context context = this.requireContext();
                beforeMealText.setTextColor(ContextCompat.getColor(context, R.color.meal_text_selected));
            }
        }

        // Looks up the item whose id equals the Before Meal card's id. In the list just built,
        // that is the first item. Its selected flag is then set, so right after this step
        // saveMedicine would pick "Before Meal".
        MealCardItem defaultItem = null;
        Iterator iterator = this.mealOptions.iterator();

        while (iterator.hasNext()) {
            Object option = iterator.next();
            if (((MealCardItem) option).id == defaultMeal.getId()) {
                defaultItem = (MealCardItem) option;
                break;
            }
        }

        if (defaultItem != null) {
            defaultItem.selected = true;
        }

        current = this.binding;
        Spinner typeSpinner;
        if (current != null) {
            typeSpinner = current.dosageFormSpinner;
        } else {
            typeSpinner = null;
        }

        Context context = this.requireContext();
        // The adapter gets the fragment, the spinner it serves and the context. When binding is
        // null, the spinner is null; it is still passed here but receives neither the adapter nor
        // the listener.
        MedTypeAdapter typeAdapter = new MedTypeAdapter(this, typeSpinner, context, this.spinnerItems);
        if (typeSpinner != null) {
            typeSpinner.setAdapter(typeAdapter);
        }

        if (typeSpinner != null) {
            // TypeSpinnerListener is given the same adapter instance that fills the spinner.
            typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this, typeAdapter));
        }

        View target;

        current = this.binding;
        if (current != null) {
            target = current.clearTimesText;
            if (target != null) {
                // DaysClickListener is also used for everyDayButton below, with 0 here and 1
                // there; the second argument selects which behaviour that listener runs.
                target.setOnClickListener(new DaysClickListener(this, 0));
            }
        }

        current = this.binding;
        if (current != null) {
            TextView saveButton = current.saveButton;
            if (saveButton != null) {
                // Save, cancel and the choose-time row go through ViewUtils.setOneClickListener;
                // the other views here use setOnClickListener directly.
                ViewUtils.setOneClickListener(saveButton, new SaveClickListener(this));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.sundayLayout;
            if (target != null) {
                // DayToggleClickListener is reused for specificDaysButton with 1. Each other
                // weekday gets its own listener class and integer argument, whose meaning those
                // classes define.
                target.setOnClickListener(new DayToggleClickListener(this, 0));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.mondayLayout;
            if (target != null) {
                target.setOnClickListener(new ContextActionListener(this, 2));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.tuesdayLayout;
            if (target != null) {
                target.setOnClickListener(new FragmentNavListener(this, 2));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.wednesdayLayout;
            if (target != null) {
                target.setOnClickListener(new ClickDispatcher(3, this));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.thursdayLayout;
            if (target != null) {
                target.setOnClickListener(new IndexedClickListener(4, this));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.fridayLayout;
            if (target != null) {
                target.setOnClickListener(new MultiClickListener(3, this));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.saturdayCard;
            if (target != null) {
                // Saturday's listener sits on its card view, whereas the other weekdays attach to
                // their inner layouts.
                target.setOnClickListener(new FragmentClickListener(this, 1));
            }
        }

        current = this.binding;
        if (current != null) {
            TextView cancelButton = current.cancelButton;
            if (cancelButton != null) {
                ViewUtils.setOneClickListener(cancelButton, new CancelClickAction(this));
            }
        }

        current = this.binding;
        if (current != null) {
            ConstraintLayout chooseTimeLayout = current.chooseTimeLayout;
            if (chooseTimeLayout != null) {
                // ChooseTimeClickAction receives the fragment, whose resultLauncher and timesList
                // it can reach.
                ViewUtils.setOneClickListener(chooseTimeLayout, new ChooseTimeClickAction(this));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.everyDayButton;
            if (target != null) {
                target.setOnClickListener(new DaysClickListener(this, 1));
            }
        }

        current = this.binding;
        if (current != null) {
            target = current.specificDaysButton;
            if (target != null) {
                target.setOnClickListener(new DayToggleClickListener(this, 1));
            }
        }

        // Meal timing cards react to clicks at most once every 300 ms.
        current = this.binding;
        View beforeMealCard = current != null ? current.beforeMealCard : null;
        Intrinsics.checkNotNull(beforeMealCard);
        // Each meal card gets its own action taking the fragment, wrapped in a
        // DebouncedClickListener that is also given the card it serves.
        ShowOutlineLayoutAction beforeMealAction = new ShowOutlineLayoutAction(this);
        beforeMealCard.setOnClickListener(new DebouncedClickListener(300L, beforeMealCard, beforeMealAction));
        current = this.binding;
        View duringMealCard = current != null ? current.duringMealCard : null;
        Intrinsics.checkNotNull(duringMealCard);
        ShowSecondLayoutAction duringMealAction = new ShowSecondLayoutAction(this);
        duringMealCard.setOnClickListener(new DebouncedClickListener(300L, duringMealCard, duringMealAction));
        current = this.binding;
        View afterMealCard = current != null ? current.afterMealCard : null;
        Intrinsics.checkNotNull(afterMealCard);
        ShowThirdLayoutAction afterMealAction = new ShowThirdLayoutAction(this);
        afterMealCard.setOnClickListener(new DebouncedClickListener(300L, afterMealCard, afterMealAction));
        current = this.binding;
        View wheneverCard = current != null ? current.wheneverCard : null;
        Intrinsics.checkNotNull(wheneverCard);
        ShowFourthLayoutAction wheneverAction = new ShowFourthLayoutAction(this);
        wheneverCard.setOnClickListener(new DebouncedClickListener(300L, wheneverCard, wheneverAction));
        // Set on the same lazy adapter instance the RecyclerView shows; HideClearTimesAction
        // receives the fragment.
        this.getTimesAdapter().emptyCallback = new HideClearTimesAction(this);
    }

    /**
     * Applies the unselected background and text colour to a day toggle and its label. Either
     * argument may be null, and then only that part is skipped.
     */
    public final void unselectDay(ConstraintLayout layout, TextView text) {
        if (layout != null) {
            layout.setBackgroundResource(R.drawable.image_textside);
        }

        if (text != null) {
            // requireContext throws IllegalStateException if the fragment is detached, so this
            // method works only while the fragment is attached.
            Context context = this.requireContext();
            text.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
        }

    }

    // Builds a medicine from the form, stores it in the background and closes the screen.
    public final void saveMedicine(int requestId) {
        FormScreenBinding current = this.binding;
        EditText nameInput;
        Editable nameText;
        if (current != null && (nameInput = current.medicineNameEdit) != null) {
            nameText = nameInput.getText();
        } else {
            nameText = null;
        }

        // String.valueOf on a null Editable returns the text "null", so with no binding the saved
        // name is "null" rather than empty.
        String name = String.valueOf(nameText);
        String type = this.medType;
        current = this.binding;
        EditText doseInput;
        Editable doseText;
        if (current != null && (doseInput = current.totalEdit) != null) {
            doseText = doseInput.getText();
        } else {
            doseText = null;
        }

        // The dose is kept as raw text; the quantity parsed below comes from the same totalEdit
        // field.
        String dose = String.valueOf(doseText);

        ArrayList selectedMeals = new ArrayList<>();

        for (Object option : this.mealOptions) {
            MealCardItem mealItem = (MealCardItem) option;
            if (mealItem.selected) {
                selectedMeals.add(option);
            }
        }

        // collectionSizeOrDefault returns the list's size because selectedMeals is a Collection,
        // and would use 10 only for other iterables; it just presizes the new list.
        ArrayList mealNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedMeals, 10));

        for (Object item : selectedMeals) {
            mealNames.add(((MealCardItem) item).name);
        }

        // Throws IndexOutOfBoundsException when no option is selected. Example: During and
        // Whenever selected gives ["During Meal", "Whenever"], and meal becomes "During Meal".
        String meal = (String) mealNames.get(0);

        ArrayList<Integer> days = this.selectedDays;

        ArrayList times = this.timesList;

        // The stored id is the caller's requestId, not the random medId field.
        Integer id = requestId;

        NavArgsLazy args = this.argsLazy;

        // getValue builds DortaRenFragmentArgs from the bundle. presId becomes the owner id, and
        // the same value is read again below as the target passed to AddMedicineCoroutine.
        Integer ownerId = ((DortaRenFragmentArgs) args.getValue()).presId;

        current = this.binding;
        EditText quantityInput;
        Editable quantityText;
        if (current != null && (quantityInput = current.totalEdit) != null) {
            quantityText = quantityInput.getText();
        } else {
            quantityText = null;
        }

        // parseInt accepts only a whole decimal number within int range: "12" gives 12. Inputs
        // such as "", "2.5", "null" (no binding) or "3000000000" throw NumberFormatException. The
        // save then stops before anything is stored or the screen is closed.
        Integer quantity = Integer.parseInt(String.valueOf(quantityText));

        // Creation time in milliseconds since the Unix epoch.
        Long createdAt = System.currentTimeMillis();
        current = this.binding;
        EditText notesInput;
        Editable notesText;
        if (current != null && (notesInput = current.doseEdit) != null) {
            notesText = notesInput.getText();
        } else {
            notesText = null;
        }

        String notes = String.valueOf(notesText);

        // Values are positional. The status text "Activated" and the final constant are the same
        // for every save.
        PrescriptionMedicine medicine =
                new PrescriptionMedicine(
                        name,
                        type,
                        dose,
                        meal,
                        days,
                        times,
                        id,
                        "Activated",
                        ownerId,
                        quantity,
                        createdAt,
                        notes,
                        4096);

        // The first read creates the view model through ViewModelFactory; because that lazy uses
        // NONE mode, this call must stay on one thread.
        MedInfoViewModel viewModel = (MedInfoViewModel) this.viewModelHolder.getValue();
        DortaRenFragmentArgs fragmentArgs = (DortaRenFragmentArgs) args.getValue();

        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);

        int argId = fragmentArgs.presId;

        // launch returns at once, so the result bundle and popBackStack below run without waiting
        // for AddMedicineCoroutine. The work runs on Dispatchers.IO within viewModelScope, which
        // is cancelled when the view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (launchScope, continuation) -> AddMedicineCoroutineKt.AddMedicineCoroutine(viewModel, argId, medicine, continuation));

        // The bundle with showInter set to true is sent through FragmentUtil.sendResult before
        // popBackStack leaves this screen.
        Bundle result = new Bundle();
        result.putBoolean("showInter", true);
        FragmentUtil.sendResult(result, this);
        NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * Every call returns the same adapter; the first call builds it through AdapterFactory.
     */
    public final MedicineTimeAdapter getTimesAdapter() {
        return (MedicineTimeAdapter) this.timesAdapterHolder.getValue();
    }
}
