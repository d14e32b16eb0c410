/*
 * Shows and edits the medicines of one prescription, chosen by the navigation arguments.
 * onCreateView inflates the layout and builds the binding, failing at once if a required view is
 * absent. onViewCreated then wires the header buttons and a fragment-result listener, and calls
 * setupListeners. setupListeners attaches the adapter, fills it from a database flow filtered to
 * the prescription, and routes the adapter's callbacks to navigation, a status update, a confirm
 * dialog or the name dialog. Every later step dereferences binding, so onCreateView must have set
 * it first.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.addmedicines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.ui.MedicineEditAdapter
import addmedicine.AddMedFragmentArgs
import addmedicine.AddMedFragmentDirections
import addmedicine.ListClickHandler
import addmedicine.tasks.MedicineViewModel
import base.BaseFragment
import app.callbacks.WrappedTask
import app.dialogs.DialogClickListener
import dialogs.MedNameDialog
import app.dialogs.ToggleConfirmDialog
import handlers.ClickHandler
import app.prescription.PrescriptionMedicine
import app.util.FragmentUtil
import com.google.android.gms.internal.ads.AddMedFragmentBinding
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddMedFragment : BaseFragment() {
    /**
     * Supplied by Koin; its repository serves both the medicine flow and the prescription-name
     * lookup.
     */
    val presViewModel: MedicineViewModel by viewModel()

    private val medicineList = ArrayList<PrescriptionMedicine>()
    /**
     * Built once per fragment instance, so it outlives a destroyed view and is attached again to
     * each new RecyclerView.
     */
    private val adapter: MedicineEditAdapter by lazy { MedicineEditAdapter()}

    /**
     * Stays null until onCreateView succeeds; later uses go through !! and throw if run before
     * that.
     */
    private var binding : AddMedFragmentBinding? = null
    /**
     * Kept in a field so the dismiss listener can be set after show().
     */
    private var dialog : MedNameDialog? = null

    val args: AddMedFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_med, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.back_arrow
        // Each lookup runs only if the one before it succeeded, so on failure missingId names the
        // first absent view; if title_text is missing, missingId is title_text and the exception
        // names it.
        val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.back_arrow)
        if (backButton != null) {
            missingId = R.id.done_bt
            val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.done_bt)
            if (actionButton != null) {
                missingId = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
                if (titleText != null) {
                    missingId = R.id.medicines_rcv
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.medicines_rcv)
                    if (recyclerView != null) {
                        missingId = R.id.pres_name_bt
                        val presNameButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.pres_name_bt)
                        if (presNameButton != null) {
                            missingId = R.id.add_med_content
                            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.add_med_content)
                            if (contentLayout != null) {
                                // The layout's root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                val root = view as FrameLayout
                                binding = AddMedFragmentBinding(root, backButton, actionButton, titleText, recyclerView, presNameButton, contentLayout)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        binding!!.backArrow.setOnClickListener(DialogClickListener(this, 2))
        binding!!.doneBt.setOnClickListener(ClickHandler(3, this))
        // Tied to viewLifecycleOwner, so the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(FragmentUtil.RESULT_KEY, viewLifecycleOwner, WrappedTask(this))
    }

    private fun setupListeners() {


        binding!!.medicinesRcv.adapter = adapter

        // In the view's scope: the collector ends with the view, so a view made again has only its own.
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow emits every stored row, and the filter keeps those of args.presId; rows
            // with ids 1, 2, 2 and presId 2 give two items. collectLatest cancels work on an
            // emission when a newer one arrives, including the child name lookup.
            presViewModel.repository.database.prescriptionDao().observeAll().collectLatest { items ->
                val filteredList = items.filter { item -> item.prescriptionId == args.presId }.toMutableList()
                withContext(Dispatchers.Main) {
                    if (!args.isNewPres) {
                        // Existing prescription: its name is read from the database, in a child of
                        // the collector
                        launch(Dispatchers.IO) {
                            val name = presViewModel.repository.getPrescriptionEntity(args.presId)?.prescriptionName
                            withContext(Dispatchers.Main) {
                                binding!!.presNameBt.text = name
                            }
                        }
                        // Each emission replaces the adapter's list. An empty result gets one
                        // blank PrescriptionMedicine, so the list never shows zero rows.
                        adapter.medicines = filteredList
                        if (filteredList.size < 1) {
                            MedicineEditAdapter.newItemAdded = true
                            adapter.medicines.add(PrescriptionMedicine())
                            adapter.notifyItemInserted(adapter.medicines.size - 1)
                        }
                        // The target is the list size, one past the last index, which moves the
                        // list to its end.
                        binding!!.medicinesRcv.smoothScrollToPosition(adapter.medicines.size)
                    } else {
                        // New prescription: show the passed name and start with an empty row
                        withContext(Dispatchers.Main) {
                            binding!!.presNameBt.text = args.presName
                            // Here a blank row is appended on every emission, even when rows
                            // exist, so three stored medicines show as four items.
                            adapter.medicines = filteredList
                            MedicineEditAdapter.newItemAdded = true
                            adapter.medicines.add(PrescriptionMedicine())
                            adapter.notifyItemInserted(adapter.medicines.size - 1)
                            binding!!.medicinesRcv.smoothScrollToPosition(adapter.medicines.size)
                        }
                    }
                }
            }
        }

        // Types are matched by exact string; any other type does nothing.
        adapter.actionListener= { pos, type ->
            if (type == "SCROLL_TO_LAST") {
                binding!!.medicinesRcv.smoothScrollToPosition(adapter.medicines.size)
            }

            if (type == "NEW"){
                // Opens the next screen with the prescription's info and id.
                findNavController().navigate(
                    AddMedFragmentDirections.action(args.presInfo, args.presId),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .build()
                )
            }
        }

        // Opens the update screen for the tapped position, passing the adapter's input.
        adapter.clickListener= { input, type, pos ->
            findNavController().navigate(
                AddMedFragmentDirections.actionUpdate(args.presId, pos, input, false),
                NavOptions.Builder()
                    .setEnterAnim(R.anim.nav_default_enter_anim)
                    .setExitAnim(R.anim.nav_default_exit_anim)
                    .build()
            )
        }

        adapter.stateListener= { pos, newID, type ->
            if (type == "ENABLE") {
                // Runs in the fragment's own scope, not the view's, so the update goes on if only
                // the view is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    presViewModel.updateMedicineStatus(pos, newID)
                }
            }
            if (type == "DISABLE") {
                // Disabling first asks for confirmation; MedicineDisableAction receives the
                // position and acts only from that dialog.
                ToggleConfirmDialog(requireContext(), "Medicine", MedicineDisableAction(this, pos)).show()
            }
        }

        // A new dialog is made on each edit request and replaces the reference to any earlier one.
        adapter.editListener= { pos, name, type ->
            dialog = MedNameDialog(requireActivity(), MedicineActionHandler(this, name, pos))
            dialog!!.show()
            dialog?.setOnDismissListener(ListClickHandler(this))
        }
    }

    /**
     * This and the three overrides below only call the superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Redraws the list; run 300 ms after a medicine is deleted or disabled, and when the
     * medicine-name dialog closes.
     */
    fun setUpMyPresSpinner() {
        // Rebinds every row, because the callers do not say which rows changed.
        adapter.notifyDataSetChanged()
    }
}
