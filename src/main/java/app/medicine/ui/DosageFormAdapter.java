/*
 * Renders each dosage-form entry of a Spinner as an icon plus a label, for both the closed spinner
 * and its drop-down. Entries are read from the fragment's medicineTypes array. The one at the
 * spinner's selected position is drawn in the selected colour and every other one in the
 * unselected colour. DosageFormSelectedListener calls notifyDataSetChanged after each selection so
 * the highlight is redrawn.
 */
package app.medicine.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.SpinnerItem;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment;

import kotlin.jvm.internal.Intrinsics;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

public final class DosageFormAdapter extends ArrayAdapter<SpinnerItem> {
   public final UpdateMedFragment fragment;
   public final Spinner spinner;

   public DosageFormAdapter(UpdateMedFragment fragment, Spinner spinner, Context context, SpinnerItem[] items) {
      // Resource 0 is passed because both view methods are overridden and ArrayAdapter's own
      // layout is never inflated.
      super(context, 0, items);
      this.fragment = fragment;
      this.spinner = spinner;
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Both the drop-down row and the collapsed view go through createItemView, so they look
      // alike apart from the selection colour.
      return this.createItemView(position);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return this.createItemView(position);
   }

   public final View createItemView(int position) {
      // A fresh view is inflated on every call and convertView is ignored, so nothing from a
      // previous row carries over.
      View view = this.fragment.getLayoutInflater().inflate(R.layout.dosage_form_item, null);
      ImageView imageView = (ImageView) view.findViewById(R.id.ic_med);
      TextView textView = (TextView) view.findViewById(R.id.tv_form_name);
      // Reads fragment.medicineTypes rather than the adapter's items, so position must be a valid
      // index into that array or this throws ArrayIndexOutOfBoundsException.
      SpinnerItem item = this.fragment.medicineTypes[position];
      imageView.setImageResource(item.imageResId);
      textView.setText(item.text);
      // With a null spinner no entry counts as selected, and all entries use the unselected
      // colour.
      boolean isSelected = spinner != null && position == spinner.getSelectedItemPosition();
      Context context = this.fragment.requireContext();
      int colorRes;
      Context textContext;
      // The selected entry gets the highlight colour, the others the default one
      if (isSelected) {
         colorRes = R.color.spinner_text_selected;
         imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.spinner_text_selected)));
         textContext = this.fragment.requireContext();
      } else {
         colorRes = R.color.spinner_text_unselected;
         imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.spinner_text_unselected)));
         textContext = this.fragment.requireContext();
      }
      // Icon tint and text share the same colour resource. For example, position 2 with selection
      // 2 gets spinner_text_selected on both.
      textView.setTextColor(ContextCompat.getColor(textContext, colorRes));

      return view;
   }
}
