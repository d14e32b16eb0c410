/*
 * Routes a view click to one of several screen-specific actions, chosen by the integer kind given
 * at construction and applied to the object held in target. One listener class covers these
 * actions: running a handler, dismissing a dialog, toggling a weekday in a fragment's selection,
 * navigating, and clearing or focusing a search field. The kind and the target's type must agree,
 * because each branch casts target unchecked and a mismatch throws ClassCastException on click.
 * Any kind outside 1 to 7 falls to the last branch, which treats target as an UpdateMedFragment.
 */
package app.ui.clicks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.navigation.ActionOnlyNavDirections
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment

import app.dialogs.ToggleConfirmDialog

import handlers.ActionHandler

/**
 * Both fields are exposed to Java as plain fields through JvmField and are only read in onClick,
 * so one instance gives the same action on every click.
 */
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {

        // Dispatch based on kind:
        // 1 -> ActionHandler, 2 -> ToggleConfirmDialog, 3 -> DortaRenFragment, etc.
        when (kind) {
            1 -> (target as ActionHandler).run()
            2 -> {
                val dialog = target as ToggleConfirmDialog
                dialog.dismiss()
            }
            3 -> {
                val fragment = target as DortaRenFragment
                // Day 4 is toggled in the fragment's own mutable collection, so the fragment sees
                // the change directly; the binding uses safe calls, so nothing is drawn once the
                // view binding is null.
                val selectedDays = fragment.selectedDays
                // Example: with selectedDays holding 2 and 4, a click removes 4 and draws the
                // Wednesday cell with the grey outline, and a second click adds 4 back and draws
                // it green with white text.
                if (selectedDays != null && selectedDays.contains(4)) {
                    selectedDays.remove(4)
                    fragment.binding?.wednesdayLayout?.setBackgroundResource(R.drawable.round_stroke_c6_8)
                    fragment.binding?.wednesdayText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray70))
                } else {
                    selectedDays?.add(4)
                    fragment.binding?.wednesdayLayout?.setBackgroundResource(R.drawable.green_gradient_day_sun)
                    fragment.binding?.wednesdayText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                }
            }
            4 -> {
                val fragment = target as HistoryFragment
                // The NavController is looked up from target, which the cast on the previous line
                // smart-casts to HistoryFragment.
                val controller = target.findNavController()
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(R.anim.nav_default_exit_anim)
                    .build()
                val bundle = Bundle()
                // The chart destination receives showInter set to false as a navigation argument.
                bundle.putBoolean("showInter", false)
                controller.navigate(R.id.chartFragment, bundle, navOptions)
            }
            5 -> {
                val fragment = target as MedicinesFragment
                // The same control clears the field when it holds text and opens search when it is
                // empty; clearing leaves the keyboard as it is.
                if (fragment.binding.searchInput.text.toString().isNotEmpty()) {
                    fragment.binding.searchInput.setText("")
                } else {
                    // Focus is requested first so the keyboard attaches to the search field;
                    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                    fragment.binding.searchInput.requestFocus()
                    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(fragment.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            6 -> {
                val fragment = target as MedInfoWithPresFragment
                val dayNumbers = fragment.dayNumbers
                // Same toggle as kind 3, here for day 3 and the Tuesday cell of
                // MedInfoWithPresFragment.
                if (dayNumbers != null && dayNumbers.contains(3)) {
                    dayNumbers.remove(3)
                    fragment.binding?.tuesdayLayout?.setBackgroundResource(R.drawable.round_stroke_c6_8)
                    fragment.binding?.tuesdayText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray70))
                } else {
                    dayNumbers?.add(3)
                    fragment.binding?.tuesdayLayout?.setBackgroundResource(R.drawable.green_gradient_day_sun)
                    fragment.binding?.tuesdayText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                }
            }
            7 -> {
                val fragment = target as RemindersFragment
                val controller = fragment.findNavController()
                // The action carries no arguments, so the destination and its arguments come only
                // from the navigation graph's action id.
                val action = ActionOnlyNavDirections(R.id.action_remindersFragment_to_plansFragment)
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(R.anim.nav_default_exit_anim)
                    .build()
                controller.navigate(action, navOptions)
            }
            else -> {
                // Every kind not matched above, including 0 and negative values, lands here.
                val fragment = target as UpdateMedFragment
                val selectedIds = fragment.selectedIds
                // Toggles day 2 and the Monday cell, following the same remove-and-grey or
                // add-and-green pattern as kinds 3 and 6.
                if (selectedIds != null && selectedIds.contains(2)) {
                    selectedIds.remove(2)
                    fragment.binding?.mondayLayout?.setBackgroundResource(R.drawable.round_stroke_c6_8)
                    fragment.binding?.mondayText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray70))
                } else {
                    selectedIds?.add(2)
                    fragment.binding?.mondayLayout?.setBackgroundResource(R.drawable.green_gradient_day_sun)
                    fragment.binding?.mondayText?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                }
            }
        }
    }
}
