/*
 * Inflates fragment_splash and binds its child views by id. It fails fast with the resource name
 * of the first required child that is missing. The constructor only stores views that inflate has
 * already found, and inflate checks the children in a fixed order, each lookup nested in the
 * previous one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * View binding of fragment_splash: the icon, the native-ad area with its shimmer placeholder, the
 * loading indicator, and the Continue / exit actions.
 */
public final class FragmentSplashBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrameLayoutSplash;
    public final AppCompatButton continueBt;
    public final TextView exitText;
    public final ProgressBar loadingAnim;
    public final ShimmerFrameLayout shimmerLayoutSplash;
    public final ConstraintLayout splashAdConstraint;
    public final ImageView splashIcon;

    public FragmentSplashBinding(ConstraintLayout root, FrameLayout adFrameLayoutSplash, AppCompatButton continueBt, TextView exitText, ProgressBar loadingAnim, ShimmerFrameLayout shimmerLayoutSplash, ConstraintLayout splashAdConstraint, ImageView splashIcon) {
        this.root = root;
        this.adFrameLayoutSplash = adFrameLayoutSplash;
        this.continueBt = continueBt;
        this.exitText = exitText;
        this.loadingAnim = loadingAnim;
        this.shimmerLayoutSplash = shimmerLayoutSplash;
        this.splashAdConstraint = splashAdConstraint;
        this.splashIcon = splashIcon;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked, so parent is
        // used only when attachToParent is true; with false it may be null.
        View view = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the last id looked up, so the exception below names the first view that
        // came back null; for example, a missing continueBt leaves id at R.id.continueBt and the
        // message ends with that resource name.
        int id = R.id.adFrameLayoutSplash;
        FrameLayout adFrameLayoutSplash = ViewBindings.findChildViewById(view, id);
        if (adFrameLayoutSplash != null) {
            id = R.id.continueBt;
            AppCompatButton continueBt = ViewBindings.findChildViewById(view, id);
            if (continueBt != null) {
                id = R.id.exitText;
                TextView exitText = ViewBindings.findChildViewById(view, id);
                if (exitText != null) {
                    id = R.id.loadingAnim;
                    ProgressBar loadingAnim = ViewBindings.findChildViewById(view, id);
                    if (loadingAnim != null) {
                        id = R.id.shimmerLayoutSplash;
                        ShimmerFrameLayout shimmerLayoutSplash = ViewBindings.findChildViewById(view, id);
                        if (shimmerLayoutSplash != null) {
                            id = R.id.splashAdConstraint;
                            ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(view, id);
                            if (splashAdConstraint != null) {
                                id = R.id.splashIcon;
                                ImageView splashIcon = ViewBindings.findChildViewById(view, id);
                                if (splashIcon != null) {
                                    // Reaching here means all seven children were found; the
                                    // inflated root itself is cast to ConstraintLayout, so the
                                    // layout's top element must be one or this throws
                                    // ClassCastException.
                                    return new FragmentSplashBinding((ConstraintLayout) view, adFrameLayoutSplash, continueBt, exitText, loadingAnim, shimmerLayoutSplash, splashAdConstraint, splashIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message is the fixed prefix followed by
        // the full resource name of the id kept in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
