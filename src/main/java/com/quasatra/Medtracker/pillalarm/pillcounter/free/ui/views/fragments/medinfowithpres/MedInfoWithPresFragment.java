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

import app.medinfo.SecondLayoutToggle;
import app.medinfo.ThirdLayoutToggle;
import app.medinfo.CancelClickHandler;
import app.medinfo.ClearDaysClick;
import app.medinfo.DayFilterClick;
import app.medinfo.DoseUnitSpinnerListener;
import app.medinfo.PanelLayoutToggle;
import app.medinfo.ErrorViewAction;
import app.medinfo.FetchPresNamesCoroutineKt;
import app.medinfo.FormSpinnerAdapter;
import app.medinfo.MedInfoActionClick;
import app.medinfo.PrescriptionSaveListener;
import app.medinfo.PrescriptionViewModel;
import app.medinfo.PresSpinnerAdapter;
import app.medinfo.PresSpinnerListener;
import app.medinfo.TimePickerClickHandler;
import app.medinfo.ToggleCardViewCoroutineKt;
import app.medinfo.SectionLayoutToggle;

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

    public static final int defaultIndex;

    /**
     * Assigned only in onCreateView, and only after every required child view has been found, so
     * it is null until then. Every read below goes through a null check or checkNotNull.
     */
    public ExtendedFormBinding binding;

    public int selectedIndex;

    /**
     * Deferred: nothing is resolved until first access, and ViewModelProducer then uses this
     * fragment (through OwnerProducer) as the ViewModelStoreOwner.
     */
    public final Lazy<PrescriptionViewModel> viewModel;

    /**
     * The order here is the form spinner's order. Each entry pairs a drawable resource id with a
     * label. Index 0 is "Tablet", which matches the starting value of selectedForm, so keep the
     * two in step if this list is reordered.
     */
    public final SpinnerItem[] medicineForms;

    /**
     * Rebuilt as 1..7 every time onCreateView runs.
     */
    public final ArrayList<Integer> dayNumbers;

    /**
     * The adapter is given this same list instance in onViewCreated, so changes made here reach
     * the list only after the adapter is notified.
     */
    public final ArrayList reminderTimes;

    /**
     * One MealCardItem per meal card, added in onViewCreated in the order Before, During, After,
     * Whenever. Lookups match on the card's view id.
     */
    public final ArrayList<MealCardItem> mealTimes;

    /**
     * Starts as "Tablet", the label of medicineForms[0].
     */
    public String medicineType;

    /**
     * Holds the MedicineTimeAdapter. The field lives on the fragment, so getAdapter keeps handing out
     * the same adapter when the view is recreated.
     */
    public final Lazy adapterLazy;

    /**
     * Starts with one "Empty" placeholder (value 0), so the prescription spinner is not given an
     * empty list before FetchPresNamesCoroutine runs.
     */
    public final ArrayList<PresSpinnerItem> prescriptionItems;

    static {
        defaultIndex = 0;
    }

    /**
     * Builds all fields eagerly except the view model and the adapter, which are only created on
     * first use.
     */
    public MedInfoWithPresFragment() {
        // OwnerProducer returns this fragment, so the view model is stored in this fragment's
        // ViewModelStore.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer));
        this.medicineForms = new SpinnerItem[]{new SpinnerItem(R.drawable.pill_white, "Tablet"), new SpinnerItem(R.drawable.capsule_white, "Capsule"), new SpinnerItem(R.drawable.intravenous_white, "Injection"), new SpinnerItem(R.drawable.eye_drops, "Drops"), new SpinnerItem(R.drawable.antacid, "Liquid"), new SpinnerItem(R.drawable.inhale, "Inhaler")};
        this.dayNumbers = new ArrayList<>();
        this.reminderTimes = new ArrayList();
        this.mealTimes = new ArrayList();
        this.medicineType = "Tablet";
        this.adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
        this.prescriptionItems = CollectionsKt.arrayListOf(new PresSpinnerItem[]{new PresSpinnerItem("Empty", 0)});
    }

    /**
     * Inflates the layout and looks up each required child by id in a fixed order. Some children
     * (cards, the guideline, several text views) are only checked for presence and are not kept in
     * the binding. Returns the binding's root container.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_med_info_with_pres, container, false);
        // i always holds the id currently being looked up. When any lookup returns null, the
        // nested ifs fall through to the throw at the end, which reports the first id that was not
        // found.
        int i = R.id.form_add_new_pres;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_add_new_pres);
        if (textView != null) {
            i = R.id.form_choose_time;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_choose_time);
            if (constraintLayout != null) {
                i = R.id.form_after_card;
                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_after_card)) != null) {
                    i = R.id.iconLayout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.iconLayout);
                    if (constraintLayout2 != null) {
                        i = R.id.form_after_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.form_after_icon);
                        if (imageView != null) {
                            i = R.id.form_after_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_after_text);
                            if (textView2 != null) {
                                i = R.id.basicCard;
                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.basicCard)) != null) {
                                    i = R.id.basicLayout;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.basicLayout);
                                    if (constraintLayout3 != null) {
                                        i = R.id.beforeMealIcon;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.beforeMealIcon);
                                        if (imageView2 != null) {
                                            i = R.id.beforeMealText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.beforeMealText);
                                            if (textView3 != null) {
                                                i = R.id.form_day_card1;
                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_day_card1)) != null) {
                                                    i = R.id.form_day_card2;
                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_day_card2)) != null) {
                                                        i = R.id.form_day_card3;
                                                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_day_card3)) != null) {
                                                            i = R.id.form_day_card4;
                                                            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_day_card4)) != null) {
                                                                i = R.id.form_day_card5;
                                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_day_card5)) != null) {
                                                                    i = R.id.form_day_card6;
                                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_day_card6)) != null) {
                                                                        i = R.id.form_specific_days;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_specific_days);
                                                                        if (constraintLayout4 != null) {
                                                                            i = R.id.form_every_day;
                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_every_day);
                                                                            if (constraintLayout5 != null) {
                                                                                i = R.id.form_days_container;
                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_days_container);
                                                                                if (constraintLayout6 != null) {
                                                                                    i = R.id.form_during_card;
                                                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_during_card)) != null) {
                                                                                        i = R.id.rowLayout3;
                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rowLayout3);
                                                                                        if (constraintLayout7 != null) {
                                                                                            i = R.id.form_during_icon;
                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.form_during_icon);
                                                                                            if (imageView3 != null) {
                                                                                                i = R.id.form_during_text;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_during_text);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.form_fri;
                                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_fri);
                                                                                                    if (constraintLayout8 != null) {
                                                                                                        i = R.id.form_fri_text;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_fri_text);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.form_guideline;
                                                                                                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.form_guideline)) != null) {
                                                                                                                i = R.id.medCard;
                                                                                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.medCard)) != null) {
                                                                                                                    i = R.id.form_type_spinner;
                                                                                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.form_type_spinner);
                                                                                                                    if (spinner != null) {
                                                                                                                        i = R.id.medicineNameEt;
                                                                                                                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.medicineNameEt);
                                                                                                                        if (editText != null) {
                                                                                                                            i = R.id.medicineTimesRcv;
                                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.medicineTimesRcv);
                                                                                                                            if (recyclerView != null) {
                                                                                                                                i = R.id.form_name_label;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_name_label)) != null) {
                                                                                                                                    i = R.id.form_time_icon;
                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.form_time_icon)) != null) {
                                                                                                                                        i = R.id.form_mon;
                                                                                                                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_mon);
                                                                                                                                        if (constraintLayout9 != null) {
                                                                                                                                            i = R.id.form_mon_text;
                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_mon_text);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i = R.id.form_type_card;
                                                                                                                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_type_card)) != null) {
                                                                                                                                                    i = R.id.form_total_card;
                                                                                                                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_total_card)) != null) {
                                                                                                                                                        i = R.id.form_dose;
                                                                                                                                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.form_dose);
                                                                                                                                                        if (editText2 != null) {
                                                                                                                                                            i = R.id.form_total;
                                                                                                                                                            EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.form_total);
                                                                                                                                                            if (editText3 != null) {
                                                                                                                                                                i = R.id.form_type_label;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_type_label)) != null) {
                                                                                                                                                                    i = R.id.form_pres_spinner;
                                                                                                                                                                    Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.form_pres_spinner);
                                                                                                                                                                    if (spinner2 != null) {
                                                                                                                                                                        i = R.id.form_dose_card;
                                                                                                                                                                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_dose_card)) != null) {
                                                                                                                                                                            i = R.id.form_total_label;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_total_label)) != null) {
                                                                                                                                                                                i = R.id.form_clear_times;
                                                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_clear_times);
                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                    i = R.id.form_sat_card;
                                                                                                                                                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.form_sat_card);
                                                                                                                                                                                    if (cardView != null) {
                                                                                                                                                                                        i = R.id.form_sat;
                                                                                                                                                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_sat);
                                                                                                                                                                                        if (constraintLayout10 != null) {
                                                                                                                                                                                            i = R.id.form_sat_text;
                                                                                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_sat_text);
                                                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                                                i = R.id.form_time_card;
                                                                                                                                                                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_time_card)) != null) {
                                                                                                                                                                                                    i = R.id.form_pres_card;
                                                                                                                                                                                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_pres_card)) != null) {
                                                                                                                                                                                                        i = R.id.form_sun;
                                                                                                                                                                                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_sun);
                                                                                                                                                                                                        if (constraintLayout11 != null) {
                                                                                                                                                                                                            i = R.id.form_sun_text;
                                                                                                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_sun_text);
                                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                                i = R.id.form_thu;
                                                                                                                                                                                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_thu);
                                                                                                                                                                                                                if (constraintLayout12 != null) {
                                                                                                                                                                                                                    i = R.id.form_thu_text;
                                                                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_thu_text);
                                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                                        i = R.id.form_tue;
                                                                                                                                                                                                                        ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_tue);
                                                                                                                                                                                                                        if (constraintLayout13 != null) {
                                                                                                                                                                                                                            i = R.id.form_tue_text;
                                                                                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_tue_text);
                                                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                                                i = R.id.form_dose_label;
                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_dose_label)) != null) {
                                                                                                                                                                                                                                    i = R.id.form_time_text;
                                                                                                                                                                                                                                    EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.form_time_text);
                                                                                                                                                                                                                                    if (editText4 != null) {
                                                                                                                                                                                                                                        i = R.id.form_cancel;
                                                                                                                                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_cancel);
                                                                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                                                                            i = R.id.form_specific_days_text;
                                                                                                                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_specific_days_text);
                                                                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                                                                i = R.id.form_every_day_text;
                                                                                                                                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_every_day_text);
                                                                                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                                                                                    i = R.id.form_save;
                                                                                                                                                                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_save);
                                                                                                                                                                                                                                                    if (textView15 != null) {
                                                                                                                                                                                                                                                        i = R.id.form_days_label;
                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_days_label)) != null) {
                                                                                                                                                                                                                                                            i = R.id.form_meal_label;
                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_meal_label)) != null) {
                                                                                                                                                                                                                                                                i = R.id.form_note_label;
                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_note_label)) != null) {
                                                                                                                                                                                                                                                                    i = R.id.form_pres_label;
                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.form_pres_label)) != null) {
                                                                                                                                                                                                                                                                        i = R.id.form_wed;
                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.form_wed);
                                                                                                                                                                                                                                                                        if (constraintLayout14 != null) {
                                                                                                                                                                                                                                                                            i = R.id.form_wed_text;
                                                                                                                                                                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_wed_text);
                                                                                                                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                                                                                                                i = R.id.form_whenever_card;
                                                                                                                                                                                                                                                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.form_whenever_card)) != null) {
                                                                                                                                                                                                                                                                                    i = R.id.bottomLayout;
                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomLayout);
                                                                                                                                                                                                                                                                                    if (constraintLayout15 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.form_whenever_icon;
                                                                                                                                                                                                                                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.form_whenever_icon);
                                                                                                                                                                                                                                                                                        if (imageView4 != null) {
                                                                                                                                                                                                                                                                                            i = R.id.form_whenever_text;
                                                                                                                                                                                                                                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, R.id.form_whenever_text);
                                                                                                                                                                                                                                                                                            if (textView17 != null) {
                                                                                                                                                                                                                                                                                                // Reached only when all lookups succeeded. The cast
                                                                                                                                                                                                                                                                                                // requires the layout's root view to be a
                                                                                                                                                                                                                                                                                                // FrameLayout.
                                                                                                                                                                                                                                                                                                this.binding = new ExtendedFormBinding((FrameLayout) inflate, textView, constraintLayout, constraintLayout2, imageView, textView2, constraintLayout3, imageView2, textView3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, imageView3, textView4, constraintLayout8, textView5, spinner, editText, recyclerView, constraintLayout9, textView6, editText2, editText3, spinner2, textView7, cardView, constraintLayout10, textView8, constraintLayout11, textView9, constraintLayout12, textView10, constraintLayout13, textView11, editText4, textView12, textView13, textView14, textView15, constraintLayout14, textView16, constraintLayout15, imageView4, textView17);
                                                                                                                                                                                                                                                                                                // Cleared before refilling, so a second onCreateView
                                                                                                                                                                                                                                                                                                // still leaves exactly seven entries instead of
                                                                                                                                                                                                                                                                                                // fourteen.
                                                                                                                                                                                                                                                                                                ArrayList<Integer> numbers = this.dayNumbers;
                                                                                                                                                                                                                                                                                                if (numbers != null) {
                                                                                                                                                                                                                                                                                                    numbers.clear();
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // i2 runs from 1 while below 8, giving the seven
                                                                                                                                                                                                                                                                                                // values 1, 2, 3, 4, 5, 6, 7.
                                                                                                                                                                                                                                                                                                for (int i2 = 1; i2 < 8; i2++) {
                                                                                                                                                                                                                                                                                                    if (numbers != null) {
                                                                                                                                                                                                                                                                                                        numbers.add(Integer.valueOf(i2));
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                // binding was assigned just above, so this returns
                                                                                                                                                                                                                                                                                                // the root container.
                                                                                                                                                                                                                                                                                                ExtendedFormBinding extendedFormBinding = this.binding;
                                                                                                                                                                                                                                                                                                if (extendedFormBinding != null) {
                                                                                                                                                                                                                                                                                                    return extendedFormBinding.rootFrame;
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
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the list, the meal cards, both spinners and all click handlers. The four meal layouts
     * go through checkNotNull, so this throws if binding is still null. mealTimes must be filled
     * before the default card is flagged selected further down.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TextView textView2;
        ConstraintLayout constraintLayout;
        Object obj;
        Intrinsics.checkNotNullParameter(view, "view");
        ExtendedFormBinding extendedFormBinding = this.binding;
        // The RecyclerView receives getAdapter() here, and the items are set on getAdapter()
        // afterwards. This only works because both calls return the same instance.
        RecyclerView recyclerView = extendedFormBinding != null ? extendedFormBinding.itemList : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
        MedicineTimeAdapter adapter = getAdapter();
        ArrayList arrayList = this.reminderTimes;
        // Replaces the adapter's item list with reminderTimes itself, then redraws the whole list.
        adapter.getClass();
        Intrinsics.checkNotNullParameter(arrayList, "value");
        adapter.times = arrayList;
        adapter.notifyDataSetChanged();
        getAdapter().fragmentManager = getParentFragmentManager();
        ExtendedFormBinding extendedFormBinding2 = this.binding;
        // A null key listener stops keyboard input into this TextView while it still shows text
        // and takes clicks.
        TextView textView = extendedFormBinding2 != null ? extendedFormBinding2.memoEdit : null;
        if (textView != null) {
            textView.setKeyListener(null);
        }
        // Each card is recorded by its layout view id together with the label it stands for. The
        // order matches the cards' click wiring further down. A view made again starts from an
        // empty list.
        ArrayList arrayList2 = this.mealTimes;
        arrayList2.clear();
        ExtendedFormBinding extendedFormBinding3 = this.binding;
        ConstraintLayout constraintLayout5 = extendedFormBinding3 != null ? extendedFormBinding3.thirdLayout : null;
        Intrinsics.checkNotNull(constraintLayout5);
        arrayList2.add(new MealCardItem(constraintLayout5.getId(), "Before Meal"));
        ExtendedFormBinding extendedFormBinding4 = this.binding;
        ConstraintLayout constraintLayout6 = extendedFormBinding4 != null ? extendedFormBinding4.layoutM : null;
        Intrinsics.checkNotNull(constraintLayout6);
        arrayList2.add(new MealCardItem(constraintLayout6.getId(), "During Meal"));
        ExtendedFormBinding extendedFormBinding5 = this.binding;
        ConstraintLayout constraintLayout7 = extendedFormBinding5 != null ? extendedFormBinding5.secondLayout : null;
        Intrinsics.checkNotNull(constraintLayout7);
        arrayList2.add(new MealCardItem(constraintLayout7.getId(), "After Meal"));
        ExtendedFormBinding extendedFormBinding6 = this.binding;
        ConstraintLayout constraintLayout8 = extendedFormBinding6 != null ? extendedFormBinding6.layoutQ : null;
        Intrinsics.checkNotNull(constraintLayout8);
        arrayList2.add(new MealCardItem(constraintLayout8.getId(), "Whenever"));
        ExtendedFormBinding extendedFormBinding7 = this.binding;
        // Before Meal is the default choice: its card gets a different background, icon and text
        // colour here, and its mealTimes entry is flagged selected below.
        ConstraintLayout constraintLayout4 = extendedFormBinding7 != null ? extendedFormBinding7.thirdLayout : null;
        Intrinsics.checkNotNull(constraintLayout4);
        constraintLayout4.setBackgroundResource(R.drawable.meal_card_selected);
        ExtendedFormBinding extendedFormBinding9 = this.binding;
        ImageView imageView = extendedFormBinding9 != null ? extendedFormBinding9.badgeImage : null;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.before_meal_active);
        }
        ExtendedFormBinding extendedFormBinding10 = this.binding;
        if (extendedFormBinding10 != null && (textView2 = extendedFormBinding10.badgeText) != null) {
            Context context = requireContext();
            textView2.setTextColor(ContextCompat.getColor(context, R.color.meal_text_selected));
        }
        // Linear search over mealTimes. The first entry whose id equals the Before Meal card's id
        // is flagged; if nothing matches, nothing is flagged.
        Iterator it = arrayList2.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (((MealCardItem) next).id == constraintLayout4.getId()) {
                obj = next;
                break;
            }
        }
        MealCardItem mealCardItem = (MealCardItem) obj;
        if (mealCardItem != null) {
            mealCardItem.selected = true;
        }
        // Starts FetchPresNamesCoroutine asynchronously with this fragment. The spinner set up
        // next is given prescriptionItems as it stands at that point.
        FetchPresNamesCoroutineKt.fetchPresNamesCoroutine(this);
        ExtendedFormBinding extendedFormBinding11 = this.binding;
        Spinner spinner = extendedFormBinding11 != null ? extendedFormBinding11.typeSpinner : null;
        // spinner may be null here; the adapter is still built, but it is only attached and
        // listened to when the spinner exists.
        PresSpinnerAdapter presSpinnerAdapter = new PresSpinnerAdapter(this, spinner, requireContext(), this.prescriptionItems == null ? new ArrayList() : this.prescriptionItems);
        if (spinner != null) {
            spinner.setAdapter(presSpinnerAdapter);
        }
        if (spinner != null) {
            // The listener gets the same adapter instance that backs the spinner.
            spinner.setOnItemSelectedListener(new PresSpinnerListener(this, presSpinnerAdapter));
        }
        ExtendedFormBinding extendedFormBinding13 = this.binding;
        Spinner spinner2 = extendedFormBinding13 != null ? extendedFormBinding13.categorySpinner : null;
        // The form spinner shows the six medicineForms entries in array order.
        FormSpinnerAdapter formSpinnerAdapter = new FormSpinnerAdapter(this, spinner2, requireContext(), this.medicineForms);
        if (spinner2 != null) {
            spinner2.setAdapter(formSpinnerAdapter);
        }
        if (spinner2 != null) {
            spinner2.setOnItemSelectedListener(new DoseUnitSpinnerListener(this, formSpinnerAdapter));
        }
        ExtendedFormBinding extendedFormBinding15 = this.binding;
        TextView textView9 = extendedFormBinding15 != null ? extendedFormBinding15.headerText : null;
        if (textView9 != null) {
            // MedInfoActionClick is used twice, with 0 here and 1 on medInfoLayout. Keep each int
            // paired with the view it is set on.
            textView9.setOnClickListener(new MedInfoActionClick(this, 0));
        }
        ExtendedFormBinding extendedFormBinding16 = this.binding;
        TextView textView10 = extendedFormBinding16 != null ? extendedFormBinding16.typeLabel : null;
        if (textView10 != null) {
            // ClearDaysClick is used with 0 on this text and with 1 on clearDaysLayout.
            textView10.setOnClickListener(new ClearDaysClick(this, 0));
        }
        ExtendedFormBinding extendedFormBinding17 = this.binding;
        TextView textView3 = extendedFormBinding17 != null ? extendedFormBinding17.textN : null;
        if (textView3 != null) {
            // Save, cancel and the time picker are wired through ViewUtils.setOneClickListener,
            // while the other views here use setOnClickListener directly.
            ViewUtils.setOneClickListener(textView3, new PrescriptionSaveListener(this));
        }
        ExtendedFormBinding extendedFormBinding18 = this.binding;
        ConstraintLayout constraintLayout10 = extendedFormBinding18 != null ? extendedFormBinding18.layoutD : null;
        if (constraintLayout10 != null) {
            constraintLayout10.setOnClickListener(new ContextActionListener(this, 3));
        }
        ExtendedFormBinding extendedFormBinding19 = this.binding;
        ConstraintLayout constraintLayout11 = extendedFormBinding19 != null ? extendedFormBinding19.layoutU : null;
        if (constraintLayout11 != null) {
            constraintLayout11.setOnClickListener(new FragmentNavListener(this, 4));
        }
        ExtendedFormBinding extendedFormBinding20 = this.binding;
        ConstraintLayout constraintLayout12 = extendedFormBinding20 != null ? extendedFormBinding20.layoutH : null;
        if (constraintLayout12 != null) {
            constraintLayout12.setOnClickListener(new ClickDispatcher(6, this));
        }
        ExtendedFormBinding extendedFormBinding21 = this.binding;
        ConstraintLayout constraintLayout13 = extendedFormBinding21 != null ? extendedFormBinding21.layoutO : null;
        if (constraintLayout13 != null) {
            constraintLayout13.setOnClickListener(new ClickListenerOne(7, this));
        }
        ExtendedFormBinding extendedFormBinding22 = this.binding;
        ConstraintLayout constraintLayout14 = extendedFormBinding22 != null ? extendedFormBinding22.layoutF : null;
        if (constraintLayout14 != null) {
            constraintLayout14.setOnClickListener(new MultiClickListener(4, this));
        }
        ExtendedFormBinding extendedFormBinding23 = this.binding;
        ConstraintLayout constraintLayout15 = extendedFormBinding23 != null ? extendedFormBinding23.layoutP : null;
        if (constraintLayout15 != null) {
            constraintLayout15.setOnClickListener(new MedInfoActionClick(this, 1));
        }
        ExtendedFormBinding extendedFormBinding24 = this.binding;
        CardView cardView = extendedFormBinding24 != null ? extendedFormBinding24.cardView : null;
        if (cardView != null) {
            // DayFilterClick takes 1 on this card and 0 on dayFilterLayout.
            cardView.setOnClickListener(new DayFilterClick(this, 1));
        }
        ExtendedFormBinding extendedFormBinding25 = this.binding;
        TextView textView4 = extendedFormBinding25 != null ? extendedFormBinding25.textK : null;
        if (textView4 != null) {
            ViewUtils.setOneClickListener(textView4, new CancelClickHandler(this));
        }
        ExtendedFormBinding extendedFormBinding26 = this.binding;
        ConstraintLayout constraintLayout16 = extendedFormBinding26 != null ? extendedFormBinding26.firstLayout : null;
        if (constraintLayout16 != null) {
            ViewUtils.setOneClickListener(constraintLayout16, new TimePickerClickHandler(this));
        }
        ExtendedFormBinding extendedFormBinding27 = this.binding;
        ConstraintLayout constraintLayout2 = extendedFormBinding27 != null ? extendedFormBinding27.layoutK : null;
        if (constraintLayout2 != null) {
            constraintLayout2.setOnClickListener(new ClearDaysClick(this, 1));
        }
        ExtendedFormBinding extendedFormBinding28 = this.binding;
        ConstraintLayout constraintLayout3 = extendedFormBinding28 != null ? extendedFormBinding28.layoutJ : null;
        if (constraintLayout3 != null) {
            constraintLayout3.setOnClickListener(new DayFilterClick(this, 0));
        }
        // Unlike the views above, the meal cards are required: checkNotNull throws instead of
        // quietly skipping a missing binding.
        ExtendedFormBinding extendedFormBinding29 = this.binding;
        ConstraintLayout constraintLayout17 = extendedFormBinding29 != null ? extendedFormBinding29.thirdLayout : null;
        Intrinsics.checkNotNull(constraintLayout17);
        // Each meal card gets a DebouncedClickListener with a window of 300. The listener is given
        // the card itself plus the toggle for that meal timing.
        constraintLayout17.setOnClickListener(new DebouncedClickListener(300L, constraintLayout17, new ThirdLayoutToggle(this)));
        ExtendedFormBinding extendedFormBinding30 = this.binding;
        ConstraintLayout constraintLayout18 = extendedFormBinding30 != null ? extendedFormBinding30.layoutM : null;
        Intrinsics.checkNotNull(constraintLayout18);
        constraintLayout18.setOnClickListener(new DebouncedClickListener(300L, constraintLayout18, new PanelLayoutToggle(this)));
        ExtendedFormBinding extendedFormBinding31 = this.binding;
        ConstraintLayout constraintLayout19 = extendedFormBinding31 != null ? extendedFormBinding31.secondLayout : null;
        Intrinsics.checkNotNull(constraintLayout19);
        constraintLayout19.setOnClickListener(new DebouncedClickListener(300L, constraintLayout19, new SecondLayoutToggle(this)));
        ExtendedFormBinding extendedFormBinding32 = this.binding;
        constraintLayout = extendedFormBinding32 != null ? extendedFormBinding32.layoutQ : null;
        Intrinsics.checkNotNull(constraintLayout);
        constraintLayout.setOnClickListener(new DebouncedClickListener(300L, constraintLayout, new SectionLayoutToggle(this)));
        // Set last, after the list and all clicks are wired, so the adapter hands this action to
        // ErrorViewAction.
        getAdapter().emptyCallback = new ErrorViewAction(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Returns the adapter held by adapterLazy, which AdapterFactory builds. onViewCreated calls
     * this several times and relies on getting one shared instance each time.
     */
    public final MedicineTimeAdapter getAdapter() {
        return (MedicineTimeAdapter) this.adapterLazy.getValue();
    }

    /**
     * Runs ToggleCardViewCoroutine on the given layout. The scope here is built from
     * CoroutineDispatchers.Main alone, not from the fragment as the launch in onViewCreated is.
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
            layout.setBackgroundResource(R.drawable.image_textside);
        }
        if (text != null) {
            Context context = requireContext();
            text.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
        }
    }
}
