package s7;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main: the root, the bottom bar, the nav host and the main layout.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView customNavBar;
    public final FragmentContainerView navHostFragment;
    public final ConstraintLayout mainLayout;

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView customNavBar, FragmentContainerView navHostFragment, ConstraintLayout mainLayout) {
        this.root = root;
        this.customNavBar = customNavBar;
        this.navHostFragment = navHostFragment;
        this.mainLayout = mainLayout;
    }
}
