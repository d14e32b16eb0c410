package app.reminders.coroutines

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.prescription.PrescriptionMedicine
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemindersDataLoader(private val fragment: RemindersFragment) {

    // Sorts the collected reminders into active and disabled lists
    class ReminderSorter(
        private val list: List<PrescriptionMedicine>,
        private val fragment: RemindersFragment
    ) {
        // Newest timestamp first
        class ReminderOrderComparator : Comparator<PrescriptionMedicine> {
            /**
             * Arguments are swapped so later timestamps come first; compareValues ranks null
             * lowest, so reminders without a timestamp end up last.
             */
            override fun compare(first: PrescriptionMedicine, second: PrescriptionMedicine): Int =
                compareValues(second.timestamp, first.timestamp)
        }
        fun sort() {
            // sortedWith returns a new list; equal timestamps keep their input order.
            val sortedList = list.sortedWith(ReminderOrderComparator()) // Sorting local copy
            for (medicine in sortedList) { // Use sorted list
                //Check if the medicine is active
                if (medicine.alarmStatus == "Activated") { // If it is active
                    // A missing id is checked as 0.
                    if (fragment.viewModel.hasOverdueAlarm(medicine.medicineId ?: 0,medicine.prescriptionId ?: 0)) {
                        // The list runs newest first, so only the newest entry per medicineId is
                        // kept.
                        if (fragment.reminderItems?.any { it.medicineId == medicine.medicineId} != true) {
                            fragment.reminderItems!!.add(medicine) // Add to active items
                        }
                    } else {
                        // Check if the medicine is already in the presItems list
                        if (fragment.presItems?.any { it.medicineId == medicine.medicineId} != true) {
                            // Activated without an overdue alarm: listed as pending and
                            // deactivated in storage.
                            fragment.presItems!!.add(medicine) // Add to pending items
                            val id = medicine.medicineId
                            // Entries without an id are still listed but are not deactivated.
                            if (id != null) {
                                // Launched in viewModelScope without waiting, so sort returns
                                // before the deactivation finishes.
                                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    disableMed(id)
                                }
                            }
                        }
                    }

                } // If it is paused
                else {
                    // Check if the medicine is already in the presItems list
                    if (fragment.presItems?.any { it.medicineId == medicine.medicineId} != true) {
                        fragment.presItems!!.add(medicine) // Add to pending items
                    }

                }
            }
        }
        private suspend fun disableMed(id: Int) {
            fragment.viewModel.repository.deactivateMedicine(id)// Disable medicine
        }
    }

    // Updates the adapter lists and the visibility of the views
    class ReminderVisibilityUpdater(
        private val list: List<PrescriptionMedicine>,
        private val fragment: RemindersFragment
    ) {
        /**
         * An empty snapshot shows the empty-state views and resets only primarySlot.
         */
        fun updateVisibility() {
            if (list.isNotEmpty()) {
                // Copies: the next snapshot refills the fragment's lists off the main thread.
                fragment.adapter.medicines = ArrayList(fragment.reminderItems!!)
                fragment.adapter.notifyDataSetChanged()
                fragment.adapter.pendingMedicines = ArrayList(fragment.presItems!!)
                fragment.adapter.notifyDataSetChanged()
                Log.d("RemindersDebug", "Active ${fragment.reminderItems!!} ")
                Log.d("RemindersDebug", "Disable ${fragment.presItems!!} ")
                fragment.adapter.notifyDataSetChanged()
                fragment.binding!!.topView.visibility = View.VISIBLE

                fragment.binding!!.scheduleRv.visibility = View.VISIBLE


                fragment.binding!!.scrollView.visibility = View.INVISIBLE

                fragment.binding!!.degree180Img.visibility = View.INVISIBLE
                fragment.binding!!.dismiss.visibility = View.INVISIBLE

                fragment.binding!!.addMedFab.shrink()
                fragment.binding!!.closeTooltip.shrink()
                fragment.binding!!.addPresFab.shrink()
            } else {
                fragment.binding!!.scrollView.visibility = View.VISIBLE
                fragment.binding!!.topView.visibility = View.VISIBLE
                fragment.binding!!.degree180Img.visibility = View.VISIBLE
                fragment.binding!!.dismiss.visibility = View.VISIBLE
                fragment.binding!!.scheduleRv.visibility = View.INVISIBLE

                fragment.binding!!.addMedFab.extend()
            }
        }
    }

    suspend fun loadReminders() {
        val flow =  fragment.viewModel.repository.database.prescriptionDao().observeAll()
        // collectLatest cancels the work for an older snapshot when a newer one arrives, so only
        // the latest snapshot reaches the screen.
        flow.collectLatest { reminders ->
            // Debugging logs
            Log.d("Flow***", "Collected")
            // Clear necessary lists
            fragment.reminderItems!!.clear()
            fragment.presItems!!.clear()
            // Sort on a background dispatcher
            withContext(Dispatchers.IO) {
                ReminderSorter(reminders, fragment).sort()
            }

            // View and adapter changes must run on the main thread.
            withContext(Dispatchers.Main) {
                // Update the UI on the main thread
                ReminderVisibilityUpdater(reminders, fragment).updateVisibility()
            }
        }
    }
}
