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
   * Selects the clicked card. layout must have an id found in mealOptions, or the !! below throws
   * NullPointerException.
   */
  fun MedInfoWithPresFragment.toggleCardViewCoroutine(layout:ConstraintLayout) {
        // Both steps change views, so they run on the main thread. The reset must run before the
        // toggle, because the toggle relies on every flag already being cleared.
        lifecycleScope.launch {
            // Clear the selection of every currently selected card
            withContext(Dispatchers.Main) {
                // Clears every selected option first, so at most one card is selected when this
                // finishes.
                mealOptions.forEachIndexed { _, option ->
                    if (option.selected) {
                        option.selected = false
                        // Option ids not listed here only have their flag cleared, and their look
                        // is left unchanged.
                        when (option.id) {
                            R.id.firstLayout -> {
                                // When binding is null the safe call skips the whole statement.
                                // The colour argument, including requireContext(), is then never
                                // evaluated.
                                binding?.secondLayout?.setBackgroundResource(R.drawable.unselected_middle)
                                binding?.iconImage?.setImageResource(R.drawable.clock_animation)
                                binding?.titleText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.med_card_text
                                    )
                                )
                            }

                            R.id.secondLayout -> {
                                binding?.thirdLayout?.setBackgroundResource(R.drawable.unselected_middle)
                                binding?.badgeImage?.setImageResource(R.drawable.diamond_animation)
                                binding?.badgeText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.med_card_text
                                    )
                                )
                            }

                            R.id.thirdLayout -> {
                                binding?.layoutM?.setBackgroundResource(R.drawable.unselected_middle)
                                binding?.avatarImage?.setImageResource(R.drawable.person_animation)
                                binding?.nameText?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.med_card_text
                                    )
                                )

                            }

                            R.id.layoutQ -> {
                                binding?.layoutQ?.setBackgroundResource(R.drawable.unselected_middle)
                                binding?.iconImageQ?.setImageResource(R.drawable.p)
                                binding?.textS?.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.med_card_text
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
                // find returns the first option with a matching id, and any later duplicates are
                // left untouched.
                val selectedOption = mealOptions.find { it.id == layout.id }
                if (selectedOption != null) {
                    // The reset above has already cleared this option, so flipping it always
                    // yields true. Clicking the card that was already selected keeps it selected.
                    selectedOption.selected = !selectedOption.selected
                }

                // Throws when no option matched layout.id.
                if (selectedOption!!.selected) {
                    // The clicked card gets the selected background plus a white icon and white
                    // text. The else branch gives it the unselected look instead.
                    layout.setBackgroundResource(R.drawable.selected)

                    // An id without a branch here still gets the selected background, but its icon
                    // and text stay as they were.
                    when (layout.id) {
                        R.id.firstLayout-> {

                            binding?.iconImage?.setImageResource(R.drawable.clock_animation_whit)
                            binding?.titleText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }

                        R.id.secondLayout -> {

                            binding?.badgeImage?.setImageResource(R.drawable.diamond_animation_white)
                            binding?.badgeText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }

                        R.id.thirdLayout -> {

                            binding?.avatarImage?.setImageResource(R.drawable.person_animation_white)
                            binding?.nameText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }
                        R.id.layoutQ -> {
                            binding?.iconImageQ?.setImageResource(R.drawable.p1)
                            binding?.textS?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }
                    }
                } else {
                    layout.setBackgroundResource(R.drawable.unselected_middle)

                    when (layout.id) {
                        R.id.firstLayout-> {

                            binding?.iconImage?.setImageResource(R.drawable.clock_animation)
                            binding?.titleText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.med_card_text
                                )
                            )
                        }

                        R.id.secondLayout -> {

                            binding?.badgeImage?.setImageResource(R.drawable.diamond_animation)
                            binding?.badgeText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.med_card_text
                                )
                            )
                        }

                        R.id.thirdLayout -> {

                            binding?.avatarImage?.setImageResource(R.drawable.person_animation)
                            binding?.nameText?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.med_card_text
                                )
                            )
                        }
                        R.id.layoutQ -> {
                            binding?.iconImageQ?.setImageResource(R.drawable.p)
                            binding?.textS?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.med_card_text
                                )
                            )
                        }
                    }
                }
            }
        }
    }
