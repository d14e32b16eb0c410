/*
 * Hosts the app's navigation graph and routes the back key. onCreate builds the view binding by
 * hand, starts a billing connection, and wires the bottom bar to the NavController along with the
 * destination and item listeners. onBackPressed looks at the first child fragment of the nav host.
 * From there it shows an exit dialog, returns to reminders, pops the stack, ends the process, or
 * asks for confirmation on editing screens. onNewIntent rebuilds the current screen when asked to
 * restart, and onDestroy ends the whole process. Shared state lives in the companion fields and
 * the "MyPref" preferences file.
 */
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
import app.util.FragmentUtil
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
import app.mainui.LeaveGaldeTroAction
import app.mainui.DismissGaldeTroAction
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
import app.callbacks.ListenerAdapter
import app.callbacks.CallbackDispatcher
import inapp.InAppFragmentArgs
import kotlin.system.exitProcess
import directions.OnBoardingArgs
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import s7.ActivityMainBinding
import app.billing.BillingResponseListener
import app.billing.PremiumBilling
import app.ui.listeners.AlertDialogs

class MainActivity : AppCompatActivity() {
    @JvmField var pendingInit: Boolean = true
    companion object {
        /**
         * Shared by every instance; it is cleared in onStop and nothing in this class sets it back
         * to true.
         */
        @JvmField var isAppVisible = true
        /**
         * Replaced by a new instance built from this activity on each onCreate; because it sits in
         * the companion, it stays reachable after the activity itself is gone.
         */
        @JvmField var adManager: v70? = null
    }

    /**
     * The Activity Result API requires registration before the activity starts, which is why this
     * is a property initializer; the permission result goes to ListenerAdapter.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ListenerAdapter(this))
    /**
     * Both stay null until onCreate finds the nav host, which is why every use goes through safe
     * calls.
     */
    private var navHostFragment: NavHostFragment? = null
    @JvmField var navController: NavController? = null
    lateinit var binding: ActivityMainBinding

    /**
     * Koin resolves these lazily, on first read of each property.
     */
    private val prescriptionDataBase: PrescriptionDataBase by inject()
    private val historyDataBase: HistoryDataBase by inject()
    private val mainRepository: MainRepository by inject()

    /**
     * A no-op singleton, usable wherever a () -> Unit callback is required.
     */
    object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Does not navigate by itself: it only hands a bundle with showInter=true to
     * FragmentUtil.sendResult for the given fragment, and the caller moves the navigation
     * afterwards.
     */
    fun navigateWithInterstitial(mainActivity: MainActivity, fragment: Fragment) {
        val bundle = Bundle()
        bundle.putBoolean("showInter", true)
        FragmentUtil.sendResult(bundle, fragment)
    }

    /**
     * Both the bar and the main layout end up visible on every call.
     */
    fun updateNavVisibility() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val isSubscribed = sharedPreferences.getBoolean("isSubscribed", false)
        binding.customNavBar.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Takes the first child of the nav host; when there is none yet, the value is null and the
        // else branch simply pops the back stack.
        val currentFragment =
            navHostFragment?.childFragmentManager?.fragments?.getOrNull(0)

        when (currentFragment) {
            is RemindersFragment -> {
                ExitDialog(this).show()
            }

            is PlansFragment,
            is MedicinesFragment,
            is HistoryFragment -> {
                // The other tab screens go back to reminders with a slide animation instead of
                // popping, so back from any tab lands on reminders before the exit dialog.
                navController?.navigate(
                    R.id.remindersFragment,
                    null,
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_left)
                        .setExitAnim(R.anim.slide_out_right)
                        .build()
                )
            }

            is SplashFragment -> {
                // finishAffinity closes this task's activities, finishAndRemoveTask drops the task
                // from recents, and exitProcess(0) stops the process.
                finishAffinity()
                finishAndRemoveTask()
                exitProcess(0)
            }

            is InAppFragment -> {
                // An in-app screen opened with isFrom "splash" (the onboarding branch below passes
                // that) goes on to reminders; opened from anywhere else, it just returns to the
                // previous screen.
                if (((currentFragment.navArgs.value as InAppFragmentArgs).isFrom) == "splash") {
                    navController?.navigate(
                        R.id.remindersFragment,
                        null,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_left)
                            .setExitAnim(R.anim.slide_out_right)
                            .build()
                    )
                } else {
                    navController?.popBackStack()
                }
            }

            is OnBoardingFragment -> {
                // From settings, the fragment first receives the showInter result and then the
                // controller navigates up. Otherwise the remote flag decides the path: with
                // splashInAppScreen "on", back opens the in-app screen with isFrom="splash", whose
                // own back press then leads to reminders.
                if ((currentFragment.navArgs.value as OnBoardingArgs).source == "settings") {
                    navigateWithInterstitial(this, currentFragment)
                    navController?.navigateUp()
                }
                else if (SplashFragment.remoteSettings.splashInAppScreen.value == "on") {
                    val bundle = Bundle().apply {
                        putString("isFrom", "splash")
                    }
                    navController?.navigate(
                        R.id.inAppFragment,
                        bundle,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_left)
                            .setExitAnim(R.anim.slide_out_right)
                            .build()
                    )
                }
                else{
                    navController?.navigate(
                        R.id.remindersFragment,
                        null,
                        NavOptions.Builder()
                            .setEnterAnim(R.anim.slide_in_left)
                            .setExitAnim(R.anim.slide_out_right)
                            .build()
                    )
                }
            }

            is GaldeTroFragment -> {
                // Editing screens ask before leaving; the leave action receives both the activity
                // and the fragment, while the dismiss action is a shared singleton.
                AlertDialogs.showConfirmDialog(
                    this,
                    "Are you sure about leaving without saving?",
                    LeaveGaldeTroAction(this, currentFragment),
                    DismissGaldeTroAction.INSTANCE
                )
            }

            is MedInfoWithPresFragment -> {
                AlertDialogs.showConfirmDialog(
                    this, "Are you sure about leaving without saving?",
                    LeaveMedInfoWithPresAction(this, currentFragment),
                    DismissMedInfoWithPresAction.INSTANCE
                )
            }

            is UpdateMedFragment -> {
                AlertDialogs.showConfirmDialog(
                    this, "Are you sure you want to leave without updating the medicine?",
                    LeaveUpdateMedAction(this, currentFragment),
                    DismissUpdateMedAction.INSTANCE
                )
            }

            is DortaRenFragment -> {
                AlertDialogs.showConfirmDialog(
                    this, "Are you sure about leaving without saving?",
                    LeaveDortaRenAction(this, currentFragment),
                    DismissDortaRenAction.INSTANCE
                )
            }

            else -> navController?.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the views are
        // inflated.
        setTheme(R.style.Theme_QuasaTra)
        super.onCreate(savedInstanceState)
        // Inflated without a parent because it becomes the content view; each lookup below throws
        // a NullPointerException naming the missing view id.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val customNavBar = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.customNavBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.customNavBar))
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment))
        val mainLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.mainLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mainLayout))
        // The root is cast to ConstraintLayout, so a layout with a different root type fails here
        // with ClassCastException.
        binding = ActivityMainBinding(view as ConstraintLayout, customNavBar, fragmentContainer, mainLayout)
        setContentView(binding.root)

        //subs
        val premiumBilling = PremiumBilling(this)
        // The client uses the purchase listener and activity owned by premiumBilling. It is stored
        // back on premiumBilling before startConnection, so the client is already reachable there
        // when BillingResponseListener gets the setup result.
        val billingClient = BillingClient.newBuilder(premiumBilling.activity)
            .setListener(premiumBilling.listener)
            .enablePendingPurchases()
            .build()
        premiumBilling.billingClientRef = billingClient
        billingClient.startConnection(BillingResponseListener(premiumBilling))

        AlertDialogs.showDebugMessage(this, "DebugV1.11")
        adManager = v70(this@MainActivity)

        // This works only after setContentView has inflated the container, and the cast throws if
        // the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navHostFragment = navHostFragment
        this.navController = navHostFragment.navController
        navController?.let { navController ->
            binding.customNavBar.apply {
                NavigationUI.setupWithNavController(
                    this, navController
                )
            }
        }
        // NavigationListener is told about every destination change, including the ones made by
        // onBackPressed and onNewIntent.
        navController?.addOnDestinationChangedListener(NavigationListener(this))

        // This replaces the selection listener that setupWithNavController installed, so taps go
        // to CallbackDispatcher, while the checked item still follows destination changes.
        binding.customNavBar.setOnItemSelectedListener(CallbackDispatcher(this))
    }

    override fun onDestroy() {
        super.onDestroy()

        //set preference
        val sharedPreferences: SharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        // Resets the flag so that the next launch reads false.
        sharedPreferences.edit()
            .putBoolean("isFirstTimeOnResumeCalled", false)
            .apply()

        // Because the process is stopped here, every destruction of this activity ends the whole
        // app.
        finishAffinity()
        finishAndRemoveTask()
        exitProcess(0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Missing extras, or a missing key, count as false.
        val shouldRestart = intent?.extras?.getBoolean("restartApp", false) ?: false
        if (shouldRestart) {
            RemindersFragment.adLoadedFlag = false
            // The !! throws if the controller has no current destination.
            val currentDestinationId = navController?.let { it.currentDestination!!.id }

            val navOptions = currentDestinationId?.let {
                // The inclusive popUpTo removes the current entry before the same destination is
                // pushed again. For example, with reminders on top, reminders is popped and a
                // fresh reminders screen is created.
                NavOptions.Builder().setPopUpTo(it, true).build()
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
        // Each resume posts a new EnableMainFlagTask to the main thread, to run 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(EnableMainFlagTask(), 500)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Set false on every stop, including when another activity covers this one.
        isAppVisible = false
    }
}
