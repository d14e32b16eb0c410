/*
 * Drives the screen for editing a medicine entry: it inflates the main_screen layout, fills the
 * dosage-form and prescription spinners, the list of dose times and the day and meal-timing
 * choices, and hands each view a listener or coroutine block that receives the fragment itself.
 * Those handlers share state through the fragment's public fields, such as mealOptions,
 * adapterItems, selectedIds and selectedTypeName. Order matters: onCreate creates the view model
 * on the main thread, then onViewCreated wires the views and starts the coroutines that load
 * prescriptions and earlier data.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine

import app.core.ui.MedicineTimeAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.clicks.ClickDispatcher
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.models.PresSpinnerItem
import app.ui.binding.MainScreenBinding
import app.dialogs.ContextActionListener
import app.dialogs.FragmentNavListener
import clicklisteners.ClickListenerOne
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.DebouncedClickListener
import app.ui.listeners.ViewUtils
import app.medicine.ui.AddTimeClickHandler
import app.medicine.ui.ClearOrToggleClickListener
import app.medicine.ui.ConfirmLeaveAction
import app.medicine.ui.CreateOrToggleClickListener
import app.medicine.ui.DayPickerClickListener
import app.medicine.ui.DosageFormAdapter
import app.medicine.ui.DosageFormSelectedListener
import app.medicine.ui.FetchPresNames
import app.medicine.ui.BeforeMealToggle
import app.medicine.ui.HideClearTimesAction
import app.medicine.ui.MedFormClickListener
import app.medicine.ui.PrescriptionSelectedListener
import app.medicine.ui.PrescriptionSpinnerAdapter
import app.medicine.ui.DuringMealToggle
import app.medicine.ui.SetPreviousData
import app.medicine.ui.ShowClearTimesAction
import app.medicine.ui.AfterMealToggle
import app.medicine.ui.WheneverToggle
import app.medicine.ui.ToggleCardSelectionCoroutine
import app.medicine.ui.UpdateMedFragmentArgs
import app.medicine.ui.UpdateMedViewModel
import app.model.MealCardItem
import app.model.MedicineTime
import app.model.SpinnerItem
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateMedFragment : Fragment() {

    /**
     * Set in onCreateView; the meal-card lines in onViewCreated use !! on it and so need it set
     * before they run.
     */
    var _binding: MainScreenBinding? = null
    val binding get() = _binding

    /**
     * Six dosage forms, each an icon and a label, given to DosageFormAdapter; the first label
     * matches the default of selectedTypeName.
     */
    @JvmField
    val medicineTypes = arrayOf(
        SpinnerItem(R.drawable.pill_white, "Tablet"),
        SpinnerItem(R.drawable.capsule_white, "Capsule"),
        SpinnerItem(R.drawable.intravenous_white, "Injection"),
        SpinnerItem(R.drawable.eye_drops, "Drops"),
        SpinnerItem(R.drawable.antacid, "Liquid"),
        SpinnerItem(R.drawable.inhale, "Inhaler")
    )

    @JvmField
    var selectedTypeName: String = "Tablet"

    /**
     * Drawn once when the fragment is constructed, in the range 0 to 9998 because the upper bound
     * is exclusive, and kept when the view is recreated.
     */
    @JvmField
    var randomId: Int? = Random.nextInt(0, 9999)

    val args: UpdateMedFragmentArgs by navArgs()

    @JvmField
    val selectedIds = ArrayList<Int>()

    /**
     * Koin's lazy delegate creates the view model on first access, which onCreate forces.
     */
    val medicineViewModel: UpdateMedViewModel by viewModel()

    /**
     * Handed to the adapter as its times in onViewCreated, and cleared each time the view is
     * inflated.
     */
    @JvmField
    val adapterItems = arrayListOf<MedicineTime>()

    /**
     * Lazy on the fragment, so the same adapter instance is reused when the view is recreated.
     */
    val adapter: MedicineTimeAdapter by lazy { MedicineTimeAdapter() }

    /**
     * Filled with one entry per meal card in onViewCreated; getSelectedMeals reads the selected
     * flag of each entry.
     */
    @JvmField
    val mealOptions: ArrayList<MealCardItem> = arrayListOf()

    /**
     * Starts with one placeholder item, so the prescription spinner is never built from an empty
     * list.
     */
    @JvmField
    val presItems: ArrayList<PresSpinnerItem>? =
        arrayListOf(PresSpinnerItem("Empty", 0))

    @JvmField
    var selectedDose: Int? = 0

    @JvmField
    var pendingPosition: Int? = 0

    @JvmField
    var selectedLayout: ConstraintLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        _binding =
            MainScreenBinding.bind(inflater.inflate(R.layout.main_screen, container, false))

        // These lists live as long as the fragment but are refilled per view; without clearing, a
        // second onViewCreated would leave mealOptions with eight entries, and getSelectedMeals
        // could return a name twice.
        adapterItems.clear()
        selectedIds.clear()
        mealOptions.clear()
        return binding?.rootFrame
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin 3.1.6 creates this view model through a SavedStateHandle, which is allowed on the
        // main thread only; SetPreviousData and FetchPresNames first read it on Dispatchers.IO.
        medicineViewModel
    }

    /**
     * Wires the adapter first, then the meal options, margins, spinners and click handlers, and
     * finally starts the coroutines and the adapter callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.medicineTimesList?.adapter = adapter
        adapter.times = adapterItems

        adapter.fragmentManager = parentFragmentManager

        // A null key listener keeps the keyboard from editing the time field, while the view still
        // receives clicks.
        binding?.timeEdit?.keyListener = null

        // Meal timing options, keyed by the view id of their card
        mealOptions.add(MealCardItem(binding?.beforeMealCard!!.id, "Before Meal"))
        mealOptions.add(MealCardItem(binding?.duringMealCard!!.id, "During Meal"))
        mealOptions.add(MealCardItem(binding?.afterMealCard!!.id, "After Meal"))
        mealOptions.add(MealCardItem(binding?.wheneverCard!!.id, "Whenever"))

        // With the prescription card shown, the title gets a 10 dp top margin; otherwise it gets
        // 30 dp and the card is removed from layout, e.g. at density 2.0 that is 20 px or 60 px,
        // truncated by toInt.
        if (args.showPresCard) {
            val marginInDips = 10f
            val marginInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginInDips,
                resources.displayMetrics
            ).toInt()

            binding?.screenTitle?.apply {
                // The cast requires the parent layout to give screenTitle margin params.
                // Reassigning layoutParams makes the change take effect, which editing topMargin
                // alone does not.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = marginInPixels
                this.layoutParams = layoutParams
            }
            binding?.prescriptionCard?.visibility = View.VISIBLE
        } else {
            val marginInDips = 30f
            val marginInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginInDips,
                resources.displayMetrics
            ).toInt()

            binding?.screenTitle?.apply {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = marginInPixels
                this.layoutParams = layoutParams
            }
            binding?.prescriptionCard?.visibility = View.GONE
        }

        // The adapter is given both the fragment and the spinner it fills.
        val medicineTypeAdapter = DosageFormAdapter(this, binding?.dosageFormSpinner, requireContext(), medicineTypes)
        binding?.dosageFormSpinner?.adapter = medicineTypeAdapter

        binding?.dosageFormSpinner?.onItemSelectedListener =
            DosageFormSelectedListener(this, medicineTypeAdapter)

        // CreateOrToggleClickListener, ClearOrToggleClickListener and MedFormClickListener are
        // each registered twice, once with 0 here and once with 1 on a day layout; the int is the
        // only argument that differs.
        binding?.addNewPresText?.setOnClickListener(CreateOrToggleClickListener(this, 0))
        binding?.clearTimesText?.setOnClickListener(ClearOrToggleClickListener(this, 0))
        binding?.updateButton?.setOnClickListener(MedFormClickListener(this, 0))
        binding?.sundayLayout?.setOnClickListener(FragmentNavListener(this, 8))
        binding?.mondayLayout?.setOnClickListener(ClickDispatcher(8, this))
        binding?.tuesdayLayout?.setOnClickListener(ClickListenerOne(10, this))

        binding?.wednesdayLayout?.setOnClickListener(
            CreateOrToggleClickListener(
                this,
                1
            )
        )
        binding?.thursdayLayout?.setOnClickListener(
            ClearOrToggleClickListener(
                this,
                1
            )
        )
        binding?.fridayLayout?.setOnClickListener(
            MedFormClickListener(
                this, 1
            )
        )

        binding?.saturdayCard?.setOnClickListener(DayPickerClickListener(this, 1))

        binding?.cancelButton?.let {
            ViewUtils.setOneClickListener(it, ConfirmLeaveAction(this))
        }

        binding?.chooseTimeLayout?.let {
            ViewUtils.setOneClickListener(it, AddTimeClickHandler(this))
        }

        binding?.everyDayButton?.setOnClickListener(
            DayPickerClickListener(this, 0)
        )
        binding?.specificDaysButton?.setOnClickListener(ContextActionListener(this, 6))

        // Meal cards ignore repeated taps within 300 ms
        binding?.beforeMealCard!!.let {
            it.setOnClickListener(
                DebouncedClickListener(
                    300L,
                    it,
                    BeforeMealToggle(this)
                )
            )
        }
        binding?.duringMealCard!!.let {
            it.setOnClickListener(
                DebouncedClickListener(
                    300L,
                    it,
                    DuringMealToggle(this)
                )
            )
        }
        binding?.afterMealCard!!.let {
            it.setOnClickListener(
                DebouncedClickListener(
                    300L,
                    it,
                    AfterMealToggle(this)
                )
            )
        }
        binding?.wheneverCard!!.let {
            it.setOnClickListener(
                DebouncedClickListener(
                    300L,
                    it,
                    WheneverToggle(this)
                )
            )
        }

        // Launched on the fragment's lifecycleScope, whose dispatcher is the main thread, rather
        // than the view's, so it is cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch(block = FetchPresNames(this@UpdateMedFragment, null))
        // presItems is declared nullable, so a fresh empty list is used in its place if it is
        // null.
        val prescriptionAdapter =
            PrescriptionSpinnerAdapter(this, binding?.prescriptionSpinner, requireContext(), presItems ?: arrayListOf())
        binding?.prescriptionSpinner?.adapter = prescriptionAdapter

        binding?.prescriptionSpinner?.onItemSelectedListener =
            PrescriptionSelectedListener(this, prescriptionAdapter)

        // Reads the view model on the IO dispatcher, which works only because onCreate has already
        // created it.
        lifecycleScope.launch(Dispatchers.IO, block = SetPreviousData(this@UpdateMedFragment, null))

        // The adapter invokes these handlers, which, like the click listeners, are given the
        // fragment.
        adapter.emptyCallback = HideClearTimesAction(this)
        adapter.addCallback = ShowClearTimesAction(this)
    }

    /**
     * Either argument may be null and is then skipped on its own; no other item is un-highlighted
     * here, and requireContext throws if the fragment is not attached.
     */
    fun highlightSelected(layout: View?, textView: TextView?) {
        layout?.setBackgroundResource(R.drawable.item_selected_bg)
        textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
    }

    /**
     * Keeps the order in which the cards were added, e.g. with During Meal and Whenever selected
     * it returns those two names in that order, and an empty list when none is selected.
     */
    fun getSelectedMeals(): List<String> {
        return mealOptions
            .filter { it.selected }
            .map { it.name }
    }

    companion object {
        const val ZERO_INDEX = 0

        @JvmStatic
        fun launchUpdate(
            updateMedFragment: UpdateMedFragment,
            mainLayout: ConstraintLayout?
        ) {
            // Runs on IO in the view's scope, so it ends when the view is destroyed.
            updateMedFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                block = ToggleCardSelectionCoroutine(updateMedFragment, mainLayout, null)
            )
        }
    }
}
