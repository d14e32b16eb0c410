/*
 * Keeps at most one meal card highlighted in the fragment. It first clears the selection of every
 * selected meal card and restyles it as inactive. It then flips the selection of the tapped card
 * and restyles it to match. Both passes run on the main dispatcher because they change views. The
 * selection state lives in the fragment's mealOptions list and is read and written by both passes,
 * so the first pass must finish before the second one reads the flags.
 */
package dortaren.coroutines

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the selection of every selected meal card, then toggles the selection of the card shown by [layout].
 * 
 * @param fragment The fragment holding the meal cards and their views.
 * @param layout The view representing the meal card to toggle.
 */
suspend fun ToggleCardViewCoroutine(fragment: DortaRenFragment, layout: ConstraintLayout) {
   // First pass: each option whose flag is set gets its card background, icon and text colour
   // reset to the inactive styles, so no stale highlight survives the second pass.
   withContext(context = Dispatchers.Main) {
      fragment.mealOptions.forEachIndexed { _, mealCardItem ->
         if (mealCardItem.selected) {
            // The flag is cleared before the restyling. When binding is null, the safe calls skip
            // every view change, but the flag is still cleared.
            mealCardItem.selected = false

            // Each layout id maps to one group of binding views: iconLayout to the after-meal
            // views, basicLayout to before-meal, rowLayout3 to during-meal and bottomLayout to
            // whenever. An option with any other id only has its flag cleared.
            when (mealCardItem.id) {
               R.id.iconLayout -> {
                  fragment.binding?.afterMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                  fragment.binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_inactive)
                  fragment.binding?.afterMealText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.text_unselected
                     )
                  )
               }

               R.id.basicLayout -> {
                  fragment.binding?.beforeMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                  fragment.binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_inactive)
                  fragment.binding?.beforeMealText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.text_unselected
                     )
                  )
               }

               R.id.rowLayout3 -> {
                  fragment.binding?.duringMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                  fragment.binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_inactive)
                  fragment.binding?.duringMealText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.text_unselected
                     )
                  )
               }

               R.id.bottomLayout -> {
                  fragment.binding?.wheneverCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                  fragment.binding?.wheneverIcon?.setImageResource(R.drawable.whenever_inactive)
                  fragment.binding?.wheneverText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.text_unselected
                     )
                  )
               }

               else -> {}
            }
         }
      }
   }

   // Second pass starts only after the first has returned, so every flag in mealOptions is false
   // at this point.
   withContext(context = Dispatchers.Main) {
      // Finds the tapped card's option by matching view ids. If several options share the id, only
      // the first one is toggled.
      val selectedMeal = fragment.mealOptions.firstOrNull { it.id == layout.id }
      if (selectedMeal != null) {
         // Since the first pass cleared every flag, a found option goes from false to true. For
         // example, tapping an already selected before-meal card clears it in the first pass and
         // selects it again here, so it stays highlighted.
         selectedMeal.selected = !selectedMeal.selected
      }

      // When no option has the layout's id, selectedMeal is null and the !! throws
      // NullPointerException. The first pass has already run by then, so every card is left
      // unselected.
      if (selectedMeal!!.selected) {
         
         // The selected background is set on the tapped layout itself. The icon and text are
         // reached through the binding, using the same id mapping as the first pass.
         layout.setBackgroundResource(R.drawable.meal_card_selected)

         when (layout.id) {
            R.id.iconLayout -> {
               fragment.binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_active)
               fragment.binding?.afterMealText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.meal_text_selected
                  )
               )
            }

            R.id.basicLayout -> {
               fragment.binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_active)
               fragment.binding?.beforeMealText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.meal_text_selected
                  )
               )
            }

            R.id.rowLayout3 -> {
               fragment.binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_active)
               fragment.binding?.duringMealText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.meal_text_selected
                  )
               )
            }

            R.id.bottomLayout -> {
               fragment.binding?.wheneverIcon?.setImageResource(R.drawable.whenever_active)
               fragment.binding?.wheneverText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.meal_text_selected
                  )
               )
            }

            else -> {}
         }
      } else {
         // Gives the tapped layout the unselected background, and the when below gives its icon
         // and text the same inactive styles the first pass uses.
         layout.setBackgroundResource(R.drawable.meal_card_unselected)

         when (layout.id) {
            R.id.iconLayout -> {
               fragment.binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_inactive)
               fragment.binding?.afterMealText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.text_unselected
                  )
               )
            }

            R.id.basicLayout -> {
               fragment.binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_inactive)
               fragment.binding?.beforeMealText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.text_unselected
                  )
               )
            }

            R.id.rowLayout3 -> {
               fragment.binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_inactive)
               fragment.binding?.duringMealText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.text_unselected
                  )
               )
            }

            R.id.bottomLayout -> {
               fragment.binding?.wheneverIcon?.setImageResource(R.drawable.whenever_inactive)
               fragment.binding?.wheneverText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.text_unselected
                  )
               )
            }

            else -> {}
         }
      }
   }
}
