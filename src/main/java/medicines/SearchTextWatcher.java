/*
 * Filters the fragment's medicine list each time the search text changes. It then pushes the
 * result into the fragment's adapter and updates the empty-state view and the search icon. Only
 * afterTextChanged does work, and the other two TextWatcher callbacks are empty. The watcher reads
 * fragment.medicineItems and writes the adapter's items, so both must be set up before typing
 * starts.
 */
package medicines;

import app.core.ui.MedicineAdapter;
import app.prescription.PrescriptionMedicine;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
     public SearchTextWatcher(MedicinesFragment fragment) {
        this.fragment = fragment;
     }

     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
     }

     public void onTextChanged(CharSequence s, int start, int before, int count) {
     }

     public void afterTextChanged(Editable s) {
        String newText = String.valueOf(s);
        // Trimming means leading and trailing spaces never take part in matching.
        newText = StringsKt.trim(newText).toString();


        Log.d("SearchText***", newText);

        // filter the medicines by name, ignoring case
        MedicinesFragment fragment = this.fragment;
        List list;
        // When StringsKt.isBlank holds for the text, every medicine is listed and nothing is filtered.
        if (StringsKt.isBlank(newText)) {
           list = CollectionsKt.toList(fragment.medicineItems);
        } else {
           ArrayList filtered = new ArrayList<>();
           for (Object item : fragment.medicineItems) {
              String name = ((PrescriptionMedicine) item).medicineName;
              // Example: the text "asp" matches a medicine named "Aspirin". Entries whose
              // medicineName is null never match.
              if (name != null && StringsKt.indexOf(name, newText, 0, true) >= 0) {
                 filtered.add(item);
              }
           }
           list = filtered;
        }
        Collection collection = list;
        if (!collection.isEmpty()) {
           Log.d("filterList***", "filterMedicinesList: Is Not Empty ");
           View noMedicines = fragment.getBinding().noMedicines;
           noMedicines.setVisibility(View.INVISIBLE);
        } else {
           Log.d("filterList***", "filterMedicinesList: Is  Empty ");
           // An empty result shows noMedicines only while searchCard is visible. A non-empty one
           // hides it with INVISIBLE, which keeps its layout space.
           if (fragment.getBinding().searchCard.getVisibility() == View.VISIBLE) {
              View noMedicines = fragment.getBinding().noMedicines;
              noMedicines.setVisibility(View.VISIBLE);
           }
        }
        // The adapter gets a fresh mutable copy, so filtering never changes
        // fragment.medicineItems.
        MedicineAdapter adapter = fragment.getAdapter();
        // Items are replaced before notifyDataSetChanged is called, so the adapter works on the new list.
        adapter.items = CollectionsKt.toMutableList(collection);
        adapter.notifyDataSetChanged();

        int size;
        if (s != null) {
           size = s.length();
        } else {
           size = 0;
        }

       // The icon uses the untrimmed length, so text made only of spaces shows the clear icon even
       // though the list is unfiltered.
       this.fragment.getBinding().searchIcon.setImageResource(size > 0 ? R.drawable.search_clear : R.drawable.search_icon_img);
    }

     public final MedicinesFragment fragment;
}
