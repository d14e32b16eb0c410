/*
 * Keeps the meal-timing cards of UpdateMedFragment in single-selection state. toggleCardSelection
 * first clears the selected flag of every option in fragment.mealOptions and restyles each card
 * that had been selected, then flips the flag of the option whose id matches the tapped layout and
 * styles that card. Both passes run on the main dispatcher because they touch views, so a caller
 * may start it from any coroutine context. ToggleCardSelectionCoroutine wraps the call as a
 * suspend lambda taking a CoroutineScope, so it can be passed to a launch-style builder. The
 * mealOptions flags and the card views are the shared state changed together here.
 */
package app.medicine.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Precondition: selectedLayout.id must equal the id of an entry in mealOptions; otherwise the !!
 * below throws NullPointerException after the other cards have already been cleared. Each of the
 * four layout ids maps to one card, icon and text in fragment.binding. If binding is null, every
 * view call is skipped through ?. but the flags still change.
 */
suspend fun toggleCardSelection(fragment: UpdateMedFragment, selectedLayout: ConstraintLayout) {
    // Loop through the mealOptions list
    withContext(Dispatchers.Main) {
        // Reset the selected state for all cards
        for (mealOption in fragment.mealOptions) {
            // Only options that are currently flagged get restyled, so the other cards keep their
            // views as they are; if none is selected, the loop changes nothing.
            if (mealOption.selected) {
                mealOption.selected = false

                // Update UI for deselected card
                when (mealOption.id) {
                    // An option whose id matches none of these branches has its flag cleared but
                    // no view updated.
                    R.id.first_layout -> {
                        fragment.binding?.afterMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                        fragment.binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_inactive)
                        fragment.binding?.afterMealText?.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                        )
                    }

                    R.id.first_layouts -> {
                        fragment.binding?.beforeMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                        fragment.binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_inactive)
                        fragment.binding?.beforeMealText?.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                        )
                    }

                    R.id.first_layoutss -> {
                        fragment.binding?.duringMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                        fragment.binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_inactive)
                        fragment.binding?.duringMealText?.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                        )
                    }

                    R.id.layout_m-> {
                        fragment.binding?.wheneverCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                        fragment.binding?.wheneverIcon?.setImageResource(R.drawable.whenever_inactive)
                        fragment.binding?.wheneverText?.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                        )
                    }
                }
            }
        }
    }

    // Toggle the clicked card
    withContext(Dispatchers.Main) {
        // find returns the first option with a matching id, so with duplicate ids only the first
        // one is toggled.
        val clickedMealOption = fragment.mealOptions.find { it.id == selectedLayout.id }
        // The loop above has just cleared every flag, so the clicked option ends up selected.
        // Example: with the after-meal card selected and the before-meal card tapped, before-meal
        // becomes true and all the others are false.
        clickedMealOption?.selected = !clickedMealOption!!.selected

        // Update UI for selected card
        if (clickedMealOption!!.selected) {
            // The tapped layout gets the selected background directly, so the branches below only
            // set the icon and the text color.
            selectedLayout.setBackgroundResource(R.drawable.meal_card_selected)

            when (selectedLayout.id) {
                R.id.first_layout -> {
                    fragment.binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_active)
                    fragment.binding?.afterMealText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.meal_text_selected)
                    )
                }

                R.id.first_layouts -> {
                    fragment.binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_active)
                    fragment.binding?.beforeMealText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.meal_text_selected)
                    )
                }

                R.id.first_layoutss -> {
                    fragment.binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_active)
                    fragment.binding?.duringMealText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.meal_text_selected)
                    )
                }

                R.id.layout_m-> {
                    fragment.binding?.wheneverIcon?.setImageResource(R.drawable.whenever_active)
                    fragment.binding?.wheneverText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.meal_text_selected)
                    )
                }
            }
        } else {
            // Update UI for deselected card
            selectedLayout.setBackgroundResource(R.drawable.meal_card_unselected)

            when (selectedLayout.id) {
                R.id.first_layout -> {
                    fragment.binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_inactive)
                    fragment.binding?.afterMealText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                    )
                }

                R.id.first_layouts -> {
                    fragment.binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_inactive)
                    fragment.binding?.beforeMealText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                    )
                }

                R.id.first_layoutss -> {
                    fragment.binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_inactive)
                    fragment.binding?.duringMealText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                    )
                }

                R.id.layout_m-> {
                    fragment.binding?.wheneverIcon?.setImageResource(R.drawable.whenever_inactive)
                    fragment.binding?.wheneverText?.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.text_unselected)
                    )
                }
            }
        }
    }
}

/**
 * toggleCardSelection as a coroutine body, for UpdateMedFragment.launchUpdate.
 */
class ToggleCardSelectionCoroutine(private val fragment: UpdateMedFragment, private val selectedLayout: ConstraintLayout?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * selectedLayout must be non-null here, because a null layout throws before any option is
     * changed. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = toggleCardSelection(fragment, selectedLayout!!)
}
