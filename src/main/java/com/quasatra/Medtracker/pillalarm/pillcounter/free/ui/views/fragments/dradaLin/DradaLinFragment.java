package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dradaLin;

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


/**
 * Preview of a medicine list. Tapping an item's action opens the update screen with that item's id
 * and new count.
 */
public final class DradaLinFragment extends Fragment {
    public static final int defaultIndex = 0;

    public DradaLinBinding _binding;
    public final Lazy<DradaLinViewModel> viewModelHolder;
    public final NavArgsLazy<DradaLinFragmentArgs> navArgs;
    public final Lazy<MedicineListAdapter> adapterHolder;

    public DradaLinFragment() {
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return DradaLinFragment.this;
            }
        };
        // Resolved on first access from this fragment's own ViewModelStore, so it must not be read
        // before the fragment can supply its store and scope.
        viewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Fragment owner = DradaLinFragment.this;
                Scope scopeHolder = AndroidKoinScopeExtKt.getKoinScope(owner);
                ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), Reflection.getOrCreateKotlinClass(DradaLinViewModel.class),
                        null, null, null, scopeHolder);
                return new ViewModelProvider(viewModelStore, factory).get(DradaLinViewModel.class);
            }
        });
        // The argument bundle is read only when navArgs is first used. A fragment created without
        // arguments fails then with IllegalStateException, not at construction.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DradaLinFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = DradaLinFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        });
        // One MedicineListAdapter is made on first getValue and reused; the item listener set in
        // onViewCreated goes onto that same instance.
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
        // Inflated with attachToRoot false because the fragment host adds the returned view
        // itself.
        View view = inflater.inflate(2131492947, container, false);
        // Every required child view is looked up in turn; the first missing one is reported.
        int missingId = 2131296431;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296431);
        if (backButton != null) {
            missingId = 2131296434;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296434) != null) {
                missingId = 2131296588;
                ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, 2131296588);
                if (shareButton != null) {
                    missingId = 2131296653;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131296653) != null) {
                        missingId = 2131296654;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131296654) != null) {
                            missingId = 2131296655;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131296655) != null) {
                                missingId = 2131296656;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131296656) != null) {
                                    missingId = 2131296772;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296772);
                                    if (recyclerView != null) {
                                        missingId = 2131296816;
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296816) != null) {
                                            missingId = 2131296837;
                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296837);
                                            if (contentLayout != null) {
                                                missingId = 2131296903;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296903) != null) {
                                                    missingId = 2131296908;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296908) != null) {
                                                        missingId = 2131296909;
                                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296909);
                                                        if (firstText != null) {
                                                            missingId = 2131297156;
                                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297156);
                                                            if (secondText != null) {
                                                                missingId = 2131297162;
                                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297162);
                                                                if (thirdText != null) {
                                                                    missingId = 2131297164;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297164) != null) {
                                                                        missingId = 2131297165;
                                                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131297165);
                                                                        if (fourthText != null) {
                                                                            // The layout root must be a FrameLayout or this cast
                                                                            // throws. Several views above are checked only for
                                                                            // presence and not kept, so the layout must still
                                                                            // contain them.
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
        // missingId always holds the id checked last, so the message names the first view that was
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DradaLinBinding binding = getBinding();
        ContextActionListener backListener = new ContextActionListener(this, 4);
        binding.backButton.setOnClickListener(backListener);
        DradaLinBinding shareBinding = getBinding();
        FragmentNavListener shareListener = new FragmentNavListener(this, 5);
        shareBinding.shareButton.setOnClickListener(shareListener);
        // Update values are loaded in a coroutine, so onViewCreated returns before they arrive.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DradaLinUpdateValues(this));
        ((MedicineListAdapter) adapterHolder.getValue()).itemActionListener = new Function2() {
            @Override
            public final Object invoke(Object itemId, Object newCount) {
                int itemIdValue = ((Number) itemId).intValue();
                int newCountValue = ((Number) newCount).intValue();
                // The update screen is told it was opened from "medicines", with the flag false.
                NavHostFragment.findNavController(DradaLinFragment.this)
                        .navigate(new DradaLinToGalriTixAction(itemIdValue, newCountValue, "medicines", false),
                        new NavOptions.Builder().setEnterAnim(2130771996).setExitAnim(2130771997).build());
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
     * Throws if read before onCreateView has built _binding. The throw null is never reached,
     * because the helper throws first.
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
