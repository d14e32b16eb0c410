/*
 * Decides whether a medicine can be re-enabled by loading its prescription and expiry check, then
 * on the main thread either starts enabling it or shows a toast.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AddMedFragment.PresNameToggleCoroutine(medId: Int, presId: Int) {
    val pres = presViewModel.repository.getPrescriptionEntity(presId)
    val canEnable = presViewModel.checkExpireTime(medId, presId)
    withContext(Dispatchers.Main) {
        // A null prescription also fails this check and gets the enable-prescription toast.
        if (pres?.alarmStatus == "Activated") {
            if (canEnable) {
                // Launched in viewModelScope and not awaited, so this function returns before
                // enabling finishes.
                presViewModel.viewModelScope.launch(Dispatchers.IO) {
                    presViewModel.enableMedCoroutine(medId)
                }
            } else {
                Toast.makeText(requireContext(), "Please extend the duration of prescription to enable it.", Toast.LENGTH_SHORT).show()
            }
        }
        else {
            Toast.makeText(requireContext(), "Please enable prescription before enabling this medicine.", Toast.LENGTH_SHORT).show()
        }
        // Runs on every path and refreshes the spinner after 300 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            setUpMyPresSpinner()
        },300)
    }
    return
}
