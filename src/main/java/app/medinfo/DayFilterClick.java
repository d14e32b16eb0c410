package app.medinfo;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.ExtendedFormBinding;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment;

import java.util.ArrayList;

// Variant 0 switches to choosing specific days; any other variant toggles day 7 in the selected days.
public final class DayFilterClick implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 switches to specific-days mode, and any other value toggles
     * day 7.
     */
    public final int variant;
    public final MedInfoWithPresFragment fragment;

    public DayFilterClick(MedInfoWithPresFragment medInfoWithPresFragment, int i) {
        this.variant = i;
        this.fragment = medInfoWithPresFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                MedInfoWithPresFragment owner = this.fragment;
                int i = MedInfoWithPresFragment.defaultIndex;
                ArrayList<Integer> arrayList = owner.dayNumbers;
                // Specific-days mode always starts with no days chosen; a null list skips the
                // clear and the emptiness check below.
                if (arrayList != null) {
                    arrayList.clear();
                }
                ExtendedFormBinding extendedFormBinding = owner.binding;
                View view2 = extendedFormBinding != null ? extendedFormBinding.layoutL : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                ExtendedFormBinding extendedFormBinding2 = owner.binding;
                // The specific-days button and text get the same background and colour pair that
                // ClearDaysClick gives the every-day button, and every-day gets the other pair.
                // The two handlers mirror each other, so change both together.
                View view3 = extendedFormBinding2 != null ? extendedFormBinding2.layoutJ : null;
                if (view3 != null) {
                    view3.setBackgroundResource(2131165384);
                }
                ExtendedFormBinding extendedFormBinding3 = owner.binding;
                TextView textView = extendedFormBinding3 != null ? extendedFormBinding3.textL : null;
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(owner.requireContext(), 2131034920));
                }
                ExtendedFormBinding extendedFormBinding4 = owner.binding;
                View view4 = extendedFormBinding4 != null ? extendedFormBinding4.layoutK : null;
                if (view4 != null) {
                    view4.setBackgroundResource(2131165385);
                }
                ExtendedFormBinding extendedFormBinding5 = owner.binding;
                TextView textView2 = extendedFormBinding5 != null ? extendedFormBinding5.textM : null;
                if (textView2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(owner.requireContext(), 2131034153));
                }
                // After the clear above, a non-null list is always empty here, so this restyling
                // of the seven day rows runs whenever dayNumbers exists.
                if (arrayList != null && arrayList.isEmpty()) {
                    ExtendedFormBinding extendedFormBinding6 = owner.binding;
                    owner.unselectDay(extendedFormBinding6 != null ? extendedFormBinding6.layoutD : null, extendedFormBinding6 != null ? extendedFormBinding6.textE : null);
                    ExtendedFormBinding extendedFormBinding7 = owner.binding;
                    owner.unselectDay(extendedFormBinding7 != null ? extendedFormBinding7.layoutU : null, extendedFormBinding7 != null ? extendedFormBinding7.quantityLabel : null);
                    ExtendedFormBinding extendedFormBinding8 = owner.binding;
                    owner.unselectDay(extendedFormBinding8 != null ? extendedFormBinding8.layoutH : null, extendedFormBinding8 != null ? extendedFormBinding8.textI : null);
                    ExtendedFormBinding extendedFormBinding9 = owner.binding;
                    owner.unselectDay(extendedFormBinding9 != null ? extendedFormBinding9.layoutO : null, extendedFormBinding9 != null ? extendedFormBinding9.textP : null);
                    ExtendedFormBinding extendedFormBinding10 = owner.binding;
                    owner.unselectDay(extendedFormBinding10 != null ? extendedFormBinding10.layoutF : null, extendedFormBinding10 != null ? extendedFormBinding10.textG : null);
                    ExtendedFormBinding extendedFormBinding11 = owner.binding;
                    owner.unselectDay(extendedFormBinding11 != null ? extendedFormBinding11.layoutP : null, extendedFormBinding11 != null ? extendedFormBinding11.priceText : null);
                    ExtendedFormBinding extendedFormBinding12 = owner.binding;
                    owner.unselectDay(extendedFormBinding12 != null ? extendedFormBinding12.cardLayout : null, extendedFormBinding12 != null ? extendedFormBinding12.cardText : null);
                }
                return;
            default:
                MedInfoWithPresFragment owner2 = this.fragment;
                int i4 = MedInfoWithPresFragment.defaultIndex;
                ArrayList<Integer> arrayList2 = owner2.dayNumbers;
                // Boxed on purpose: remove(Integer) removes the value 7, not the element at index
                // 7. A seven-element list has no index 7, so remove(int) would throw
                // IndexOutOfBoundsException.
                Integer day = 7;
                TextView textView3;
                int colorRes;
                // The check before add keeps 7 from being stored twice, so each day appears at
                // most once.
                if (arrayList2 != null && arrayList2.contains(day)) {
                    arrayList2.remove(day);
                    ExtendedFormBinding extendedFormBinding13 = owner2.binding;
                    View view5 = extendedFormBinding13 != null ? extendedFormBinding13.cardLayout : null;
                    if (view5 != null) {
                        // Day toggles use one resource pair for deselected days and another for
                        // selected days. MedInfoActionClick uses the same pairs for day 6, so keep
                        // them in step.
                        view5.setBackgroundResource(2131165361);
                    }
                    ExtendedFormBinding extendedFormBinding14 = owner2.binding;
                    textView3 = extendedFormBinding14 != null ? extendedFormBinding14.cardText : null;
                    colorRes = 2131034153;
                } else {
                    if (arrayList2 != null) {
                        // With a null list nothing is stored, but the selected styling still
                        // applies.
                        arrayList2.add(day);
                    }
                    ExtendedFormBinding extendedFormBinding15 = owner2.binding;
                    View view6 = extendedFormBinding15 != null ? extendedFormBinding15.cardLayout : null;
                    if (view6 != null) {
                        view6.setBackgroundResource(2131165360);
                    }
                    ExtendedFormBinding extendedFormBinding16 = owner2.binding;
                    textView3 = extendedFormBinding16 != null ? extendedFormBinding16.cardText : null;
                    colorRes = 2131034920;
                }
                if (textView3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(owner2.requireContext(), colorRes));
                }
                return;
        }
    }
}
