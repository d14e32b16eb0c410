/*
 * Records the selected prescription position in the fragment's pendingPosition and refreshes the
 * adapter so the highlighted entry matches the new selection.
 */
package app.medicine.ui;

import android.view.View;
import android.widget.AdapterView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionSelectedListener implements AdapterView.OnItemSelectedListener {
   public final UpdateMedFragment fragment;
   public final PrescriptionSpinnerAdapter adapter;

   public PrescriptionSelectedListener(UpdateMedFragment fragment, PrescriptionSpinnerAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The position is stored boxed and unchanged, so it indexes the same list the spinner shows.
      fragment.pendingPosition = Integer.valueOf(position);
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
      // Nothing is reset here, so pendingPosition keeps its last value.
      Intrinsics.checkNotNullParameter(parent, "parent");
   }
}
