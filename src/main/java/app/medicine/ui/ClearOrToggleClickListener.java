/*
 * Handles a click in one of two ways, chosen by the mode passed at construction. Mode 0 empties
 * the fragment's adapter list and tells the adapter to redraw. Any other mode toggles the value 5
 * in the fragment's selectedIds list and restyles the thursday layout and text to match. The
 * binding is fetched fresh from the fragment on each click.
 */
package app.medicine.ui;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.TextView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import app.ui.binding.MainScreenBinding;

import java.util.ArrayList;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class ClearOrToggleClickListener implements View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.adapterItems.clear();
                this.fragment.getAdapter().notifyDataSetChanged();
                break;
            default: {
                ArrayList selectedIds = this.fragment.selectedIds;
                // Boxed as an Integer so that remove below calls remove(Object) and deletes the
                // value 5, not the element at index 5.
                Integer itemId = Integer.valueOf(5);
                MainScreenBinding binding;
                TextView text;
                // The add in the else branch runs only when 5 is absent, so clicks alternate
                // between adding and removing it. A null list also lands in the else branch, where
                // only the styling changes.
                if (selectedIds != null && selectedIds.contains(itemId)) {
                    if (selectedIds != null) {
                        selectedIds.remove(itemId);
                    }

                    binding = this.fragment.getBinding();
                    if (binding != null) {
                        View layout = binding.thursdayLayout;
                        if (layout != null) {
                            layout.setBackgroundResource(R.drawable.image_textside);
                        }
                    }

                    binding = this.fragment.getBinding();
                    if (binding == null) {
                        // A missing binding or text view leaves the switch early and skips the
                        // colour change, though the background above may already be set.
                        break;
                    }

                    text = binding.thursdayText;
                    if (text == null) {
                        break;
                    }

                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached to a context.
                    text.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.text_unselected));
                } else {
                    if (selectedIds != null) {
                        selectedIds.add(itemId);
                    }

                    binding = this.fragment.getBinding();
                    if (binding != null) {
                        View layout = binding.thursdayLayout;
                        if (layout != null) {
                            layout.setBackgroundResource(R.drawable.image_sideshow);
                        }
                    }

                    binding = this.fragment.getBinding();
                    if (binding == null) {
                        break;
                    }

                    text = binding.thursdayText;
                    if (text == null) {
                        break;
                    }

                    text.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.purple));
                }
            }
        }
    }

    public final UpdateMedFragment fragment;
    public final int mode;

    public ClearOrToggleClickListener(UpdateMedFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
