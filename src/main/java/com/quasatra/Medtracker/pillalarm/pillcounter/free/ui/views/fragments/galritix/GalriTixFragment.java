/*
 * Builds a preview screen from the fragment_med_preview layout. onCreateView inflates the layout,
 * confirms that every required child view exists, and stores the kept views in a
 * FragmentMedPreviewBinding. onViewCreated then attaches click listeners to the left, right and
 * delete buttons and starts UpdateValuesCoroutine on the IO dispatcher. The view model, the
 * navigation arguments and the time-list adapter are each held in a lazy value set up in the
 * constructor, so none is built until it is first read. The listeners attach only because the
 * framework runs onCreateView before onViewCreated, which leaves the binding already stored.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentMedPreviewBinding;

import app.dialogs.FragmentClickListener;
import app.dialogs.MultiClickListener;

import androidx.viewbinding.ViewBindings;

import app.core.ui.TimeListAdapter;
import app.galritix.GalriTixDeleteClick;
import app.galritix.GalriTixFragmentArgs;
import app.galritix.GalriTixViewModel;
import app.galritix.UpdateValuesCoroutine;

import androidx.navigation.NavArgsLazy;

import app.ui.listeners.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GalriTixFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    /**
     * Null until onCreateView succeeds. onViewCreated checks it before each use, so a missing
     * binding only skips listener setup.
     */
    public FragmentMedPreviewBinding binding;
    /**
     * Uses LazyThreadSafetyMode.NONE, so no lock guards the first getValue(). Read it from one
     * thread, normally the main thread, or the factory could run twice.
     */
    public final Lazy viewModelLazy;
    public final NavArgsLazy<GalriTixFragmentArgs> argsLazy;
    /**
     * Built with the default synchronized lazy, so each fragment instance creates at most one
     * TimeListAdapter, on the first getValue().
     */
    public final Lazy<TimeListAdapter> adapterLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    public GalriTixFragment() {
        // The provider returns this fragment, so the view model lives in this fragment's own
        // ViewModelStore rather than an activity's.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Resolution waits for the first getViewModel(). Calling it before the fragment is
        // attached fails, since a detached fragment cannot hand out its ViewModelStore.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderFactory(this, fragmentProvider));
        // Parsing the GalriTixFragmentArgs waits until the first getValue().
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GalriTixFragmentArgs.class), new ArgumentsProvider(this));
        // Shares the single AdapterFactory.INSTANCE; every call to it yields a new
        // TimeListAdapter.
        this.adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    public final GalriTixFragmentArgs getArgs() {
        // The first call reads getArguments() through ArgumentsProvider. With no arguments bundle
        // it throws IllegalStateException rather than returning defaults.
        return this.argsLazy.getValue();
    }

    /**
     * The preview view model held by viewModelLazy.
     */
    public final GalriTixViewModel getViewModel() {
        // The Lazy is untyped, so the value is cast. ViewModelProviderFactory returns the result
        // of get(GalriTixViewModel.class), so the cast holds.
        return (GalriTixViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails fast with a Kotlin null-check exception if a null inflater is passed. The argument
        // is not used after this check.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation uses the fragment's own getLayoutInflater() instead of the inflater parameter.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Passing container with attachToRoot false lets the root take layout params from the
        // parent, while the fragment manager does the attaching.
        View view = layoutInflater.inflate(R.layout.fragment_med_preview, container, false);
        // missingId holds the id of the first required view that was not found
        int missingId = R.id.amountLabel;
        // Every listed id must resolve, even those whose view is not kept in the binding;
        // missingId is updated before each lookup so the failure message names the first missing one.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.amountLabel)) != null) {
            // leftButton comes from the back_arrow id and rightButton from backBtRight. Binding
            // field names differ from layout ids throughout, so match them by their position in
            // the constructor call below.
            missingId = R.id.back_arrow;
            ImageView leftButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_arrow);
            if (leftButton != null) {
                missingId = R.id.backBtRight;
                ImageView rightButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtRight);
                if (rightButton != null) {
                    missingId = R.id.content_layout;
                    // content_layout, like amountLabel, basicCard and basicLayout, is only checked
                    // for presence and is not kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout)) != null) {
                        missingId = R.id.basicCard;
                        if (((CardView) ViewBindings.findChildViewById(view, R.id.basicCard)) != null) {
                            missingId = R.id.basicLayout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.basicLayout)) != null) {
                                missingId = R.id.beforeMealIcon;
                                ImageView mealImage = (ImageView) ViewBindings.findChildViewById(view, R.id.beforeMealIcon);
                                if (mealImage != null) {
                                    missingId = R.id.beforeMealText;
                                    TextView mealTypeText = (TextView) ViewBindings.findChildViewById(view, R.id.beforeMealText);
                                    if (mealTypeText != null) {
                                        missingId = R.id.daysLabel;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.daysLabel)) != null) {
                                            missingId = R.id.deleteBt;
                                            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteBt);
                                            if (deleteButton != null) {
                                                missingId = R.id.detailsLayout;
                                                ConstraintLayout detailsView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.detailsLayout);
                                                if (detailsView != null) {
                                                    missingId = R.id.imgForm;
                                                    ImageView typeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgForm);
                                                    if (typeImage != null) {
                                                        missingId = R.id.medicineNameEt;
                                                        TextView medicineNameText = (TextView) ViewBindings.findChildViewById(view, R.id.medicineNameEt);
                                                        if (medicineNameText != null) {
                                                            missingId = R.id.medicineTimesRcv;
                                                            // The times RecyclerView is kept in the binding as
                                                            // timesList. This method sets no adapter on it.
                                                            RecyclerView timesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.medicineTimesRcv);
                                                            if (timesList != null) {
                                                                missingId = R.id.no_data_lottie;
                                                                // Like every lookup here, the cast throws
                                                                // ClassCastException when the found view has another
                                                                // type. That is a different failure from the
                                                                // missing-view message below.
                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.no_data_lottie)) != null) {
                                                                    missingId = R.id.no_data_layout;
                                                                    ConstraintLayout hintView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                                                                    if (hintView != null) {
                                                                        missingId = R.id.noOfPillsLabel;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.noOfPillsLabel)) != null) {
                                                                            missingId = R.id.presNameLabel;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.presNameLabel)) != null) {
                                                                                missingId = R.id.remainingLabel;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.remainingLabel)) != null) {
                                                                                    missingId = R.id.timesLayout;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.timesLayout)) != null) {
                                                                                        missingId = R.id.tvDays;
                                                                                        TextView daysText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDays);
                                                                                        if (daysText != null) {
                                                                                            missingId = R.id.tvPrescribedBy;
                                                                                            TextView prescribedByText = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrescribedBy);
                                                                                            if (prescribedByText != null) {
                                                                                                missingId = R.id.tvQuantity;
                                                                                                TextView pillsText = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuantity);
                                                                                                if (pillsText != null) {
                                                                                                    missingId = R.id.tvQuantityPerDose;
                                                                                                    TextView pillsPerDoseText = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuantityPerDose);
                                                                                                    if (pillsPerDoseText != null) {
                                                                                                        missingId = R.id.tvPlanName;
                                                                                                        TextView prescriptionNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvPlanName);
                                                                                                        if (prescriptionNameText != null) {
                                                                                                            missingId = R.id.tvRemaining;
                                                                                                            TextView remainingText = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemaining);
                                                                                                            // The binding is built only when all 26 lookups
                                                                                                            // succeed. An earlier null leaves this.binding at
                                                                                                            // its previous value and falls through to the throw.
                                                                                                            if (remainingText != null) {
                                                                                                                // The inflated root must itself be a FrameLayout, or
                                                                                                                // this cast throws ClassCastException.
                                                                                                                FrameLayout root = (FrameLayout) view;
                                                                                                                // Takes the root plus the sixteen kept views, in
                                                                                                                // constructor order from leftButton to
                                                                                                                // remainingText. The ten views that are only checked
                                                                                                                // for presence are not stored.
                                                                                                                this.binding = new FragmentMedPreviewBinding(root, leftButton, rightButton, mealImage, mealTypeText, deleteButton, detailsView, typeImage, medicineNameText, timesList, hintView, daysText, prescribedByText, pillsText, pillsPerDoseText, prescriptionNameText, remainingText);
                                                                                                                // Returns the same FrameLayout held as the binding's
                                                                                                                // root, so the binding and the fragment's view share
                                                                                                                // one tree.
                                                                                                                return root;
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
        // Reached only when a lookup returned null; missingId then still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ImageView button;
        // Throws at once if a null view is handed in.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each listener block re-reads this.binding and null-checks both it and its button. A
        // missing binding or button skips that listener without error.
        FragmentMedPreviewBinding binding = this.binding;
        if (!(binding == null || (button = binding.leftButton) == null)) {
            // The left button gets a MultiClickListener built from the constant 5 and this
            // fragment, both passed through unchanged.
            button.setOnClickListener(new MultiClickListener(5, this));
        }
        FragmentMedPreviewBinding binding2 = this.binding;
        if (!(binding2 == null || (button = binding2.rightButton) == null)) {
            // The right button gets a FragmentClickListener built from this fragment and the
            // constant 3, a different listener type from the left button's.
            button.setOnClickListener(new FragmentClickListener(this, 3));
        }
        FragmentMedPreviewBinding binding3 = this.binding;
        if (!(binding3 == null || (button = binding3.deleteButton) == null)) {
            // The delete button is wired through ViewUtils.setOneClickListener rather than
            // setOnClickListener, with a GalriTixDeleteClick that holds this fragment.
            ViewUtils.setOneClickListener(button, new GalriTixDeleteClick(this));
        }
        // Launched on every onViewCreated, so a recreated view starts a new UpdateValuesCoroutine.
        // It runs on Dispatchers.IO and starts at once (CoroutineStart.DEFAULT). Being in the
        // fragment's lifecycleScope, it is cancelled when the fragment's lifecycle is destroyed,
        // not when only the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateValuesCoroutine(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Only calls the superclass; no state is read from the bundle here.
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        // Only delegates to the superclass, as onPause below does.
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
