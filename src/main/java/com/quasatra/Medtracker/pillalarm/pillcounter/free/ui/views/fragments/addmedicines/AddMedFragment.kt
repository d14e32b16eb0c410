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
import adapters.MedicineListAdapter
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
import com.google.android.gms.internal.ads.nc1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the medicines of the prescription given by args.presId, with a blank row to add one, and
 * handles edit, rename and enable/disable events from the adapter.
 */
class AddMedFragment : BaseFragment() {
    private val presViewModel: MedicineViewModel by viewModel()

    private val medicineList = ArrayList<PrescriptionMedicine>()
    private val adapter: MedicineListAdapter by lazy { MedicineListAdapter()}

    /**
     * Set only in onCreateView, so the non-null assertions below assume the view has been created.
     */
    private var binding : nc1? = null
    private var dialog : MedNameDialog? = null

    val args: AddMedFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131492934, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = 2131296431
        val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131296431)
        if (backButton != null) {
            missingId = 2131296565
            val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296565)
            if (actionButton != null) {
                missingId = 2131296625
                val titleText = ViewBindings.findChildViewById<TextView>(view, 2131296625)
                if (titleText != null) {
                    missingId = 2131296772
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296772)
                    if (recyclerView != null) {
                        missingId = 2131296909
                        val presNameButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296909)
                        if (presNameButton != null) {
                            missingId = 2131296937
                            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296937)
                            if (contentLayout != null) {
                                val root = view as FrameLayout
                                binding = nc1(root, backButton, actionButton, titleText, recyclerView, presNameButton, contentLayout)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // The check order decides which view is reported: the first one not found stops the chain.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        (binding!!.b as ImageView).setOnClickListener(DialogClickListener(this, 2))
        (binding!!.c as AppCompatButton).setOnClickListener(ClickHandler(3, this))
        l().a0(q(), WrappedTask(this))
    }

    private fun setupListeners() {


        (binding!!.e as RecyclerView).adapter = adapter

        lifecycleScope.launch {
            // collectLatest drops the work for an older emission when a newer medicine list
            // arrives.
            presViewModel.repository.database.medicineDao().getAllMedicines().collectLatest { items ->
                val filteredList = items.filter { item -> item.prescriptionId == args.presId }.toMutableList()
                withContext(Dispatchers.Main) {
                    if (!args.isNewPres) {
                        // Existing prescription: its name is read from the database
                        CoroutineScope(Dispatchers.IO).launch {
                            // The name is null when no prescription matches, which leaves the
                            // button text empty.
                            val name = presViewModel.repository.getPrescription(args.presId)?.name
                            withContext(Dispatchers.Main) {
                                (binding!!.f as AppCompatButton).text = name
                            }
                        }
                        // filteredList is a fresh mutable copy, so the blank row added below
                        // changes only what the adapter shows, not the emitted data.
                        adapter.items = filteredList
                        // An existing prescription with no medicines still gets one empty row to
                        // fill in.
                        if (filteredList.size < 1) {
                            // Accessed through the class name, so this flag is shared by every
                            // adapter instance.
                            MedicineListAdapter.newItemAdded = true
                            adapter.items.add(PrescriptionMedicine())
                            adapter.g(adapter.items.size - 1)
                        }
                        (binding!!.e as RecyclerView).c0(adapter.items.size)
                    } else {
                        // New prescription: show the passed name and start with an empty row
                        withContext(Dispatchers.Main) {
                            (binding!!.f as AppCompatButton).text = args.presName
                            // A new prescription always gets the blank row, even when medicines
                            // for this id already exist.
                            adapter.items = filteredList
                            MedicineListAdapter.newItemAdded = true
                            adapter.items.add(PrescriptionMedicine())
                            adapter.g(adapter.items.size - 1)
                            (binding!!.e as RecyclerView).c0(adapter.items.size)
                        }
                    }
                }
            }
        }

        // Events are matched by type string, and types other than these two are ignored.
        adapter.onListEvent= { pos, type ->
            if (type == "SCROLL_TO_LAST") {
                (binding!!.e as RecyclerView).c0(adapter.items.size)
            }

            if (type == "NEW"){
                findNavController().navigate(
                    AddMedFragmentDirections.action(args.presInfo, args.presId),
                    NavOptions.Builder()
                        .setEnterAnim(2130771996)
                        .setExitAnim(2130771997)
                        .build()
                )
            }
        }

        // The row position and its input are passed on so the update screen targets that entry.
        adapter.onEditClick= { input, type, pos ->
            findNavController().navigate(
                AddMedFragmentDirections.actionUpdate(args.presId, pos, input, false),
                NavOptions.Builder()
                    .setEnterAnim(2130771996)
                    .setExitAnim(2130771997)
                    .build()
            )
        }

        adapter.onStatusChange= { pos, newID, type ->
            if (type == "ENABLE") {
                // Enabling writes straight to the database off the main thread, while disabling
                // asks for confirmation first.
                lifecycleScope.launch(Dispatchers.IO) {
                    presViewModel.updateMedicineStatus(pos, newID)
                }
            }
            if (type == "DISABLE") {
                ToggleConfirmDialog(R(), "Medicine", DisableMedicineCallback(this, pos)).show()
            }
        }

        // The dialog is kept in a field, and the dismiss listener is attached only after show().
        adapter.onNameClick= { pos, name, type ->
            dialog = MedNameDialog(Q(), RenameMedicineCallback(this, name, pos))
            dialog!!.show()
            dialog?.setOnDismissListener(ListClickHandler(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun C() {
        super.C()
    }

    override fun I() {
        super.I()
    }

    override fun L() {
        super.L()
    }
}
