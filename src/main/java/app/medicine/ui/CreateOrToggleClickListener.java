/*
 * Picks its action from the mode fixed at construction. Mode 0 looks up the fragment's
 * NavController and follows a single navigation action with a Bundle of arguments. Any other mode
 * adds or removes the value 4 in the fragment's selectedIds list and restyles the wednesday layout
 * and text to show whether the value is now present.
 */
package app.medicine.ui;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import app.ui.binding.MainScreenBinding;


import java.util.ArrayList;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

// Click listener: mode 0 opens the create-prescription screen, any other mode toggles day 4.
public final class CreateOrToggleClickListener implements View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // findNavController throws if the fragment is not hosted inside a navigation
                // graph.
                NavController navController = NavHostFragment.findNavController(this.fragment);
                Bundle args = new Bundle();
                // The arguments are the same on every click: type "create", db_id 0 and position
                // 0. The null third argument navigates with no extra NavOptions.
                args.putString("type", "create");
                args.putInt("db_id", 0);
                args.putInt("position", 0);
                navController.navigate(R.id.action_updateMedFragment_to_galdeTroFragment, args, null);
                break;
            }
            default: {
                ArrayList selectedIds = this.fragment.selectedIds;
                // Boxed so that remove(Object) deletes the value 4 and not the element at index 4,
                // which could throw on a short list or remove the wrong entry.
                Integer itemId = Integer.valueOf(4);
                // contains picks the branch. If present, the value is deselected with the textside
                // background and text_unselected colour; if absent, it is selected with sideshow
                // and purple. A null list takes the select branch but adds nothing.
                if (selectedIds != null && selectedIds.contains(itemId)) {
                    if (selectedIds != null) {
                        selectedIds.remove(itemId);
                    }

                    MainScreenBinding binding = this.fragment.getBinding();
                    if (binding != null) {
                        View layout = binding.wednesdayLayout;
                        if (layout != null) {
                            layout.setBackgroundResource(R.drawable.image_textside);
                        }
                    }

                    binding = this.fragment.getBinding();
                    // Each break leaves the switch early when the binding or its view is null, so
                    // the background change may apply without the colour change.
                    if (binding == null) {
                        break;
                    }

                    TextView text = binding.wednesdayText;
                    if (text == null) {
                        break;
                    }

                    text.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.text_unselected));
                } else {
                    if (selectedIds != null) {
                        selectedIds.add(itemId);
                    }

                    MainScreenBinding binding = this.fragment.getBinding();
                    if (binding != null) {
                        View layout = binding.wednesdayLayout;
                        if (layout != null) {
                            layout.setBackgroundResource(R.drawable.image_sideshow);
                        }
                    }

                    binding = this.fragment.getBinding();
                    if (binding == null) {
                        break;
                    }

                    TextView text = binding.wednesdayText;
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

    public CreateOrToggleClickListener(UpdateMedFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
