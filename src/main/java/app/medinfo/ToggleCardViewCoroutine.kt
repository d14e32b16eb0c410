/*
 * Handles a tap on one of four meal-time cards. It first returns every selected entry in mealTimes
 * to its unselected look, then flips the tapped card's flag and styles it to match. Each card is
 * matched by its layout id to three views in binding: the card background, the icon and the label
 * colour. State lives in the selected flags of mealTimes, which the two passes read and write in
 * order on the main dispatcher, so the clearing pass must run before the toggle for only one card
 * to end up highlighted.
 */
package app.medinfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

  /**
   * layout must be one of the card layouts whose id also appears in mealTimes; otherwise the later
   * non-null assertion throws a NullPointerException.
   */
  fun MedInfoWithPresFragment.toggleCardViewCoroutine(layout:ConstraintLayout) {
        lifecycleScope.launch {
            // Clear the selection of every currently selected card
            withContext(Dispatchers.Main) {
                // Only options whose flag is set are touched, so cards already shown as unselected
                // are left alone; ids outside the four cards just have their flag cleared.
                mealTimes.forEachIndexed { _, option ->
                    if (option.selected) {
                        // The flag is cleared before the views change, so the second pass sees
                        // every option, including the tapped one, as unselected.
                        option.selected = false
                        // This pass restyles through the named binding views rather than layout,
                        // because the card being cleared may not be the one that was tapped.
                        when (option.id) {
                            R.id.iconLayout -> {
                                // binding may be null once the fragment's view is gone; the safe
                                // calls then skip the view change while the flag above is still
                                // cleared.
                                binding?.afterMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                                binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_inactive)
                                binding?.afterMealText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_unselected
                                    )
                                )
                            }

                            R.id.basicLayout -> {
                                binding?.beforeMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                                binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_inactive)
                                binding?.beforeMealText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_unselected
                                    )
                                )
                            }

                            R.id.rowLayout3 -> {
                                binding?.duringMealCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                                binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_inactive)
                                binding?.duringMealText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_unselected
                                    )
                                )

                            }

                            R.id.bottomLayout -> {
                                binding?.wheneverCard?.setBackgroundResource(R.drawable.meal_card_unselected)
                                binding?.wheneverIcon?.setImageResource(R.drawable.whenever_inactive)
                                binding?.wheneverText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.text_unselected
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            // Toggle the selection state of the clicked card
            withContext(Dispatchers.Main) {
                // find returns the first option with the tapped id; any later option with the same
                // id is not toggled.
                val selectedOption = mealTimes.find { it.id == layout.id }
                if (selectedOption != null) {
                    // Because the first pass already cleared the tapped option, this flip sets it
                    // to true; e.g. tapping the selected after-meal card clears it, then reselects
                    // it, so it stays highlighted.
                    selectedOption.selected = !selectedOption.selected
                }

                // A null result from find fails here with a NullPointerException, since the null
                // check above only guards the flip.
                if (selectedOption!!.selected) {
                    // Unlike the clearing pass, the background is set on layout itself, and only
                    // the icon and text go through binding.
                    layout.setBackgroundResource(R.drawable.meal_card_selected)

                    // The ids map to meals as iconLayout to after, basicLayout to before,
                    // rowLayout3 to during and bottomLayout to whenever; an id outside these gets
                    // only the background change.
                    when (layout.id) {
                        R.id.iconLayout-> {

                            binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_active)
                            binding?.afterMealText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.meal_text_selected
                                )
                            )
                        }

                        R.id.basicLayout -> {

                            binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_active)
                            binding?.beforeMealText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.meal_text_selected
                                )
                            )
                        }

                        R.id.rowLayout3 -> {

                            binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_active)
                            binding?.duringMealText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.meal_text_selected
                                )
                            )
                        }
                        R.id.bottomLayout -> {
                            binding?.wheneverIcon?.setImageResource(R.drawable.whenever_active)
                            binding?.wheneverText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.meal_text_selected
                                )
                            )
                        }
                    }
                } else {
                    // Mirrors the selected branch with the inactive drawables and the
                    // text_unselected colour, giving the same look the first pass applies.
                    layout.setBackgroundResource(R.drawable.meal_card_unselected)

                    when (layout.id) {
                        R.id.iconLayout-> {

                            binding?.afterMealIcon?.setImageResource(R.drawable.after_meal_inactive)
                            binding?.afterMealText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_unselected
                                )
                            )
                        }

                        R.id.basicLayout -> {

                            binding?.beforeMealIcon?.setImageResource(R.drawable.before_meal_inactive)
                            binding?.beforeMealText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_unselected
                                )
                            )
                        }

                        R.id.rowLayout3 -> {

                            binding?.duringMealIcon?.setImageResource(R.drawable.during_meal_inactive)
                            binding?.duringMealText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_unselected
                                )
                            )
                        }
                        R.id.bottomLayout -> {
                            binding?.wheneverIcon?.setImageResource(R.drawable.whenever_inactive)
                            binding?.wheneverText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.text_unselected
                                )
                            )
                        }
                    }
                }
            }
        }
    }
