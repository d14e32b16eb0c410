/*
 * Turns a dosage-form spinner selection into a fixed type name stored in the fragment's
 * selectedTypeName, then tells the adapter to redraw so the selected highlight follows.
 */
package app.medicine.ui;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DosageFormSelectedListener implements AdapterView.OnItemSelectedListener {
   public final UpdateMedFragment fragment;
   public final DosageFormAdapter adapter;

   public DosageFormSelectedListener(UpdateMedFragment fragment, DosageFormAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Positions 0 to 5 map in order to Tablet, Capsule, Injection, Drops, Liquid and Inhaler.
      // For example, position 3 stores "Drops".
      switch (position) {
         case 0:
            this.fragment.selectedTypeName = "Tablet";
            break;
         case 1:
            this.fragment.selectedTypeName = "Capsule";
            break;
         case 2:
            this.fragment.selectedTypeName = "Injection";
            break;
         case 3:
            this.fragment.selectedTypeName = "Drops";
            break;
         case 4:
            this.fragment.selectedTypeName = "Liquid";
            break;
         case 5:
            this.fragment.selectedTypeName = "Inhaler";
            break;
         // Position 6 or higher keeps the previously stored name.
         default:
            break;
      }

      // Runs for every position, including unmapped ones, so the highlight always moves.
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
      // Clearing the selection leaves selectedTypeName as it was.
      Intrinsics.checkNotNullParameter(parent, "parent");
   }
}
