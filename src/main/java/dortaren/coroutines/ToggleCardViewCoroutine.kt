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
   // View updates must run on the main thread; this first pass clears every selected card before
   // the tapped one is toggled.
   withContext(context = Dispatchers.Main) {
      fragment.mealCards.forEachIndexed { _, mealCardItem ->
         if (mealCardItem.selected) {
            mealCardItem.selected = false

            // Card ids are the layout view ids, each paired with its own icon and text view; ids
            // outside these four only lose the flag.
            when (mealCardItem.id) {
               R.id.iconLayout -> {
                  // bg_item_normal, the inactive icon and color_brg_meal_item together make up the
                  // unselected look restored here.
                  fragment.binding?.iconLayout?.setBackgroundResource(R.drawable.bg_item_normal)
                  fragment.binding?.iconImage?.setImageResource(R.drawable.ic_breakfast_inactive)
                  // With a null binding or view the safe call skips its argument, so
                  // requireContext is only reached while the view exists.
                  fragment.binding?.titleText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_brg_meal_item
                     )
                  )
               }

               R.id.footerLayout -> {
                  fragment.binding?.footerLayout?.setBackgroundResource(R.drawable.bg_item_normal)
                  fragment.binding?.badgeImage?.setImageResource(R.drawable.ic_dinner_inactive)
                  fragment.binding?.badgeText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_brg_meal_item
                     )
                  )
               }

               R.id.rowLayout3 -> {
                  fragment.binding?.rowLayout3?.setBackgroundResource(R.drawable.bg_item_normal)
                  fragment.binding?.avatarImage?.setImageResource(R.drawable.ic_lunch_inactive)
                  fragment.binding?.nameText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_brg_meal_item
                     )
                  )
               }

               R.id.bottomLayout -> {
                  fragment.binding?.bottomLayout?.setBackgroundResource(R.drawable.bg_item_normal)
                  fragment.binding?.bottomImage?.setImageResource(R.drawable.ic_supper_inactive)
                  fragment.binding?.bottomText?.setTextColor(
                     ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_brg_meal_item
                     )
                  )
               }

               else -> {}
            }
         }
      }
   }

   // Also on the main thread, and it starts only after the clearing pass has finished.
   withContext(context = Dispatchers.Main) {
      // The tapped card is found by its view id; its flag was already cleared by the first pass,
      // so the toggle here starts from false.
      val selectedMeal = fragment.mealCards.firstOrNull { it.id == layout.id }
      if (selectedMeal != null) {
         selectedMeal.selected = !selectedMeal.selected
      }

      // If no meal card has layout's id, selectedMeal is null and this throws
      // NullPointerException.
      if (selectedMeal!!.selected) {
         
         // The background goes on layout itself, while icon and text are reached through the
         // binding.
         layout.setBackgroundResource(R.drawable.bg_item_selected)

         when (layout.id) {
            R.id.iconLayout -> {
               fragment.binding?.iconImage?.setImageResource(R.drawable.ic_breakfast_active)
               fragment.binding?.titleText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_white
                  )
               )
            }

            R.id.footerLayout -> {
               fragment.binding?.badgeImage?.setImageResource(R.drawable.ic_dinner_active)
               fragment.binding?.badgeText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_white
                  )
               )
            }

            R.id.rowLayout3 -> {
               fragment.binding?.avatarImage?.setImageResource(R.drawable.ic_lunch_active)
               fragment.binding?.nameText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_white
                  )
               )
            }

            R.id.bottomLayout -> {
               fragment.binding?.bottomImage?.setImageResource(R.drawable.ic_supper_active)
               fragment.binding?.bottomText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_white
                  )
               )
            }

            else -> {}
         }
      } else {
         layout.setBackgroundResource(R.drawable.bg_item_normal)

         when (layout.id) {
            R.id.iconLayout -> {
               fragment.binding?.iconImage?.setImageResource(R.drawable.ic_breakfast_inactive)
               fragment.binding?.titleText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_brg_meal_item
                  )
               )
            }

            R.id.footerLayout -> {
               fragment.binding?.badgeImage?.setImageResource(R.drawable.ic_dinner_inactive)
               fragment.binding?.badgeText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_brg_meal_item
                  )
               )
            }

            R.id.rowLayout3 -> {
               fragment.binding?.avatarImage?.setImageResource(R.drawable.ic_lunch_inactive)
               fragment.binding?.nameText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_brg_meal_item
                  )
               )
            }

            R.id.bottomLayout -> {
               fragment.binding?.bottomImage?.setImageResource(R.drawable.ic_supper_inactive)
               fragment.binding?.bottomText?.setTextColor(
                  ContextCompat.getColor(
                     fragment.requireContext(), R.color.color_brg_meal_item
                  )
               )
            }

            else -> {}
         }
      }
   }
}
