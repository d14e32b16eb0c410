/*
 * Supplies a ViewPager2 with exactly four onboarding pages, at positions 0 to 3. Each page is a
 * new OnBoardingPageFragment made from its position when FragmentStateAdapter asks for it.
 */
package app.core.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding.OnBoardingPageFragment;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        return OnBoardingPageFragment.newInstance(position);
    }

    public TabsPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
