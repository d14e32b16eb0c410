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

import app.core.ui.NameListAdapter;
import app.galritix.GalriTixDeleteClick;
import app.galritix.GalriTixFragmentArgs;
import app.galritix.GalriTixViewModel;
import app.galritix.UpdateValuesCoroutine;

import androidx.navigation.NavArgsLazy;

import app.ui.listeners.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Preview screen built on FragmentMedPreviewBinding; its nav arguments come from the fragment's
 * argument bundle, and its view model is scoped to this fragment.
 */
public final class GalriTixFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    public FragmentMedPreviewBinding binding;
    public final Lazy viewModelLazy;
    public final NavArgsLazy<GalriTixFragmentArgs> argsLazy;
    public final Lazy<NameListAdapter> adapterLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    public GalriTixFragment() {
        // The view model store comes from this fragment itself, so the preview view model is kept
        // only as long as this fragment, not its activity.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderFactory(this, fragmentProvider));
        // Parsing the GalriTixFragmentArgs waits until the first getValue().
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GalriTixFragmentArgs.class), new ArgumentsProvider(this));
        // Shares the single AdapterFactory.INSTANCE; every call to it yields a new
        // NameListAdapter.
        this.adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    /**
     * Returns the navigation arguments; the first call throws IllegalStateException if the
     * fragment was created without an argument bundle.
     */
    public final GalriTixFragmentArgs getArgs() {
        return this.argsLazy.getValue();
    }

    /**
     * The preview view model held by viewModelLazy.
     */
    public final GalriTixViewModel getViewModel() {
        return (GalriTixViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater i = getLayoutInflater();
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = i.inflate(R.layout.fragment_med_preview, viewGroup, false);
        // i3 holds the id of the first required view that was not found
        int i3 = R.id.amountLabel;
        // Every listed id must resolve, even those whose view is not kept in the binding; i3 is
        // updated before each lookup so the failure message names the first missing one.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.amountLabel)) != null) {
            i3 = R.id.back_arrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_arrow);
            if (imageView != null) {
                i3 = R.id.backBtRight;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backBtRight);
                if (imageView2 != null) {
                    i3 = R.id.content_layout;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content_layout)) != null) {
                        i3 = R.id.basicCard;
                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.basicCard)) != null) {
                            i3 = R.id.basicLayout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.basicLayout)) != null) {
                                i3 = R.id.beforeMealIcon;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.beforeMealIcon);
                                if (imageView3 != null) {
                                    i3 = R.id.beforeMealText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.beforeMealText);
                                    if (textView != null) {
                                        i3 = R.id.daysLabel;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.daysLabel)) != null) {
                                            i3 = R.id.deleteBt;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.deleteBt);
                                            if (imageView4 != null) {
                                                i3 = R.id.detailsLayout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.detailsLayout);
                                                if (constraintLayout != null) {
                                                    i3 = R.id.imgForm;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgForm);
                                                    if (imageView5 != null) {
                                                        i3 = R.id.medicineNameEt;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.medicineNameEt);
                                                        if (textView2 != null) {
                                                            i3 = R.id.medicineTimesRcv;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.medicineTimesRcv);
                                                            if (recyclerView != null) {
                                                                i3 = R.id.no_data_lottie;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.no_data_lottie)) != null) {
                                                                    i3 = R.id.no_data_layout;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
                                                                    if (constraintLayout2 != null) {
                                                                        i3 = R.id.noOfPillsLabel;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.noOfPillsLabel)) != null) {
                                                                            i3 = R.id.presNameLabel;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.presNameLabel)) != null) {
                                                                                i3 = R.id.remainingLabel;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.remainingLabel)) != null) {
                                                                                    i3 = R.id.timesLayout;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.timesLayout)) != null) {
                                                                                        i3 = R.id.tvDays;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDays);
                                                                                        if (textView3 != null) {
                                                                                            i3 = R.id.tvPrescribedBy;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPrescribedBy);
                                                                                            if (textView4 != null) {
                                                                                                i3 = R.id.tvQuantity;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuantity);
                                                                                                if (textView5 != null) {
                                                                                                    i3 = R.id.tvQuantityPerDose;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuantityPerDose);
                                                                                                    if (textView6 != null) {
                                                                                                        i3 = R.id.tvPlanName;
                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPlanName);
                                                                                                        if (textView7 != null) {
                                                                                                            i3 = R.id.tvRemaining;
                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRemaining);
                                                                                                            if (textView8 != null) {
                                                                                                                // The layout root must be a FrameLayout, otherwise
                                                                                                                // this cast throws ClassCastException.
                                                                                                                FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                                                this.binding = new FragmentMedPreviewBinding(frameLayout, imageView, imageView2, imageView3, textView, imageView4, constraintLayout, imageView5, textView2, recyclerView, constraintLayout2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                return frameLayout;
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
        // Reached only when a lookup returned null; i3 then still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ImageView button;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentMedPreviewBinding binding = this.binding;
        // Each listener is attached only when the binding and that view are non-null; a missing
        // one is skipped without throwing.
        if (!(binding == null || (button = binding.leftButton) == null)) {
            button.setOnClickListener(new MultiClickListener(5, this));
        }
        FragmentMedPreviewBinding binding2 = this.binding;
        if (!(binding2 == null || (button = binding2.rightButton) == null)) {
            button.setOnClickListener(new FragmentClickListener(this, 3));
        }
        FragmentMedPreviewBinding binding3 = this.binding;
        if (!(binding3 == null || (button = binding3.deleteButton) == null)) {
            // The delete button goes through ViewUtils.setOneClickListener rather than a plain
            // click listener, unlike the two buttons above.
            ViewUtils.setOneClickListener(button, new GalriTixDeleteClick(this));
        }
        // Started anew on every view creation, so a view recreated after returning from the back
        // stack loads its values again.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateValuesCoroutine(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
