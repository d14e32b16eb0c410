/*
 * Screen for creating or updating a prescription. onCreateView inflates the layout and builds a
 * FragmentAddPrescriptionsBinding by hand, failing fast if any expected child view is absent.
 * onViewCreated then reads the navigation argument type and switches the labels between create and
 * update. Only in update mode does it show the delete button and start OnTypeUpdateCoroutine. It
 * also attaches handlers for back, the duration card, save and delete. Arguments and the
 * PrescriptionViewModel are each resolved lazily on first access. The binding field is read by
 * every step after onCreateView, so that method must have returned successfully first.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.FragmentAddPrescriptionsBinding;

import app.ui.listeners.DebouncedClickListener;
import app.ui.listeners.ViewUtils;

import galdetro.GaldeTroArgs;
import galdetro.BackPressedAction;
import galdetro.DeleteClickAction;
import galdetro.OnTypeUpdateCoroutine;
import galdetro.OpenDatePickerAction;
import galdetro.PrescriptionViewModel;
import galdetro.SaveClickAction;

import java.util.Calendar;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GaldeTroFragment extends Fragment {
    public static final int defaultMode = 0;
    /**
     * Null until onCreateView succeeds; each later use asserts it is non-null.
     */
    public FragmentAddPrescriptionsBinding binding;
    /**
     * The view model is fetched from Koin at most once, on the first getViewModel call;
     * SYNCHRONIZED makes concurrent first calls share one result.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelSupplier(this));
    /**
     * Parsed into GaldeTroArgs on the first getArgs call; that call throws if the fragment was
     * given no arguments.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GaldeTroArgs.class), new ArgumentsSupplier(this));
    /**
     * Captured once, when the fragment instance is constructed, not when its view is created.
     */
    public Long createdAt = Long.valueOf(Calendar.getInstance().getTimeInMillis());
    /**
     * Assigned in the constructor to the same time of day one day later.
     */
    public Long tomorrowMillis;

    public GaldeTroFragment() {
        // Adding 1 to DAY_OF_WEEK moves the date forward one day. For example, 10:00 today becomes
        // 10:00 tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_WEEK, 1);
        this.tomorrowMillis = Long.valueOf(calendar.getTimeInMillis());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because a fragment must return its view unattached.
        View root = layoutInflater.inflate(R.layout.fragment_add_prescriptions, viewGroup, false);
        // Starts as back_arrow, so if the very first lookup fails the error names that view.
        int id = R.id.back_arrow;
        ImageView backBt = (ImageView) ViewBindings.findChildViewById(root, R.id.back_arrow);
        if (backBt != null) {
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content_layout);
            if (headerLayout != null) {
                ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.calendarIcon);
                if (headerIcon != null) {
                    AppCompatButton createBt = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.createBt);
                    if (createBt != null) {
                        EditText durationEt = (EditText) ViewBindings.findChildViewById(root, R.id.durationEt);
                        if (durationEt != null) {
                            ImageView deleteBt = (ImageView) ViewBindings.findChildViewById(root, R.id.deleteBt);
                            if (deleteBt != null) {
                                CardView durationCard = (CardView) ViewBindings.findChildViewById(root, R.id.durationCard);
                                if (durationCard != null) {
                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(root, R.id.title_text);
                                    if (titleTv != null) {
                                        // From here on, checkedId is set to each ID just before
                                        // its lookup. This lets every failing branch copy it into
                                        // id without repeating the constant. For example, if
                                        // noteEt is absent, checkedId already holds R.id.noteEt
                                        // when the branch stores it in id.
                                        int checkedId = R.id.noteCard;
                                        CardView firstCard = (CardView) ViewBindings.findChildViewById(root, R.id.noteCard);
                                        if (firstCard != null) {
                                            checkedId = R.id.noteEt;
                                            EditText firstEt = (EditText) ViewBindings.findChildViewById(root, R.id.noteEt);
                                            if (firstEt != null) {
                                                checkedId = R.id.planNameCard;
                                                CardView secondCard = (CardView) ViewBindings.findChildViewById(root, R.id.planNameCard);
                                                if (secondCard != null) {
                                                    checkedId = R.id.planNameEt;
                                                    EditText secondEt = (EditText) ViewBindings.findChildViewById(root, R.id.planNameEt);
                                                    if (secondEt != null) {
                                                        checkedId = R.id.prescribedByCard;
                                                        CardView thirdCard = (CardView) ViewBindings.findChildViewById(root, R.id.prescribedByCard);
                                                        if (thirdCard != null) {
                                                            checkedId = R.id.prescribedByEt;
                                                            EditText thirdEt = (EditText) ViewBindings.findChildViewById(root, R.id.prescribedByEt);
                                                            if (thirdEt != null) {
                                                                // The scroll content and the four labels below are
                                                                // checked only for presence and are not kept in the
                                                                // binding.
                                                                checkedId = R.id.scrollContent;
                                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.scrollContent);
                                                                if (contentLayout != null) {
                                                                    checkedId = R.id.textView1;
                                                                    TextView firstLabel = (TextView) ViewBindings.findChildViewById(root, R.id.textView1);
                                                                    if (firstLabel != null) {
                                                                        checkedId = R.id.textView2;
                                                                        TextView secondLabel = (TextView) ViewBindings.findChildViewById(root, R.id.textView2);
                                                                        if (secondLabel != null) {
                                                                            checkedId = R.id.textView3;
                                                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(root, R.id.textView3);
                                                                            if (thirdLabel != null) {
                                                                                checkedId = R.id.textView4;
                                                                                TextView fourthLabel = (TextView) ViewBindings.findChildViewById(root, R.id.textView4);
                                                                                if (fourthLabel != null) {
                                                                                    // Casting the root to FrameLayout assumes the
                                                                                    // layout's top-level element is a FrameLayout; a
                                                                                    // different root type would throw ClassCastException
                                                                                    // here.
                                                                                    this.binding = new FragmentAddPrescriptionsBinding((FrameLayout) root, backBt, createBt, durationEt, deleteBt, durationCard, titleTv, firstEt, secondEt, thirdEt);
                                                                                    return root;
                                                                                }
                                                                                id = checkedId;
                                                                            } else {
                                                                                id = checkedId;
                                                                            }
                                                                        } else {
                                                                            id = checkedId;
                                                                        }
                                                                    } else {
                                                                        id = checkedId;
                                                                    }
                                                                } else {
                                                                    id = checkedId;
                                                                }
                                                            } else {
                                                                id = checkedId;
                                                            }
                                                        } else {
                                                            id = checkedId;
                                                        }
                                                    } else {
                                                        id = checkedId;
                                                    }
                                                } else {
                                                    id = checkedId;
                                                }
                                            } else {
                                                id = checkedId;
                                            }
                                        } else {
                                            id = checkedId;
                                        }
                                    } else {
                                        id = R.id.title_text;
                                    }
                                } else {
                                    id = R.id.durationCard;
                                }
                            } else {
                                id = R.id.deleteBt;
                            }
                        } else {
                            id = R.id.durationEt;
                        }
                    } else {
                        id = R.id.createBt;
                    }
                } else {
                    id = R.id.calendarIcon;
                }
            } else {
                id = R.id.content_layout;
            }
        }
        // getResourceName gives the fully qualified name, in the form package:id/name, so the
        // message identifies exactly which view was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The first getArgs call here parses the navigation arguments.
        String type = getArgs().type;
        if (Intrinsics.areEqual(type, "create")) {
            FragmentAddPrescriptionsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView deleteBt = binding.deleteBt;
            Intrinsics.checkNotNullExpressionValue(deleteBt, "binding.deleteBt");
            // GONE, so the hidden delete button takes no layout space.
            deleteBt.setVisibility(View.GONE);
            // In create mode the button and the title use the create strings.
            binding.createBt.setText(getString(R.string.create_plan));
            binding.titleTv.setText(getString(R.string.create_prescription));
        } else if (Intrinsics.areEqual(type, "update")) {
            // Only update mode starts OnTypeUpdateCoroutine. The delete button is then shown.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnTypeUpdateCoroutine(this));
            FragmentAddPrescriptionsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView deleteBt = binding.deleteBt;
            Intrinsics.checkNotNullExpressionValue(deleteBt, "binding.deleteBt");
            deleteBt.setVisibility(View.VISIBLE);
            binding.createBt.setText(getString(R.string.update_plan));
            binding.titleTv.setText(getString(R.string.update_prescription));
        }
        FragmentAddPrescriptionsBinding inputBinding = this.binding;
        Intrinsics.checkNotNull(inputBinding);
        // Removing the key listener stops typing into the duration field. It keeps the view and
        // its text, so the duration card's click is the way into it.
        inputBinding.durationEt.setKeyListener(null);
        FragmentAddPrescriptionsBinding backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        ImageView backBt = backBinding.backBt;
        Intrinsics.checkNotNullExpressionValue(backBt, "binding.backBt");
        // ViewUtils.setOneClickListener receives the view and a BackPressedAction bound to this
        // fragment.
        ViewUtils.setOneClickListener(backBt, new BackPressedAction(this));
        FragmentAddPrescriptionsBinding durationBinding = this.binding;
        Intrinsics.checkNotNull(durationBinding);
        CardView durationCard = durationBinding.durationCard;
        Intrinsics.checkNotNullExpressionValue(durationCard, "binding.durationCard");
        // The duration card gets a DebouncedClickListener built with a 2000 ms interval, the card
        // itself and an OpenDatePickerAction for this fragment.
        durationCard.setOnClickListener(new DebouncedClickListener(2000L, durationCard, new OpenDatePickerAction(this)));
        FragmentAddPrescriptionsBinding createBinding = this.binding;
        Intrinsics.checkNotNull(createBinding);
        AppCompatButton createBt = createBinding.createBt;
        Intrinsics.checkNotNullExpressionValue(createBt, "binding.createBt");
        // The same button saves in either mode; only its label differs between create and update.
        ViewUtils.setOneClickListener(createBt, new SaveClickAction(this));
        FragmentAddPrescriptionsBinding deleteBinding = this.binding;
        Intrinsics.checkNotNull(deleteBinding);
        ImageView deleteBt = deleteBinding.deleteBt;
        Intrinsics.checkNotNullExpressionValue(deleteBt, "binding.deleteBt");
        // The handler is attached even in create mode, where the button is GONE and cannot be
        // tapped.
        ViewUtils.setOneClickListener(deleteBt, new DeleteClickAction(this));
    }

    @Override
    public final void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

    public final GaldeTroArgs getArgs() {
        // Throws IllegalStateException through ArgumentsSupplier if the fragment has no arguments
        // bundle.
        return (GaldeTroArgs) this.argsLazy.getValue();
    }

    public final PrescriptionViewModel getViewModel() {
        // The first call triggers the Koin lookup in ViewModelSupplier; later calls return that
        // same instance.
        return (PrescriptionViewModel) this.viewModelLazy.getValue();
    }
}
