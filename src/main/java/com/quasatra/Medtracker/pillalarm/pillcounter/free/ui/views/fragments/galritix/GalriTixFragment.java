package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galritix;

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

/**
 * Preview screen built on FragmentMedPreviewBinding; its nav arguments come from the fragment's
 * argument bundle, and its view model is scoped to this fragment.
 */
public final class GalriTixFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    public FragmentMedPreviewBinding binding;
    public final Lazy ownerLazy;
    public final NavArgsLazy<GalriTixFragmentArgs> viewModelLazy;
    public final Lazy<TimeListAdapter> factoryLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    public GalriTixFragment() {
        // The view model store comes from this fragment itself, so the preview view model is kept
        // only as long as this fragment, not its activity.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderFactory(this, fragmentProvider));
        // Despite its name, viewModelLazy holds the parsed GalriTixFragmentArgs, not a view
        // model; parsing waits until the first getValue().
        this.viewModelLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GalriTixFragmentArgs.class), new ArgumentsProvider(this));
        // Shares the single ViewModelFactory.instance; every call to it yields a new
        // TimeListAdapter.
        this.factoryLazy = LazyKt.lazy(ViewModelFactory.instance);
    }

    /**
     * Returns the navigation arguments; the first call throws IllegalStateException if the
     * fragment was created without an argument bundle.
     */
    public final GalriTixFragmentArgs getArgs() {
        return (GalriTixFragmentArgs) this.viewModelLazy.getValue();
    }

    /**
     * The preview view model held by ownerLazy.
     */
    public final GalriTixViewModel getViewModel() {
        return (GalriTixViewModel) this.ownerLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater i = getLayoutInflater();
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = i.inflate(2131492939, viewGroup, false);
        // i3 holds the id of the first required view that was not found
        int i3 = 2131296401;
        // Every listed id must resolve, even those whose view is not kept in the binding; i3 is
        // updated before each lookup so the failure message names the first missing one.
        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296401)) != null) {
            i3 = 2131296431;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296431);
            if (imageView != null) {
                i3 = 2131296432;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296432);
                if (imageView2 != null) {
                    i3 = 2131296434;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296434)) != null) {
                        i3 = 2131296441;
                        if (((CardView) ViewBindings.findChildViewById(inflate, 2131296441)) != null) {
                            i3 = 2131296442;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296442)) != null) {
                                i3 = 2131296443;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296443);
                                if (imageView3 != null) {
                                    i3 = 2131296444;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296444);
                                    if (textView != null) {
                                        i3 = 2131296537;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296537)) != null) {
                                            i3 = 2131296547;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296547);
                                            if (imageView4 != null) {
                                                i3 = 2131296555;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296555);
                                                if (constraintLayout != null) {
                                                    i3 = 2131296685;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296685);
                                                    if (imageView5 != null) {
                                                        i3 = 2131296759;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296759);
                                                        if (textView2 != null) {
                                                            i3 = 2131296762;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296762);
                                                            if (recyclerView != null) {
                                                                i3 = 2131296816;
                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296816)) != null) {
                                                                    i3 = 2131296837;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296837);
                                                                    if (constraintLayout2 != null) {
                                                                        i3 = 2131296844;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296844)) != null) {
                                                                            i3 = 2131296910;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131296910)) != null) {
                                                                                i3 = 2131297082;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131297082)) != null) {
                                                                                    i3 = 2131297122;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297122)) != null) {
                                                                                        i3 = 2131297155;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297155);
                                                                                        if (textView3 != null) {
                                                                                            i3 = 2131297165;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297165);
                                                                                            if (textView4 != null) {
                                                                                                i3 = 2131297166;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297166);
                                                                                                if (textView5 != null) {
                                                                                                    i3 = 2131297167;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131297167);
                                                                                                    if (textView6 != null) {
                                                                                                        i3 = 2131297168;
                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131297168);
                                                                                                        if (textView7 != null) {
                                                                                                            i3 = 2131297169;
                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131297169);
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
        Object obj;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentMedPreviewBinding fragmentGalriTixBinding = this.binding;
        // Each listener is attached only when the binding and that view are non-null; a missing
        // one is skipped without throwing.
        if (!(fragmentGalriTixBinding == null || (obj = fragmentGalriTixBinding.leftButton) == null)) {
            ((View) obj).setOnClickListener(new MultiClickListener(5, this));
        }
        FragmentMedPreviewBinding fragmentGalriTixBinding2 = this.binding;
        if (!(fragmentGalriTixBinding2 == null || (obj = fragmentGalriTixBinding2.rightButton) == null)) {
            ((View) obj).setOnClickListener(new FragmentClickListener(this, 3));
        }
        FragmentMedPreviewBinding fragmentGalriTixBinding3 = this.binding;
        if (!(fragmentGalriTixBinding3 == null || (obj = fragmentGalriTixBinding3.deleteButton) == null)) {
            // The delete button goes through ViewUtils.setOneClickListener rather than a plain
            // click listener, unlike the two buttons above.
            ViewUtils.setOneClickListener((ImageView) obj, new GalriTixDeleteClick(this));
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
