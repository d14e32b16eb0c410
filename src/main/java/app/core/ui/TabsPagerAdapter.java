package app.core.ui;

import androidx.fragment.app.u_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // The page count is fixed at four, whatever the data.
        return 4;
    }

    public TabsPagerAdapter(u_2 activity) {
        super(activity);
    }
}
