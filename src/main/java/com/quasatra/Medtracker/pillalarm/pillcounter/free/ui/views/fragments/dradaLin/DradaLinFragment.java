/*
 * Shows a prescription's details screen. It inflates the layout, checks that each required child
 * view is present and keeps nine of them in a DradaLinBinding, then wires the screen in
 * onViewCreated. That wiring sets click listeners on the back and edit images, launches
 * DradaLinUpdateValues in the fragment's lifecycle scope and gives the medicine adapter an item
 * callback that navigates on with DradaLinToGalriTixAction. The view model, the navigation
 * arguments and the adapter are each built lazily on first use. onCreateView has to have stored
 * _binding before anything calls getBinding.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dradaLin;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.ui.MedicineListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ContextActionListener;
import app.dialogs.FragmentNavListener;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import dradaLin.updates.DradaLinFragmentArgs;
import dradaLin.updates.DradaLinToGalriTixAction;
import dradaLin.updates.DradaLinUpdateValues;
import dradaLin.updates.DradaLinViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.scope.Scope;

import app.ui.binding.DradaLinBinding;


public final class DradaLinFragment extends Fragment {
    public static final int defaultIndex = 0;

    /**
     * Assigned only in onCreateView, after every lookup has succeeded. It stays null until then,
     * and getBinding throws while it is null.
     */
    public DradaLinBinding _binding;
    /**
     * Resolved on the first getValue. This lazy has no locking, so that first access must stay on
     * one thread, as fragment callbacks do.
     */
    public final Lazy<DradaLinViewModel> viewModelHolder;
    /**
     * The argument bundle is read only when these args are first accessed. A fragment with no
     * arguments then fails with IllegalStateException.
     */
    public final NavArgsLazy<DradaLinFragmentArgs> navArgs;
    /**
     * Uses Kotlin's default synchronized lazy, so each fragment instance creates at most one
     * MedicineListAdapter. That adapter is reused if the view is rebuilt.
     */
    public final Lazy<MedicineListAdapter> adapterHolder;

    public DradaLinFragment() {
        // Returns the fragment itself, so the view model is kept in this fragment's ViewModelStore
        // and lives as long as the fragment.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return DradaLinFragment.this;
            }
        };
        viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Fragment owner = DradaLinFragment.this;
                // The Koin scope tied to this fragment supplies the factory, and ViewModelProvider
                // returns an existing instance from the store before it creates a new one.
                Scope scopeHolder = AndroidKoinScopeExtKt.getKoinScope(owner);
                ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(DradaLinViewModel.class),
                        null, null, null, scopeHolder);
                return new ViewModelProvider(viewModelStore, factory).get(DradaLinViewModel.class);
            }
        });
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DradaLinFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = DradaLinFragment.this;
                Bundle arguments = fragment.getArguments();
                // Reached only when args are read on a fragment that was created without a Bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        });
        adapterHolder = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new MedicineListAdapter();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_prescription_details, container, false);
        // Every required child view is looked up in turn; the first missing one is reported.
        int missingId = R.id.back_arrow;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_arrow);
        if (backButton != null) {
            // missingId is set before each lookup, so at the throw it holds the ID of the first
            // lookup that returned null. For example, if headerTv3 is absent, the loop stops there
            // and the message names headerTv3. Some views are only checked for presence and are
            // not kept in the binding.
            missingId = R.id.content_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout) != null) {
                missingId = R.id.editBt;
                ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, R.id.editBt);
                if (shareButton != null) {
                    missingId = R.id.headerTv1;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.headerTv1) != null) {
                        missingId = R.id.headerTv2;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.headerTv2) != null) {
                            missingId = R.id.headerTv3;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.headerTv3) != null) {
                                missingId = R.id.headerTv4;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.headerTv4) != null) {
                                    missingId = R.id.medicines_rcv;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.medicines_rcv);
                                    if (recyclerView != null) {
                                        missingId = R.id.no_data_lottie;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.no_data_lottie) != null) {
                                            missingId = R.id.no_data_layout;
                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
                                            if (contentLayout != null) {
                                                missingId = R.id.presDetailsLayout;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.presDetailsLayout) != null) {
                                                    missingId = R.id.presLabel;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.presLabel) != null) {
                                                        missingId = R.id.pres_name_bt;
                                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.pres_name_bt);
                                                        if (firstText != null) {
                                                            missingId = R.id.tvDuration;
                                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDuration);
                                                            if (secondText != null) {
                                                                missingId = R.id.tvNote;
                                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.tvNote);
                                                                if (thirdText != null) {
                                                                    missingId = R.id.tvNoteTitle;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvNoteTitle) != null) {
                                                                        missingId = R.id.tvPrescribedBy;
                                                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvPrescribedBy);
                                                                        if (fourthText != null) {
                                                                            // The root is cast to FrameLayout, so a layout with
                                                                            // a different root type fails here with
                                                                            // ClassCastException.
                                                                            _binding = new DradaLinBinding((FrameLayout) view, backButton, shareButton,
                                                                                    recyclerView, contentLayout, firstText, secondText, thirdText,
                                                                                    fourthText);
                                                                            return getBinding().root;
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
        // getResourceName gives the full "package:type/entry" form, so the message names the exact
        // view ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().backButton.setOnClickListener(new ContextActionListener(this, 4));
        getBinding().shareButton.setOnClickListener(new FragmentNavListener(this, 5));
        // lifecycleScope follows the fragment's lifecycle, not the view's, so the coroutine is
        // cancelled only when the fragment is destroyed. CoroutineStart.DEFAULT schedules it
        // immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DradaLinUpdateValues(this));
        adapterHolder.getValue().itemActionListener = new Function2() {
            @Override
            public final Object invoke(Object itemId, Object newCount) {
                // Both arguments arrive boxed. Going through Number accepts any numeric type, and
                // intValue truncates, so 3L becomes 3.
                int itemIdValue = ((Number) itemId).intValue();
                int newCountValue = ((Number) newCount).intValue();
                // The action always carries "medicines" and false along with the two item values.
                // The NavOptions add the default enter and exit animations.
                NavHostFragment.findNavController(DradaLinFragment.this)
                        .navigate(new DradaLinToGalriTixAction(itemIdValue, newCountValue, "medicines", false),
                        new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build());
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Before onCreateView, or when inflation failed, this throws
     * UninitializedPropertyAccessException. The throw null after it is never reached, because that
     * call always throws.
     */
    public final DradaLinBinding getBinding() {
        DradaLinBinding binding = this._binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        return binding;
    }
}
