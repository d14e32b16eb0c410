/*
 * Sorts the prescription list newest first, stores it on the fragment, and toggles views: an empty
 * list shows the card and content layout, otherwise the recycler view and add button appear and
 * the adapter gets a sorted copy.
 */
package app.prescriptions

import android.util.Log
import android.view.View
import app.prescription.Prescription
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import java.util.ArrayList

fun PlansFragment.updateUi(list: List<Prescription>) {

    // compareValues treats null as smallest, so with swapped arguments null timestamps sort last.
    val descendingComparatorOne: Comparator<Prescription> = PlanDescendingComparatorOne()

    list.sortedWith(descendingComparatorOne).also {
        prescriptionItems = it
        Log.e("list***Pres",it.toString())
        if (list.size < 1) {
            binding.card.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.addButton.visibility = View.GONE
        } else {
            binding.card.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.addButton.visibility = View.VISIBLE
            val descendingComparatorTwo: Comparator<Prescription> =
                PlanDescendingComparatorTwo()
            var sortedList = list.sortedWith(descendingComparatorTwo)
            val arrList = ArrayList<Prescription>(sortedList)
            // notifyDataSetChanged redraws every row, as the whole list is replaced.
            adapter.items = arrList
            adapter.notifyDataSetChanged()

        }
    }
}
