package base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's screens. It adds nothing to Fragment: screens use Fragment's own
 * lifecycle methods and accessors (onCreateView, onViewCreated, requireContext, ...).
 */
public class BaseFragment extends Fragment {
}
