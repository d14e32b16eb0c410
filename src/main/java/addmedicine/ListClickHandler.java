package addmedicine;

import android.content.DialogInterface;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines.AddMedFragment;

/**
 * Dismiss listener of the medicine-name dialog: the list is redrawn, which clears the row highlight
 * left by the long press.
 */
public final class ListClickHandler implements DialogInterface.OnDismissListener {
    public final AddMedFragment fragment;

    public ListClickHandler(AddMedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.setUpMyPresSpinner();
    }
}
