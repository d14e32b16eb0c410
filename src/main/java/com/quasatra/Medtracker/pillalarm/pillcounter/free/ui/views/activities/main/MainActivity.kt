package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import a7.FragmentUtil
import app.dialogs.ExitDialog
import app.mainui.DismissDortaRenAction
import app.mainui.DismissMedInfoWithPresAction
import app.mainui.DismissUpdateMedAction
import app.mainui.EnableMainFlagTask
import app.mainui.LeaveDortaRenAction
import app.mainui.LeaveMedInfoWithPresAction
import app.mainui.LeaveUpdateMedAction
import app.mainui.MainRepository
import app.mainui.NavigationListener
import app.mainui.RefreshNavigationA
import app.mainui.ResetNavigationA
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.ads.v70
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.prescriptions.PrescriptionDataBase
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.dortaren.DortaRenFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.inappfragment.InAppFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medicines.MedicinesFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.medinfowithpres.MedInfoWithPresFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.onboarding.OnBoardingFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.prescriptions.PlansFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.reminders.RemindersFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.updatemedicine.UpdateMedFragment
import app.callbacks.ActivityResultHandler
import app.callbacks.CallbackDispatcher
import id.InAppViewModel
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import md.OnBoardingArgs
import n2.NavController
import n2.NavOptions
import org.koin.android.ext.android.inject
import s7.ActivityMainBinding
import app.billing.BillingResponseListener
import app.billing.PremiumBilling
import app.ui.listeners.AlertDialogs

class MainActivity : AppCompatActivity() {
    var pendingInit: Boolean = true
    companion object {
        var isAppVisible = true
        var adManager: v70? = null
    }

    /**
     * Registered in a property initializer because results must be registered before the activity
     * reaches STARTED. Registering later throws.
     */
    val resultLauncher = registerForActivityResult(e.c_2(), ActivityResultHandler(this))
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    lateinit var binding: ActivityMainBinding

    private val prescriptionDataBase: PrescriptionDataBase by inject()
    private val historyDataBase: HistoryDataBase by inject()
    private val mainRepository: MainRepository by inject()

    /**
     * A no-op callback for places that require a function but have nothing to do.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Only marks the fragment's bundle with showInter=true. The navigation itself is done by the
     * caller.
     */
    fun navigateWithInterstitial(mainActivity: MainActivity, fragment: Fragment) {
        val bundle = Bundle()
        bundle.putBoolean("showInter", true)
        FragmentUtil.sendBundle(bundle, fragment)
    }

    fun updateNavVisibility() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val isSubscribed = sharedPreferences.getBoolean("isSubscribed", false)
        (binding.customNavBar as BottomNavigationView).visibility = View.VISIBLE
        (binding.mainLayout as ConstraintLayout).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Only the first child of the nav host is inspected. With no child fragment this is null
        // and falls through to the else branch.
        val currentFragment =
            navHostFragment?.childFragmentManager?.fragments?.getOrNull(0)

        when (currentFragment) {
            is RemindersFragment -> {
                val exitDialog = ExitDialog(this)
                exitDialog.show()
            }

            is PlansFragment,
            is MedicinesFragment,
            is HistoryFragment -> {
                // Left-slide animations make the jump to reminders look like a back step, although
                // it is a forward navigation.
                navController?.navigate(
                    R.id.remindersFragment,
                    null,
                    NavOptions(
                        false, false, -1, false, false,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        -1, -1
                    )
                )
            }

            is SplashFragment -> {
                // Back on the splash screen ends the whole task and process rather than returning
                // to anything behind it.
                finishAffinity()
                finishAndRemoveTask()
                exitProcess(0)
            }

            is InAppFragment -> {
                // When reached from the splash flow, reminders is the destination rather than
                // popping back to the splash screen.
                if (((currentFragment.viewModel.value as InAppViewModel).isFrom) == "splash") {
                    navController?.navigate(
                        R.id.remindersFragment,
                        null,
                        NavOptions(
                            false, false, -1, false, false,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            -1, -1
                        )
                    )
                } else {
                    navController?.q()
                }
            }

            is OnBoardingFragment -> {
                // From settings, the interstitial flag is set on the fragment before popping back.
                if ((currentFragment.viewModel.value as OnBoardingArgs).isFrom == "settings") {
                    navigateWithInterstitial(this, currentFragment)
                    navController?.p()
                }
                else if (SplashFragment.remoteSettings.inAppStatus.value == "on") {
                    val bundle = Bundle().apply {
                        // Tells the in-app screen it came from the splash flow, so its own back
                        // press goes to reminders.
                        putString("isFrom", "splash")
                    }
                    navController?.navigate(
                        R.id.inAppFragment,
                        bundle,
                        NavOptions(
                            false, false, -1, false, false,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            -1, -1
                        )
                    )
                }
                else{
                    navController?.navigate(
                        R.id.remindersFragment,
                        null,
                        NavOptions(
                            false, false, -1, false, false,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            -1, -1
                        )
                    )
                }
            }

            is GaldeTroFragment -> {
                // Edit screens confirm before leaving. The first action runs on confirm, the
                // second on dismiss.
                AlertDialogs.showConfirmDialog(
                    this,
                    "Are you sure about leaving without saving?",
                    RefreshNavigationA(this, currentFragment),
                    ResetNavigationA
                )
            }

            is MedInfoWithPresFragment -> {
                AlertDialogs.showConfirmDialog(
                    this, "Are you sure about leaving without saving?",
                    LeaveMedInfoWithPresAction(this, currentFragment),
                    DismissMedInfoWithPresAction
                )
            }

            is UpdateMedFragment -> {
                AlertDialogs.showConfirmDialog(
                    this, "Are you sure you want to leave without updating the medicine?",
                    LeaveUpdateMedAction(this, currentFragment),
                    DismissUpdateMedAction
                )
            }

            is DortaRenFragment -> {
                AlertDialogs.showConfirmDialog(
                    this, "Are you sure about leaving without saving?",
                    LeaveDortaRenAction(this, currentFragment),
                    DismissDortaRenAction
                )
            }

            else -> navController?.q()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the theme applies before any view is inflated.
        setTheme(R.style.Theme_QuasaTra)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each required view is looked up by hand. A missing id fails fast with its resource name.
        val customNavBar = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.customNavBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.customNavBar))
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment))
        val mainLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.mainLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mainLayout))
        binding = ActivityMainBinding(view as ConstraintLayout, customNavBar, fragmentContainer, mainLayout)
        setContentView(binding.root as ConstraintLayout)

        //subs
        val premiumBilling = PremiumBilling(this)
        // The purchases listener is attached before build(), and the Play Billing builder throws
        // if pending purchases are not enabled.
        val billingClient = BillingClient.newBuilder(premiumBilling.activity)
            .setListener(premiumBilling.purchasesListener)
            .enablePendingPurchases()
            .build()
        premiumBilling.billingClient = billingClient
        // The connection is asynchronous. Its result arrives through BillingResponseListener, not
        // here.
        billingClient.startConnection(BillingResponseListener(premiumBilling))

        AlertDialogs.showDebugMessage(this, "DebugV1.11")
        adManager = v70(this@MainActivity)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navHostFragment = navHostFragment
        this.navController = navHostFragment.W()
        navController?.let { navController ->
            (binding.customNavBar as BottomNavigationView).apply {
                setOnItemSelectedListener(
                    q2.a_2(navController)
                )
                // Only a weak reference to the nav bar is handed to what gets registered with the
                // controller.
                val weakReference = WeakReference(this)
                navController.b(
                    q2.b_2(weakReference, navController)
                )
            }
        }
        navController?.b(NavigationListener(this))

        (binding.customNavBar as BottomNavigationView).setOnItemSelectedListener(CallbackDispatcher(this))
    }

    override fun onDestroy() {
        super.onDestroy()

        //set preference
        val sharedPreferences: SharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        // Reset on every destroy, before the process is ended below.
        sharedPreferences.edit()
            .putBoolean("isFirstTimeOnResumeCalled", false)
            .apply()

        finishAffinity()
        finishAndRemoveTask()
        exitProcess(0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent counts as false.
        val shouldRestart = intent?.extras?.getBoolean("restartApp", false) ?: false
        if (shouldRestart) {
            // Cleared before the screen is rebuilt.
            RemindersFragment.adLoadedFlag = false
            // Stays null only when there is no navController, and then nothing is navigated.
            val currentDestinationId = navController?.let { it.i()!!.C }

            val navOptions = currentDestinationId?.let {
                // The current destination is its own pop-up target with the inclusive flag set, so
                // it is replaced by a fresh copy instead of being stacked.
                NavOptions(false, false, it, true, false, -1, -1, -1, -1)
            }

            if (currentDestinationId != null) {
                navController?.navigate(
                    currentDestinationId,
                    null,
                    navOptions
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val handler = Handler(Looper.getMainLooper())
        // Runs 500 ms after every resume. Each resume queues another post, and none are removed.
        handler.postDelayed(EnableMainFlagTask(), 500)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Cleared on stop. Nothing in this class sets it back to true.
        isAppVisible = false
    }
}
