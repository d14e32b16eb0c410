/*
 * Shows prescription names in a Spinner, for both the collapsed view and the drop-down. Each row's
 * text is looked up in the fragment's presItems by position, and the row matching the spinner's
 * selected position is drawn in the selected colour. PrescriptionSelectedListener refreshes this
 * adapter after each selection so the colours follow it.
 */
package app.medicine.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class PrescriptionSpinnerAdapter extends ArrayAdapter<PresSpinnerItem> {
   public final UpdateMedFragment fragment;
   public final Spinner spinner;

   public PrescriptionSpinnerAdapter(UpdateMedFragment fragment, Spinner spinner, Context context, ArrayList<PresSpinnerItem> items) {
      // The layout and text-view ids given to ArrayAdapter match the ones used in createItemView.
      super(context, R.layout.prescription_spinner_item, R.id.tv_pres_name, items);
      this.fragment = fragment;
      this.spinner = spinner;
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Drop-down rows and the collapsed view share one builder and differ only in whether they
      // are selected.
      return this.createItemView(convertView, position);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return this.createItemView(convertView, position);
   }

   public final View createItemView(View convertView, int position) {
      View itemView = convertView;
      // A recycled view is reused as is; only a missing one is inflated.
      if (convertView == null) {
         itemView = fragment.getLayoutInflater().inflate(R.layout.prescription_spinner_item, null);
      }

      TextView textView = (TextView) itemView.findViewById(R.id.tv_pres_name);
      ArrayList<PresSpinnerItem> presItems = fragment.presItems;
      PresSpinnerItem item;
      if (presItems != null) {
         // Data comes from fragment.presItems, not the adapter's own list, so position must be
         // below its size or get throws IndexOutOfBoundsException.
         item = presItems.get(position);
      } else {
         item = null;
      }
      // A null presItems leaves the row without text instead of failing.
      textView.setText(item != null ? item.getName() : null);
      boolean isSelected = spinner != null && position == spinner.getSelectedItemPosition();

      int color = isSelected ? R.color.spinner_text_selected : R.color.spinner_text_unselected;
      // The colour is set on every call, because a reused view may still carry the colour of its
      // previous position.
      textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), color));
      return itemView;
   }
}
