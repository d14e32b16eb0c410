/*
 * Shows one onboarding page. newInstance stores the page position in the fragment arguments.
 * onCreateView inflates the page layout and fills its title and text from two parallel
 * string-resource arrays indexed by that position.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * One page of the onboarding pager: the title and text of its position (0 to 3).
 */
public final class OnBoardingPageFragment extends Fragment {
    private static final String ARG_POSITION = "position";
    /**
     * TITLES and TEXTS must keep the same length and order. A position outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException in onCreateView.
     */
    private static final int[] TITLES = {R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3, R.string.onboarding_title_4};
    private static final int[] TEXTS = {R.string.onboarding_text_1, R.string.onboarding_text_2, R.string.onboarding_text_3, R.string.onboarding_text_4};

    /**
     * Unlike constructor parameters, fragment arguments survive recreation, so the position is
     * kept after a configuration change.
     */
    public static OnBoardingPageFragment newInstance(int position) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_boarding_page, container, false);
        // requireArguments throws IllegalStateException for a fragment that was not built through
        // newInstance.
        int position = requireArguments().getInt(ARG_POSITION);
        ((TextView) view.findViewById(R.id.pageTitle)).setText(TITLES[position]);
        ((TextView) view.findViewById(R.id.pageText)).setText(TEXTS[position]);
        return view;
    }
}
