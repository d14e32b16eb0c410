package medicines;

import app.core.ui.MedicineAdapter;
import app.prescription.PrescriptionMedicine;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
     public SearchTextWatcher(MedicinesFragment mf) {
        this.fragment = mf;
     }

     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
     }

     public void onTextChanged(CharSequence s, int start, int before, int count) {
     }

     /**
      * Refilters the medicines on each edit, switches the empty label and updates the search icon.
      */
     public void afterTextChanged(Editable s) {
        String newText = String.valueOf(s);
        newText = fg.j_2.U0(newText).toString();


        Log.d("SearchText***", newText.toString());

        // filter the medicines by name, ignoring case
        MedicinesFragment mf = this.fragment;
        List list;
        // When fg.g_2.H0 holds for the text, every medicine is listed and nothing is filtered.
        if (fg.g_2.H0(newText)) {
           list = of.m_2.L0(mf.medicinesList);
        } else {
           ArrayList filtered = new ArrayList<>();
           for (Object item : mf.medicinesList) {
              String name = ((PrescriptionMedicine) item).name;
              // Medicines with a null name never match a non-blank search.
              if (name != null && fg.j_2.O0(name, newText, 0, true, 2) >= 0) {
                 filtered.add(item);
              }
           }
           list = filtered;
        }
        Collection collection = (Collection) list;
        // The empty label is shown only while the medicines card is visible.
        if (!collection.isEmpty()) {
           Log.d("filterList***", "filterMedicinesList: Is Not Empty ");
           View noMedicines = (TextView) mf.getBinding().noMedicines;
           noMedicines.setVisibility(View.INVISIBLE);
        } else {
           Log.d("filterList***", "filterMedicinesList: Is  Empty ");
           if (((CardView) mf.getBinding().medicinesCard).getVisibility() == View.VISIBLE) {
              View noMedicines = (TextView) mf.getBinding().noMedicines;
              noMedicines.setVisibility(View.VISIBLE);
           }
        }
        MedicineAdapter adapter = mf.getMedicineAdapter();
        // Items are replaced before f() is called, so the adapter works on the new list.
        adapter.items = of.m_2.M0(collection);
        adapter.f();

        int size;
        // Uses the raw Editable length, not newText; a null Editable counts as 0.
        if (s != null) {
           size = s.length();
        } else {
           size = 0;
        }

       ((ImageView) this.fragment.getBinding().searchIcon).setImageResource(size > 0 ? 2131165358 : 2131165538);
    }

     public final MedicinesFragment fragment;
}
