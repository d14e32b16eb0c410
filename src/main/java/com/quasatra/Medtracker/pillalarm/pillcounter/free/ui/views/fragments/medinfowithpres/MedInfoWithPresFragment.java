/*
 * Builds and runs a medicine-entry form tied to a prescription. The constructor only prepares
 * state: lazy holders for the view model and the list adapter, the six dose-form choices and three
 * lists. onCreateView inflates the layout, requires every view the form needs, keeps some of them
 * in an ExtendedFormBinding and refills dayNumbers with 1 to 7. onViewCreated then reads that
 * binding back to attach the adapter to reminderTimes, rebuild mealTimes with the before-meal card
 * marked, start the prescription fetch, fill both spinners and hand each click to a helper that
 * receives this fragment. If binding was never set, onViewCreated throws a NullPointerException at
 * the first meal card.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core.ui.MedicineTimeAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem;

import androidx.core.content.ContextCompat;


import clicklisteners.ClickListenerOne;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import app.medinfo.AfterMealToggle;
import app.medinfo.BeforeMealToggle;
import app.medinfo.CancelClickHandler;
import app.medinfo.ClearDaysClick;
import app.medinfo.DayFilterClick;
import app.medinfo.DoseUnitSpinnerListener;
import app.medinfo.DuringMealToggle;
import app.medinfo.HideClearTimesAction;
import app.medinfo.FetchPresNamesCoroutineKt;
import app.medinfo.FormSpinnerAdapter;
import app.medinfo.MedInfoActionClick;
import app.medinfo.PrescriptionSaveListener;
import app.medinfo.PrescriptionViewModel;
import app.medinfo.PresSpinnerAdapter;
import app.medinfo.PresSpinnerListener;
import app.medinfo.TimePickerClickHandler;
import app.medinfo.ToggleCardViewCoroutineKt;
import app.medinfo.WheneverToggle;

import app.model.MealCardItem;
import app.model.SpinnerItem;
import app.ui.binding.ExtendedFormBinding;
import app.ui.clicks.ClickDispatcher;
import app.ui.listeners.DebouncedClickListener;
import app.ui.listeners.ViewUtils;
import app.dialogs.ContextActionListener;
import app.dialogs.FragmentNavListener;
import app.dialogs.MultiClickListener;


import kotlin.jvm.internal.Intrinsics;

/**
 * Form screen for a medicine linked to a prescription. It holds a prescription spinner, a
 * medicine-form spinner, an item list backed by MedicineTimeAdapter, and four meal-timing cards, one
 * of which starts selected. Click handling lives in helper classes that each receive this
 * fragment.
 */
public final class MedInfoWithPresFragment extends Fragment {

    /**
     * Fixed at 0 by the static block below rather than at its declaration; being static, the one
     * value is shared by every instance of the fragment.
     */
    public static final int defaultIndex;

    /**
     * Set only by onCreateView, and only after every required view was found, so it is null before
     * the first view exists. onViewCreated reads it again for each view instead of caching it.
     * Most of those reads quietly skip when it is null, but the four meal-card reads go through
     * checkNotNull and throw.
     */
    public ExtendedFormBinding binding;

    /**
     * Starts at Java's default of 0 and is not written anywhere in this class.
     */
    public int selectedIndex;

    /**
     * Not resolved at construction: the first getValue runs ViewModelProducer, which looks the
     * model up through Koin in this fragment's own ViewModelStore. LazyThreadSafetyMode.NONE skips
     * locking, so that first read must not race with another thread; fragment lifecycle callbacks
     * run on the main thread.
     */
    public final Lazy<PrescriptionViewModel> viewModel;

    /**
     * The six entries handed, as this array and in this order, to FormSpinnerAdapter in
     * onViewCreated, each pairing an icon resource with a label. Entry 0 is "Tablet", the same
     * text medicineType starts with, and a Spinner shows position 0 until another row is selected.
     */
    public final SpinnerItem[] medicineForms;

    /**
     * Weekday numbers, rebuilt as 1 through 7 on every onCreateView. The element type is Integer,
     * so removing a day by value needs an Integer object; remove with a plain int removes by
     * position instead, and remove(7) would be out of range on a list of seven.
     */
    public final ArrayList<Integer> dayNumbers;

    /**
     * Raw list that onViewCreated installs as the adapter's times by reference: afterwards this
     * field and the adapter hold the same ArrayList object. A change made through either side is
     * seen by both, but the RecyclerView only redraws after a notify call on the adapter.
     */
    public final ArrayList reminderTimes;

    /**
     * Cleared and refilled in onViewCreated with four MealCardItem entries, one per meal card,
     * each keyed by that card's view id. The order before, during, after, whenever is also the
     * order in which the search for the selected card walks the list.
     */
    public final ArrayList<MealCardItem> mealTimes;

    /**
     * Starts as "Tablet", matching entry 0 of medicineForms; this class does not change it
     * afterwards.
     */
    public String medicineType;

    /**
     * Holds the MedicineTimeAdapter. The field lives on the fragment, so getAdapter keeps handing out
     * the same adapter when the view is recreated.
     */
    public final Lazy adapterLazy;

    /**
     * Starts with one placeholder PresSpinnerItem labelled "Empty" with value 0. This very list
     * object, not a copy, is what onViewCreated gives to PresSpinnerAdapter, so the list is not
     * empty at the moment the adapter is built.
     */
    public final ArrayList<PresSpinnerItem> prescriptionItems;

    static {
        // Runs once, when the class is loaded, before any instance exists.
        defaultIndex = 0;
    }

    /**
     * Runs before the fragment has a context or a view, so it only sets up plain state and lazy
     * holders; none of the view model or adapter work happens here.
     */
    public MedInfoWithPresFragment() {
        // OwnerProducer returns this same fragment, so the ViewModelStore used later is the
        // fragment's own and the view model is scoped to this fragment rather than to the hosting
        // activity.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer));
        // Array order is row order: Tablet, Capsule, Injection, Drops, Liquid, Inhaler at
        // positions 0 to 5, so position 2, for example, is Injection. Each label sits beside its
        // own drawable, so the two must move together when entries are reordered.
        this.medicineForms = new SpinnerItem[]{new SpinnerItem(R.drawable.pill_white, "Tablet"), new SpinnerItem(R.drawable.capsule_white, "Capsule"), new SpinnerItem(R.drawable.intravenous_white, "Injection"), new SpinnerItem(R.drawable.eye_drops, "Drops"), new SpinnerItem(R.drawable.antacid, "Liquid"), new SpinnerItem(R.drawable.inhale, "Inhaler")};
        this.dayNumbers = new ArrayList<>();
        // These lists are created once per fragment instance and outlive any view, because they
        // are fields and not part of the binding; that is why onCreateView and onViewCreated clear
        // dayNumbers and mealTimes before refilling them.
        this.reminderTimes = new ArrayList();
        this.mealTimes = new ArrayList();
        this.medicineType = "Tablet";
        // The one-argument LazyKt.lazy uses Kotlin's synchronized mode, unlike viewModel above.
        // AdapterFactory.INSTANCE runs on the first getAdapter call only.
        this.adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
        // arrayListOf returns a new mutable ArrayList holding the given item, so items added to it
        // later do not reach any other list.
        this.prescriptionItems = CollectionsKt.arrayListOf(new PresSpinnerItem[]{new PresSpinnerItem("Empty", 0)});
    }

    /**
     * Inflates fragment_med_info_with_pres and checks the tree, one id at a time, for every view
     * the form needs, including some cards, labels and a guideline whose references are then
     * dropped. Only when all are found does it build the binding, refill dayNumbers and return the
     * root; the first id that is not found ends the method with a NullPointerException naming that
     * resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Rejects a null inflater with an exception naming the "inflater" parameter before any
        // work starts.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework adds the returned view itself. Passing true would make inflate return the
        // container instead of this layout's root, and the lookups below would search the wrong
        // tree.
        View view = inflater.inflate(R.layout.fragment_med_info_with_pres, container, false);
        // missingId always holds the id currently being looked up. When any lookup returns null,
        // the nested ifs fall through to the throw at the end, which reports the first id that was
        // not found.
        int missingId = R.id.form_add_new_pres;
        // ViewBindings.findChildViewById searches below view and returns null when no view carries
        // the id. A view that exists with a different type is not reported as missing: the cast
        // throws ClassCastException first.
        TextView formAddNewPres = (TextView) ViewBindings.findChildViewById(view, R.id.form_add_new_pres);
        if (formAddNewPres != null) {
            missingId = R.id.form_choose_time;
            ConstraintLayout formChooseTime = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_choose_time);
            if (formChooseTime != null) {
                missingId = R.id.form_after_card;
                // This card is required but not stored: it is looked up only to prove it exists,
                // so taking it out of the layout fails the whole inflation even though the binding
                // never receives it.
                if (((CardView) ViewBindings.findChildViewById(view, R.id.form_after_card)) != null) {
                    missingId = R.id.iconLayout;
                    ConstraintLayout iconLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.iconLayout);
                    // Views that are kept go into locals so they can be passed to the binding at
                    // the end; a lookup tested directly inside an if, like the card above, leaves
                    // no local behind.
                    if (iconLayout != null) {
                        missingId = R.id.form_after_icon;
                        ImageView formAfterIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.form_after_icon);
                        if (formAfterIcon != null) {
                            missingId = R.id.form_after_text;
                            TextView formAfterText = (TextView) ViewBindings.findChildViewById(view, R.id.form_after_text);
                            if (formAfterText != null) {
                                missingId = R.id.basicCard;
                                // A presence check only, like the after card; basicLayout, looked
                                // up next, is the one that is kept.
                                if (((CardView) ViewBindings.findChildViewById(view, R.id.basicCard)) != null) {
                                    missingId = R.id.basicLayout;
                                    ConstraintLayout basicLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.basicLayout);
                                    if (basicLayout != null) {
                                        missingId = R.id.beforeMealIcon;
                                        ImageView beforeMealIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.beforeMealIcon);
                                        if (beforeMealIcon != null) {
                                            missingId = R.id.beforeMealText;
                                            TextView beforeMealText = (TextView) ViewBindings.findChildViewById(view, R.id.beforeMealText);
                                            if (beforeMealText != null) {
                                                missingId = R.id.form_day_card1;
                                                // The six numbered day cards are each checked for
                                                // existence only and none of them reaches the
                                                // binding. Further down, form_sat_card is the one
                                                // CardView that is kept.
                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.form_day_card1)) != null) {
                                                    missingId = R.id.form_day_card2;
                                                    if (((CardView) ViewBindings.findChildViewById(view, R.id.form_day_card2)) != null) {
                                                        missingId = R.id.form_day_card3;
                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.form_day_card3)) != null) {
                                                            missingId = R.id.form_day_card4;
                                                            if (((CardView) ViewBindings.findChildViewById(view, R.id.form_day_card4)) != null) {
                                                                missingId = R.id.form_day_card5;
                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.form_day_card5)) != null) {
                                                                    missingId = R.id.form_day_card6;
                                                                    if (((CardView) ViewBindings.findChildViewById(view, R.id.form_day_card6)) != null) {
                                                                        missingId = R.id.form_specific_days;
                                                                        ConstraintLayout formSpecificDays = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_specific_days);
                                                                        if (formSpecificDays != null) {
                                                                            missingId = R.id.form_every_day;
                                                                            ConstraintLayout formEveryDay = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_every_day);
                                                                            if (formEveryDay != null) {
                                                                                missingId = R.id.form_days_container;
                                                                                ConstraintLayout formDaysContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_days_container);
                                                                                if (formDaysContainer != null) {
                                                                                    missingId = R.id.form_during_card;
                                                                                    if (((CardView) ViewBindings.findChildViewById(view, R.id.form_during_card)) != null) {
                                                                                        missingId = R.id.rowLayout3;
                                                                                        ConstraintLayout rowLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rowLayout3);
                                                                                        if (rowLayout3 != null) {
                                                                                            missingId = R.id.form_during_icon;
                                                                                            ImageView formDuringIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.form_during_icon);
                                                                                            if (formDuringIcon != null) {
                                                                                                missingId = R.id.form_during_text;
                                                                                                TextView formDuringText = (TextView) ViewBindings.findChildViewById(view, R.id.form_during_text);
                                                                                                if (formDuringText != null) {
                                                                                                    missingId = R.id.form_fri;
                                                                                                    // Each weekday needs both a ConstraintLayout and its
                                                                                                    // TextView, and both are kept; a weekday missing
                                                                                                    // either one aborts inflation with that id in the
                                                                                                    // message.
                                                                                                    ConstraintLayout formFri = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_fri);
                                                                                                    if (formFri != null) {
                                                                                                        missingId = R.id.form_fri_text;
                                                                                                        TextView formFriText = (TextView) ViewBindings.findChildViewById(view, R.id.form_fri_text);
                                                                                                        if (formFriText != null) {
                                                                                                            missingId = R.id.form_guideline;
                                                                                                            // The guideline is checked for existence only;
                                                                                                            // ConstraintLayout positions other views against it,
                                                                                                            // so it still has to be present.
                                                                                                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.form_guideline)) != null) {
                                                                                                                missingId = R.id.medCard;
                                                                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.medCard)) != null) {
                                                                                                                    missingId = R.id.form_type_spinner;
                                                                                                                    Spinner formTypeSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.form_type_spinner);
                                                                                                                    if (formTypeSpinner != null) {
                                                                                                                        missingId = R.id.medicineNameEt;
                                                                                                                        EditText medicineNameEt = (EditText) ViewBindings.findChildViewById(view, R.id.medicineNameEt);
                                                                                                                        if (medicineNameEt != null) {
                                                                                                                            missingId = R.id.medicineTimesRcv;
                                                                                                                            RecyclerView medicineTimesRcv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.medicineTimesRcv);
                                                                                                                            if (medicineTimesRcv != null) {
                                                                                                                                missingId = R.id.form_name_label;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.form_name_label)) != null) {
                                                                                                                                    missingId = R.id.form_time_icon;
                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.form_time_icon)) != null) {
                                                                                                                                        missingId = R.id.form_mon;
                                                                                                                                        ConstraintLayout formMon = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_mon);
                                                                                                                                        if (formMon != null) {
                                                                                                                                            missingId = R.id.form_mon_text;
                                                                                                                                            TextView formMonText = (TextView) ViewBindings.findChildViewById(view, R.id.form_mon_text);
                                                                                                                                            if (formMonText != null) {
                                                                                                                                                missingId = R.id.form_type_card;
                                                                                                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.form_type_card)) != null) {
                                                                                                                                                    missingId = R.id.form_total_card;
                                                                                                                                                    if (((CardView) ViewBindings.findChildViewById(view, R.id.form_total_card)) != null) {
                                                                                                                                                        missingId = R.id.form_dose;
                                                                                                                                                        EditText formDose = (EditText) ViewBindings.findChildViewById(view, R.id.form_dose);
                                                                                                                                                        if (formDose != null) {
                                                                                                                                                            missingId = R.id.form_total;
                                                                                                                                                            EditText formTotal = (EditText) ViewBindings.findChildViewById(view, R.id.form_total);
                                                                                                                                                            if (formTotal != null) {
                                                                                                                                                                missingId = R.id.form_type_label;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.form_type_label)) != null) {
                                                                                                                                                                    missingId = R.id.form_pres_spinner;
                                                                                                                                                                    Spinner formPresSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.form_pres_spinner);
                                                                                                                                                                    if (formPresSpinner != null) {
                                                                                                                                                                        missingId = R.id.form_dose_card;
                                                                                                                                                                        if (((CardView) ViewBindings.findChildViewById(view, R.id.form_dose_card)) != null) {
                                                                                                                                                                            missingId = R.id.form_total_label;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.form_total_label)) != null) {
                                                                                                                                                                                missingId = R.id.form_clear_times;
                                                                                                                                                                                // form_clear_times, like form_add_new_pres,
                                                                                                                                                                                // form_cancel and form_save, is a plain TextView
                                                                                                                                                                                // rather than a button, so any click handling has to
                                                                                                                                                                                // be attached to it from code.
                                                                                                                                                                                TextView formClearTimes = (TextView) ViewBindings.findChildViewById(view, R.id.form_clear_times);
                                                                                                                                                                                if (formClearTimes != null) {
                                                                                                                                                                                    missingId = R.id.form_sat_card;
                                                                                                                                                                                    // form_sat_card is the only CardView kept for the
                                                                                                                                                                                    // binding; every other card in this chain is a
                                                                                                                                                                                    // presence check whose reference is dropped.
                                                                                                                                                                                    CardView formSatCard = (CardView) ViewBindings.findChildViewById(view, R.id.form_sat_card);
                                                                                                                                                                                    if (formSatCard != null) {
                                                                                                                                                                                        missingId = R.id.form_sat;
                                                                                                                                                                                        ConstraintLayout formSat = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_sat);
                                                                                                                                                                                        if (formSat != null) {
                                                                                                                                                                                            missingId = R.id.form_sat_text;
                                                                                                                                                                                            TextView formSatText = (TextView) ViewBindings.findChildViewById(view, R.id.form_sat_text);
                                                                                                                                                                                            if (formSatText != null) {
                                                                                                                                                                                                missingId = R.id.form_time_card;
                                                                                                                                                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.form_time_card)) != null) {
                                                                                                                                                                                                    missingId = R.id.form_pres_card;
                                                                                                                                                                                                    if (((CardView) ViewBindings.findChildViewById(view, R.id.form_pres_card)) != null) {
                                                                                                                                                                                                        missingId = R.id.form_sun;
                                                                                                                                                                                                        ConstraintLayout formSun = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_sun);
                                                                                                                                                                                                        if (formSun != null) {
                                                                                                                                                                                                            missingId = R.id.form_sun_text;
                                                                                                                                                                                                            TextView formSunText = (TextView) ViewBindings.findChildViewById(view, R.id.form_sun_text);
                                                                                                                                                                                                            if (formSunText != null) {
                                                                                                                                                                                                                missingId = R.id.form_thu;
                                                                                                                                                                                                                ConstraintLayout formThu = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_thu);
                                                                                                                                                                                                                if (formThu != null) {
                                                                                                                                                                                                                    missingId = R.id.form_thu_text;
                                                                                                                                                                                                                    TextView formThuText = (TextView) ViewBindings.findChildViewById(view, R.id.form_thu_text);
                                                                                                                                                                                                                    if (formThuText != null) {
                                                                                                                                                                                                                        missingId = R.id.form_tue;
                                                                                                                                                                                                                        ConstraintLayout formTue = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_tue);
                                                                                                                                                                                                                        if (formTue != null) {
                                                                                                                                                                                                                            missingId = R.id.form_tue_text;
                                                                                                                                                                                                                            TextView formTueText = (TextView) ViewBindings.findChildViewById(view, R.id.form_tue_text);
                                                                                                                                                                                                                            if (formTueText != null) {
                                                                                                                                                                                                                                missingId = R.id.form_dose_label;
                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.form_dose_label)) != null) {
                                                                                                                                                                                                                                    missingId = R.id.form_time_text;
                                                                                                                                                                                                                                    EditText formTimeText = (EditText) ViewBindings.findChildViewById(view, R.id.form_time_text);
                                                                                                                                                                                                                                    if (formTimeText != null) {
                                                                                                                                                                                                                                        missingId = R.id.form_cancel;
                                                                                                                                                                                                                                        TextView formCancel = (TextView) ViewBindings.findChildViewById(view, R.id.form_cancel);
                                                                                                                                                                                                                                        if (formCancel != null) {
                                                                                                                                                                                                                                            missingId = R.id.form_specific_days_text;
                                                                                                                                                                                                                                            TextView formSpecificDaysText = (TextView) ViewBindings.findChildViewById(view, R.id.form_specific_days_text);
                                                                                                                                                                                                                                            if (formSpecificDaysText != null) {
                                                                                                                                                                                                                                                missingId = R.id.form_every_day_text;
                                                                                                                                                                                                                                                TextView formEveryDayText = (TextView) ViewBindings.findChildViewById(view, R.id.form_every_day_text);
                                                                                                                                                                                                                                                if (formEveryDayText != null) {
                                                                                                                                                                                                                                                    missingId = R.id.form_save;
                                                                                                                                                                                                                                                    TextView formSave = (TextView) ViewBindings.findChildViewById(view, R.id.form_save);
                                                                                                                                                                                                                                                    if (formSave != null) {
                                                                                                                                                                                                                                                        missingId = R.id.form_days_label;
                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.form_days_label)) != null) {
                                                                                                                                                                                                                                                            missingId = R.id.form_meal_label;
                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.form_meal_label)) != null) {
                                                                                                                                                                                                                                                                missingId = R.id.form_note_label;
                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.form_note_label)) != null) {
                                                                                                                                                                                                                                                                    missingId = R.id.form_pres_label;
                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.form_pres_label)) != null) {
                                                                                                                                                                                                                                                                        missingId = R.id.form_wed;
                                                                                                                                                                                                                                                                        ConstraintLayout formWed = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_wed);
                                                                                                                                                                                                                                                                        if (formWed != null) {
                                                                                                                                                                                                                                                                            missingId = R.id.form_wed_text;
                                                                                                                                                                                                                                                                            TextView formWedText = (TextView) ViewBindings.findChildViewById(view, R.id.form_wed_text);
                                                                                                                                                                                                                                                                            if (formWedText != null) {
                                                                                                                                                                                                                                                                                missingId = R.id.form_whenever_card;
                                                                                                                                                                                                                                                                                if (((CardView) ViewBindings.findChildViewById(view, R.id.form_whenever_card)) != null) {
                                                                                                                                                                                                                                                                                    missingId = R.id.bottomLayout;
                                                                                                                                                                                                                                                                                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomLayout);
                                                                                                                                                                                                                                                                                    if (bottomLayout != null) {
                                                                                                                                                                                                                                                                                        missingId = R.id.form_whenever_icon;
                                                                                                                                                                                                                                                                                        ImageView formWheneverIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.form_whenever_icon);
                                                                                                                                                                                                                                                                                        if (formWheneverIcon != null) {
                                                                                                                                                                                                                                                                                            missingId = R.id.form_whenever_text;
                                                                                                                                                                                                                                                                                            TextView formWheneverText = (TextView) ViewBindings.findChildViewById(view, R.id.form_whenever_text);
                                                                                                                                                                                                                                                                                            if (formWheneverText != null) {
                                                                                                                                                                                                                                                                                                // Arguments are positional and must follow
                                                                                                                                                                                                                                                                                                // ExtendedFormBinding's constructor order. Many
                                                                                                                                                                                                                                                                                                // neighbours share a type, for example formDose and
                                                                                                                                                                                                                                                                                                // formTotal are both EditTexts and the weekday
                                                                                                                                                                                                                                                                                                // layouts are all ConstraintLayouts, so swapping two
                                                                                                                                                                                                                                                                                                // still compiles and wires the wrong view. The root
                                                                                                                                                                                                                                                                                                // view is cast to FrameLayout, so the layout's root
                                                                                                                                                                                                                                                                                                // has to be one or this line throws
                                                                                                                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                                                                                                                this.binding = new ExtendedFormBinding((FrameLayout) view, formAddNewPres, formChooseTime, iconLayout, formAfterIcon, formAfterText, basicLayout, beforeMealIcon, beforeMealText, formSpecificDays, formEveryDay, formDaysContainer, rowLayout3, formDuringIcon, formDuringText, formFri, formFriText, formTypeSpinner, medicineNameEt, medicineTimesRcv, formMon, formMonText, formDose, formTotal, formPresSpinner, formClearTimes, formSatCard, formSat, formSatText, formSun, formSunText, formThu, formThuText, formTue, formTueText, formTimeText, formCancel, formSpecificDaysText, formEveryDayText, formSave, formWed, formWedText, bottomLayout, formWheneverIcon, formWheneverText);
                                                                                                                                                                                                                                                                                                // dayNumbers is cleared first because the fragment
                                                                                                                                                                                                                                                                                                // instance, and this list with it, outlives its
                                                                                                                                                                                                                                                                                                // view. Without the clear, a second onCreateView
                                                                                                                                                                                                                                                                                                // would append another run and leave 14 entries, 1
                                                                                                                                                                                                                                                                                                // to 7 twice.
                                                                                                                                                                                                                                                                                                ArrayList<Integer> numbers = this.dayNumbers;
                                                                                                                                                                                                                                                                                                if (numbers != null) {
                                                                                                                                                                                                                                                                                                    numbers.clear();
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // day runs from 1 while below 8, giving the seven
                                                                                                                                                                                                                                                                                                // values 1, 2, 3, 4, 5, 6, 7.
                                                                                                                                                                                                                                                                                                for (int day = 1; day < 8; day++) {
                                                                                                                                                                                                                                                                                                    if (numbers != null) {
                                                                                                                                                                                                                                                                                                        // Integer.valueOf boxes the day; values 1 to 7 fall
                                                                                                                                                                                                                                                                                                        // inside the Integer cache, so the same Integer
                                                                                                                                                                                                                                                                                                        // objects are reused on every rebuild.
                                                                                                                                                                                                                                                                                                        numbers.add(Integer.valueOf(day));
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // Hands the root frame held by the new binding back
                                                                                                                                                                                                                                                                                                // to the fragment framework as this fragment's view.
                                                                                                                                                                                                                                                                                                ExtendedFormBinding createdBinding = this.binding;
                                                                                                                                                                                                                                                                                                if (createdBinding != null) {
                                                                                                                                                                                                                                                                                                    return createdBinding.rootFrame;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                return null;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id held in
        // missingId into its full name, in package:type/entry form, for the message; for an id
        // that is not a valid resource it would throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has returned the view, so binding is already set. The steps go in a
     * fixed order: adapter and list, time field, meal cards and default selection, prescription
     * fetch, both spinners, click listeners, and last the adapter's empty callback.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView beforeMealText;
        ConstraintLayout wheneverCard;
        Object match;
        // Rejects a null view with an exception naming the "view" parameter before anything else
        // runs.
        Intrinsics.checkNotNullParameter(view, "view");
        ExtendedFormBinding extendedFormBinding = this.binding;
        // The adapter is attached to the RecyclerView on every view creation; getAdapter hands
        // back the one instance created on first use.
        RecyclerView recyclerView = extendedFormBinding != null ? extendedFormBinding.medicineTimesList : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
        // Calls getAdapter again instead of keeping the value from above; both calls return the
        // same adapter.
        MedicineTimeAdapter adapter = getAdapter();
        ArrayList reminderTimes = this.reminderTimes;
        // Replaces the adapter's item list with reminderTimes itself, then redraws the whole list.
        adapter.getClass();
        // Only the list itself is checked for null, not its contents; an empty reminderTimes is
        // accepted and simply shows no rows.
        Intrinsics.checkNotNullParameter(reminderTimes, "value");
        adapter.times = reminderTimes;
        adapter.notifyDataSetChanged();
        // Set on every view creation so the adapter holds the manager of the current host.
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached,
        // which it is while its view is being created.
        getAdapter().fragmentManager = getParentFragmentManager();
        ExtendedFormBinding extendedFormBinding2 = this.binding;
        TextView timeText = extendedFormBinding2 != null ? extendedFormBinding2.timeEdit : null;
        if (timeText != null) {
            // A null key listener stops the keyboard from typing into the time field, so its text
            // has to be set from code.
            timeText.setKeyListener(null);
        }
        // Each card is recorded by its layout view id together with the label it stands for. The
        // order matches the cards' click wiring further down. A view made again starts from an
        // empty list.
        ArrayList mealTimes = this.mealTimes;
        mealTimes.clear();
        ExtendedFormBinding extendedFormBinding3 = this.binding;
        ConstraintLayout beforeMealOption = extendedFormBinding3 != null ? extendedFormBinding3.beforeMealCard : null;
        // checkNotNull throws NullPointerException here if the binding or this card is null; the
        // meal cards are required, unlike the views further down, which are skipped when missing.
        Intrinsics.checkNotNull(beforeMealOption);
        // The id recorded is the card's view id, the same value the selection search below
        // compares against.
        mealTimes.add(new MealCardItem(beforeMealOption.getId(), "Before Meal"));
        ExtendedFormBinding extendedFormBinding4 = this.binding;
        ConstraintLayout duringMealOption = extendedFormBinding4 != null ? extendedFormBinding4.duringMealCard : null;
        Intrinsics.checkNotNull(duringMealOption);
        mealTimes.add(new MealCardItem(duringMealOption.getId(), "During Meal"));
        ExtendedFormBinding extendedFormBinding5 = this.binding;
        ConstraintLayout afterMealOption = extendedFormBinding5 != null ? extendedFormBinding5.afterMealCard : null;
        Intrinsics.checkNotNull(afterMealOption);
        mealTimes.add(new MealCardItem(afterMealOption.getId(), "After Meal"));
        ExtendedFormBinding extendedFormBinding6 = this.binding;
        ConstraintLayout wheneverOption = extendedFormBinding6 != null ? extendedFormBinding6.wheneverCard : null;
        Intrinsics.checkNotNull(wheneverOption);
        // Whenever is added last, giving four entries in the fixed order before, during, after,
        // whenever; another meal card would need its own add here to take part in the selection
        // search.
        mealTimes.add(new MealCardItem(wheneverOption.getId(), "Whenever"));
        ExtendedFormBinding extendedFormBinding7 = this.binding;
        // defaultMeal is the before-meal card read again from the binding. It gets the selected
        // background here and is also the card the search below looks for, so the card that looks
        // selected and the item flagged selected are the same one.
        ConstraintLayout defaultMeal = extendedFormBinding7 != null ? extendedFormBinding7.beforeMealCard : null;
        Intrinsics.checkNotNull(defaultMeal);
        defaultMeal.setBackgroundResource(R.drawable.meal_card_selected);
        ExtendedFormBinding extendedFormBinding9 = this.binding;
        // The default card's icon and text switch to their active look; these two steps skip when
        // the view is null, whereas the background step above would already have thrown.
        ImageView beforeMealIcon = extendedFormBinding9 != null ? extendedFormBinding9.beforeMealIcon : null;
        if (beforeMealIcon != null) {
            beforeMealIcon.setImageResource(R.drawable.before_meal_active);
        }
        ExtendedFormBinding extendedFormBinding10 = this.binding;
        if (extendedFormBinding10 != null && (beforeMealText = extendedFormBinding10.beforeMealText) != null) {
            // requireContext throws IllegalStateException when the fragment has no context; it has
            // one while its view is being set up.
            Context context = requireContext();
            beforeMealText.setTextColor(ContextCompat.getColor(context, R.color.meal_text_selected));
        }
        // Linear search for the first MealCardItem whose id equals the default card's id. With the
        // four entries just added, it stops at the first one, the before-meal item; if no id
        // matched, match stays null and no item is flagged.
        Iterator iterator = mealTimes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            // Ids are compared as int values; if two cards shared an id, only the earlier one in
            // mealTimes would be found.
            if (((MealCardItem) next).id == defaultMeal.getId()) {
                match = next;
                break;
            }
        }
        // match comes out of the search as an Object; the cast holds because this method adds
        // nothing but MealCardItem entries to mealTimes.
        MealCardItem mealCardItem = (MealCardItem) match;
        if (mealCardItem != null) {
            // Only this item's selected flag is written; the other three keep whatever a freshly
            // built MealCardItem has.
            mealCardItem.selected = true;
        }
        // Starts FetchPresNamesCoroutine asynchronously with this fragment. The spinner set up
        // next is given prescriptionItems as it stands at that point.
        FetchPresNamesCoroutineKt.fetchPresNamesCoroutine(this);
        ExtendedFormBinding extendedFormBinding11 = this.binding;
        Spinner presSpinner = extendedFormBinding11 != null ? extendedFormBinding11.prescriptionSpinner : null;
        // presSpinner may be null here; the adapter is still built, but it is only attached and
        // listened to when the spinner exists.
        PresSpinnerAdapter presSpinnerAdapter = new PresSpinnerAdapter(this, presSpinner, requireContext(), this.prescriptionItems == null ? new ArrayList() : this.prescriptionItems);
        if (presSpinner != null) {
            presSpinner.setAdapter(presSpinnerAdapter);
        }
        if (presSpinner != null) {
            // The listener receives the same PresSpinnerAdapter instance that was just set on the
            // spinner, so both work with one adapter.
            presSpinner.setOnItemSelectedListener(new PresSpinnerListener(this, presSpinnerAdapter));
        }
        ExtendedFormBinding extendedFormBinding13 = this.binding;
        Spinner formSpinner = extendedFormBinding13 != null ? extendedFormBinding13.dosageFormSpinner : null;
        // FormSpinnerAdapter gets the spinner it serves and the medicineForms array itself; like
        // the prescription spinner above, a null formSpinner still gets an adapter built but no
        // adapter or listener set.
        FormSpinnerAdapter formSpinnerAdapter = new FormSpinnerAdapter(this, formSpinner, requireContext(), this.medicineForms);
        if (formSpinner != null) {
            formSpinner.setAdapter(formSpinnerAdapter);
        }
        if (formSpinner != null) {
            // DoseUnitSpinnerListener is given the same FormSpinnerAdapter that was just set on
            // formSpinner.
            formSpinner.setOnItemSelectedListener(new DoseUnitSpinnerListener(this, formSpinnerAdapter));
        }
        ExtendedFormBinding extendedFormBinding15 = this.binding;
        // From here on, a null binding or view just leaves that control without a listener, and
        // nothing reports it.
        TextView addNewPresText = extendedFormBinding15 != null ? extendedFormBinding15.addNewPresText : null;
        if (addNewPresText != null) {
            // MedInfoActionClick is used twice, with 0 here and 1 on fridayLayout. Keep each int
            // paired with the view it is set on.
            addNewPresText.setOnClickListener(new MedInfoActionClick(this, 0));
        }
        ExtendedFormBinding extendedFormBinding16 = this.binding;
        TextView clearTimesText = extendedFormBinding16 != null ? extendedFormBinding16.clearTimesText : null;
        if (clearTimesText != null) {
            // ClearDaysClick is used with 0 on this text and with 1 on everyDayLayout.
            clearTimesText.setOnClickListener(new ClearDaysClick(this, 0));
        }
        ExtendedFormBinding extendedFormBinding17 = this.binding;
        // Save, cancel and the choose-time row go through ViewUtils.setOneClickListener, while the
        // weekday controls set listeners directly and the meal cards use DebouncedClickListener.
        TextView saveText = extendedFormBinding17 != null ? extendedFormBinding17.saveButton : null;
        if (saveText != null) {
            ViewUtils.setOneClickListener(saveText, new PrescriptionSaveListener(this));
        }
        ExtendedFormBinding extendedFormBinding18 = this.binding;
        ConstraintLayout sundayLayout = extendedFormBinding18 != null ? extendedFormBinding18.sundayLayout : null;
        if (sundayLayout != null) {
            // Each weekday control gets its own listener class with a small int passed alongside
            // the fragment. Argument order differs by class: ContextActionListener and
            // FragmentNavListener take the fragment first, while ClickDispatcher, ClickListenerOne
            // and MultiClickListener take the int first.
            sundayLayout.setOnClickListener(new ContextActionListener(this, 3));
        }
        ExtendedFormBinding extendedFormBinding19 = this.binding;
        ConstraintLayout mondayLayout = extendedFormBinding19 != null ? extendedFormBinding19.mondayLayout : null;
        if (mondayLayout != null) {
            mondayLayout.setOnClickListener(new FragmentNavListener(this, 4));
        }
        ExtendedFormBinding extendedFormBinding20 = this.binding;
        ConstraintLayout tuesdayLayout = extendedFormBinding20 != null ? extendedFormBinding20.tuesdayLayout : null;
        if (tuesdayLayout != null) {
            tuesdayLayout.setOnClickListener(new ClickDispatcher(6, this));
        }
        ExtendedFormBinding extendedFormBinding21 = this.binding;
        ConstraintLayout wednesdayLayout = extendedFormBinding21 != null ? extendedFormBinding21.wednesdayLayout : null;
        if (wednesdayLayout != null) {
            wednesdayLayout.setOnClickListener(new ClickListenerOne(7, this));
        }
        ExtendedFormBinding extendedFormBinding22 = this.binding;
        ConstraintLayout thursdayLayout = extendedFormBinding22 != null ? extendedFormBinding22.thursdayLayout : null;
        if (thursdayLayout != null) {
            // This 4 goes to MultiClickListener, a different class from the FragmentNavListener
            // that also receives 4 on mondayLayout.
            thursdayLayout.setOnClickListener(new MultiClickListener(4, this));
        }
        ExtendedFormBinding extendedFormBinding23 = this.binding;
        ConstraintLayout fridayLayout = extendedFormBinding23 != null ? extendedFormBinding23.fridayLayout : null;
        if (fridayLayout != null) {
            fridayLayout.setOnClickListener(new MedInfoActionClick(this, 1));
        }
        ExtendedFormBinding extendedFormBinding24 = this.binding;
        // Saturday's listener goes on saturdayCard, a CardView, while the other weekdays use
        // ConstraintLayout fields of the binding.
        CardView saturdayCard = extendedFormBinding24 != null ? extendedFormBinding24.saturdayCard : null;
        if (saturdayCard != null) {
            // DayFilterClick takes 1 on this card and 0 on specificDaysLayout.
            saturdayCard.setOnClickListener(new DayFilterClick(this, 1));
        }
        ExtendedFormBinding extendedFormBinding25 = this.binding;
        TextView cancelText = extendedFormBinding25 != null ? extendedFormBinding25.cancelButton : null;
        if (cancelText != null) {
            ViewUtils.setOneClickListener(cancelText, new CancelClickHandler(this));
        }
        ExtendedFormBinding extendedFormBinding26 = this.binding;
        // TimePickerClickHandler receives only the fragment, with no int, unlike the weekday
        // listeners above.
        ConstraintLayout chooseTimeLayout = extendedFormBinding26 != null ? extendedFormBinding26.chooseTimeLayout : null;
        if (chooseTimeLayout != null) {
            ViewUtils.setOneClickListener(chooseTimeLayout, new TimePickerClickHandler(this));
        }
        ExtendedFormBinding extendedFormBinding27 = this.binding;
        ConstraintLayout everyDayLayout = extendedFormBinding27 != null ? extendedFormBinding27.everyDayButton : null;
        if (everyDayLayout != null) {
            everyDayLayout.setOnClickListener(new ClearDaysClick(this, 1));
        }
        ExtendedFormBinding extendedFormBinding28 = this.binding;
        ConstraintLayout specificDaysLayout = extendedFormBinding28 != null ? extendedFormBinding28.specificDaysButton : null;
        if (specificDaysLayout != null) {
            specificDaysLayout.setOnClickListener(new DayFilterClick(this, 0));
        }
        ExtendedFormBinding extendedFormBinding29 = this.binding;
        // All four meal cards follow one pattern: DebouncedClickListener gets the same 300L value,
        // the card itself and a toggle built with this fragment. checkNotNull makes a missing card
        // throw instead of leaving it without a listener.
        ConstraintLayout beforeMealCard = extendedFormBinding29 != null ? extendedFormBinding29.beforeMealCard : null;
        Intrinsics.checkNotNull(beforeMealCard);
        beforeMealCard.setOnClickListener(new DebouncedClickListener(300L, beforeMealCard, new BeforeMealToggle(this)));
        ExtendedFormBinding extendedFormBinding30 = this.binding;
        ConstraintLayout duringMealCard = extendedFormBinding30 != null ? extendedFormBinding30.duringMealCard : null;
        Intrinsics.checkNotNull(duringMealCard);
        duringMealCard.setOnClickListener(new DebouncedClickListener(300L, duringMealCard, new DuringMealToggle(this)));
        ExtendedFormBinding extendedFormBinding31 = this.binding;
        ConstraintLayout afterMealCard = extendedFormBinding31 != null ? extendedFormBinding31.afterMealCard : null;
        Intrinsics.checkNotNull(afterMealCard);
        afterMealCard.setOnClickListener(new DebouncedClickListener(300L, afterMealCard, new AfterMealToggle(this)));
        ExtendedFormBinding extendedFormBinding32 = this.binding;
        wheneverCard = extendedFormBinding32 != null ? extendedFormBinding32.wheneverCard : null;
        Intrinsics.checkNotNull(wheneverCard);
        wheneverCard.setOnClickListener(new DebouncedClickListener(300L, wheneverCard, new WheneverToggle(this)));
        // Set last, after the list and all clicks are wired, so the adapter hands this action to
        // HideClearTimesAction.
        getAdapter().emptyCallback = new HideClearTimesAction(this);
    }

    /**
     * Only calls super; nothing is read from bundle, so a recreated fragment starts from the
     * constructor values of its fields.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Each call goes through adapterLazy.getValue: the first builds the adapter with
     * AdapterFactory, later ones return that instance, and the cast matches what the factory
     * creates.
     */
    public final MedicineTimeAdapter getAdapter() {
        return (MedicineTimeAdapter) this.adapterLazy.getValue();
    }

    /**
     * Static entry point that takes the fragment as an argument. Calling getClass on it throws
     * NullPointerException for a null fragment before toggleCardViewCoroutine is started with the
     * fragment and the layout.
     */
    public static final void animateLayout(MedInfoWithPresFragment medInfoWithPresFragment, ConstraintLayout constraintLayout) {
        medInfoWithPresFragment.getClass();
        ToggleCardViewCoroutineKt.toggleCardViewCoroutine(medInfoWithPresFragment, constraintLayout);
    }

    /**
     * Gives a day toggle the unselected background and text colour. Icons and
     * MealCardItem.selected are left as they are. A null argument is skipped, so views read from a
     * possibly null binding can be passed straight in.
     */
    public final void unselectDay(ConstraintLayout layout, TextView text) {
        if (layout != null) {
            // image_textside is the background this method gives a day toggle for its unselected
            // state.
            layout.setBackgroundResource(R.drawable.image_textside);
        }
        if (text != null) {
            // requireContext is reached only when text is non-null; it throws
            // IllegalStateException if the fragment is detached, so a non-null text must be passed
            // only while the fragment is attached.
            Context context = requireContext();
            text.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
        }
    }
}
