/*
 * Runs the splash screen: it fetches remote ad settings, waits for a consent answer through the
 * static consentCallback, may load a native ad and an interstitial, and then shows a Continue
 * button that leads to the intro, purchase or home screen. State is shared through companion
 * fields and through the NativeAdHolder and InterAdState singletons, so helpers built around this
 * fragment (RemoteConfigCallback, LoadTimer, InterAdSuccess, InterAdFailure, DismissDialogAction,
 * RetryAction) can reach it. onViewCreated must run before consentCallback is called, because it
 * installs that callback and initialises AlertDialogs. Continue can be revealed by several routes:
 * a native ad success, two counted load attempts, an offline or purchased state, or refused
 * consent.
 */
package com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.quasatra.Medtracker.pillalarm.pillcounter.free.R
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity
import databinding.FragmentSplashBinding
import app.ads.InterAdState
import ads.NativeAdHolder
import app.ads.RemoteAdConfig
import app.ads.UmpConsentManager
import navigation.NavToHome
import navigation.NavToIntro
import navigation.NavToPurchase
import navigation.InterAdSuccess
import navigation.InterAdFailure
import navigation.DismissDialogAction
import navigation.LoadTimer
import navigation.RemoteConfigCallback
import remote.RemoteConfigHelper
import app.ui.listeners.AlertDialogs
import app.ui.listeners.ViewUtils
import androidx.navigation.fragment.NavHostFragment

class SplashFragment : Fragment() {

    /**
     * Set in onCreateView; the binding getter throws NullPointerException if it is read while this
     * is still null.
     */
    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!
    /**
     * Counts ad paths that finished without showing Continue themselves: a failed or disabled
     * native ad and a disabled interstitial each add one. checkLoadAttempts compares the count
     * against 2.
     */
    var loadAttempts: Int = 0
    /**
     * Started with 10000 ms inside the consent callback and cancelled on every path that shows
     * Continue, and again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    var consentManager: UmpConsentManager? = null
    /**
     * True between onResume and onPause; the consent callback only starts ad loads while this is
     * true. It starts as true, so a callback that arrives before the first onResume still loads
     * ads.
     */
    private var resumed: Boolean = true

    // ---------------- LIFECYCLE ----------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared ad holders so that a new splash does not rebind an ad left by an
        // earlier instance; onResume checks nativeAd.
        NativeAdHolder.nativeAd = null
        InterAdState.interstitialAd = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed only when it is showing and has a window, so pausing never
        // dismisses a dialog that was never attached.
        resumed = false
        AlertDialogs.getDialog()
        if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
            AlertDialogs.getDialog().dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        Log.e("cameraIssueBlack", "onResume ")
        // When NativeAdHolder.nativeLoaded is set, the flag is cleared so the reload happens once,
        // the old ad view is removed and a fresh load starts behind the shimmer. Otherwise an ad
        // that is already held is bound again.
        if (NativeAdHolder.nativeLoaded) {
            NativeAdHolder.nativeLoaded = false
            binding.adFrameLayoutSplash.removeAllViews()
            binding.shimmerLayoutSplash.visibility = View.VISIBLE
            binding.shimmerLayoutSplash.startShimmer()
            loadNativeAd()
        } else if (NativeAdHolder.nativeAd != null) {
            // A new NativeAdView is inflated on each resume, and the frame is emptied before
            // addView, so the frame ends up holding a single child.
            val adViewSplash: NativeAdView = layoutInflater.inflate(
                R.layout.google_native,
                null
            ) as NativeAdView
            // The held ad is shown only while the remote splashNativeAd setting is "on"; for any
            // other value the frame is left untouched.
            if (remoteSettings.splashNativeAd.value == "on") {
                binding.splashAdConstraint.visibility = View.VISIBLE
                binding.adFrameLayoutSplash.visibility = View.VISIBLE
                binding.shimmerLayoutSplash.visibility = View.GONE
                Log.e("nativeSplash", "successListener")
                NativeAdHolder.bind(NativeAdHolder.nativeAd!!, adViewSplash)
                binding.adFrameLayoutSplash.removeAllViews()
                binding.adFrameLayoutSplash.addView(adViewSplash)
            } else {
                Log.e("native", "Splash Native Not ON")
            }
        }
    }

    // ---------------- FIREBASE INIT ----------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The helper is stored in the companion so that RetryAction can fetch the config again
        // later without this method.
        val remoteTopic = resources.getString(R.string.remote_topic)
        remoteConfigHelper = RemoteConfigHelper(remoteTopic)
        consentManager =
            UmpConsentManager(requireActivity())
        val animation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_in_left)
        binding.splashIcon.startAnimation(animation)
        bindClickListeners()
        AlertDialogs.init(layoutInflater, requireActivity())
        // The 10 s timer starts only once a consent answer arrives. With consent, the shimmer
        // appears and loadNativeAd runs. If the device is online, the installer is valid and
        // nothing has been purchased, the interstitial branch below either loads an interstitial
        // or counts an attempt. Without consent, the ad views are hidden and Continue is shown at
        // once.
        consentCallback = { isConsentEnable ->
            isUserConsent = isConsentEnable
            countDownTimer = LoadTimer(this, 10000).start()
            Log.e("consent", "isUserConsent = $isUserConsent")
            if (isConsentEnable) {
                binding.splashAdConstraint.visibility = View.VISIBLE
                binding.shimmerLayoutSplash.visibility = View.VISIBLE
                binding.shimmerLayoutSplash.startShimmer()
                if (resumed) {
                    loadNativeAd()
                    // Set before the interstitial branch; the branch where splashInterAd is off
                    // resets it to false.
                    InterAdState.interAdShown = true
                    if (resumed) {
                        if (AlertDialogs.isNetworkAvailable(requireActivity()) && AlertDialogs.isInstallerValid(
                                requireActivity()
                            )
                        ) {
                            if (!requireActivity().getSharedPreferences(
                                    "pref",
                                    Context.MODE_PRIVATE
                                ).getBoolean("purchase", false)
                            ) {
                                // With splashInterAd "on", the dialog is shown with splashAdState
                                // and the interstitial result goes to InterAdSuccess or
                                // InterAdFailure. With any other value, the missing interstitial
                                // counts as one finished attempt.
                                if (remoteSettings.splashInterAd.value == "on") {
                                    AlertDialogs.showDialog(
                                        splashAdState,
                                        DismissDialogAction(this)
                                    )
                                    InterAdState.InterAdController.loadInterAd(
                                        requireActivity(),
                                        remoteSettings.splashInterId.value,
                                        InterAdSuccess(this),
                                        InterAdFailure(this)
                                    )
                                } else {
                                    // Example: the native ad fails (loadAttempts 1) and the
                                    // interstitial is off (loadAttempts 2), so checkLoadAttempts
                                    // cancels the timer and shows Continue.
                                    loadAttempts++
                                    InterAdState.interAdShown = false
                                    if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
                                        AlertDialogs.getDialog().dismiss()
                                    }
                                    checkLoadAttempts()
                                }
                            } else {
                                // For a purchased user, only a leftover dialog is closed;
                                // loadNativeAd has already shown Continue on its purchased branch.
                                if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
                                    AlertDialogs.getDialog().dismiss()
                                }
                            }
                        } else {
                            // When offline or the installer check fails, only the dialog is
                            // handled here; loadNativeAd's else branch has already shown Continue.
                            if (AlertDialogs.getDialog().isShowing && AlertDialogs.getDialog().window != null) {
                                AlertDialogs.getDialog().dismiss()
                            }
                        }
                    }
                }
            } else {
                hideAdViews()
                showContinueButton()
            }
        }
        // Without a network, the remote fetch is skipped entirely, and the user gets Continue with
        // no ads and no consent step.
        if (AlertDialogs.isNetworkAvailable(requireContext())) {
            remoteConfigHelper?.fetchRemoteConfig(requireContext(), RemoteConfigCallback(this))
        } else {
            Log.e("RemoteConfigNew*", "RemoteFailNoInternet")
            hideAdViews()
            showContinueButton()
        }
        bindClickListeners()
    }

    /**
     * Hides all three ad containers together so that no shimmer or empty ad frame stays on screen.
     */
    fun hideAdViews() {
        ViewUtils.hide(binding.adFrameLayoutSplash)
        ViewUtils.hide(binding.splashAdConstraint)
        ViewUtils.hide(binding.shimmerLayoutSplash)
    }

    // ---------------- NATIVE AD ----------------

    fun loadNativeAd() {
        // Loads the native ad only when the device is online, the installer is valid, the user has
        // not purchased and splashNativeAd is "on". A failure or a disabled ad adds to
        // loadAttempts, while the offline and purchased paths show Continue at once.
        Log.e("nativeSplash", "In Load native top")
        if (AlertDialogs.isNetworkAvailable(requireActivity()) && AlertDialogs.isInstallerValid(
                requireContext()
            )
        ) {
            if (!requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE)
                    .getBoolean("purchase", false)
            ) {
                Log.e("nativeSplash", "verify installer check")
                val adViewSplash: NativeAdView = layoutInflater.inflate(
                    R.layout.google_native,
                    null
                ) as NativeAdView
                // The view is inflated before the load so the success lambda can bind into it.
                // Success binds the ad and, 3000 ms later, cancels the timer and shows Continue,
                // whatever loadAttempts holds.
                if (remoteSettings.splashNativeAd.value == "on") {
                    NativeAdHolder.loadNativeAd(
                        activity = requireActivity(),
                        nativeAdId = remoteSettings.splashNativeId.value,
                        onSuccess = {
                            Log.e("nativeSplash", "successlistener")
                            NativeAdHolder.bind(NativeAdHolder.nativeAd!!, adViewSplash)
                            binding.adFrameLayoutSplash.removeAllViews()
                            binding.adFrameLayoutSplash.addView(adViewSplash)
                            Handler().postDelayed({
                                countDownTimer?.cancel()
                                showContinueButton()
                            }, 3000)
                        },
                        onFail = {
                            Log.e("nativeSplash", "fail listener")
                            loadAttempts++
                            checkLoadAttempts()
                            hideAdViews()
                        },
                        shimmerFrameLayout = binding.shimmerLayoutSplash
                    )
                } else {
                    // With the native ad off, this counts as one finished attempt, just like a
                    // load failure.
                    Log.e("nativeSplash", "else value not admob")
                    loadAttempts++
                    checkLoadAttempts()
                    hideAdViews()
                }
            } else {
                // The user has purchased, so the three logs record why no ad is loaded before
                // Continue is shown and the timer is stopped.
                Log.e("nativeSplash", "else verify installer")
                Log.e(
                    "nativeSplash",
                    "network available = ${AlertDialogs.isNetworkAvailable(requireActivity())}"
                )
                Log.e(
                    "nativeSplash",
                    "verify installer = ${AlertDialogs.isInstallerValid(requireActivity())}"
                )
                Log.e(
                    "nativeSplash",
                    "purchased = ${
                        requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE)
                            .getBoolean("purchase", false)
                    }"
                )
                hideAdViews()
                countDownTimer?.cancel()
                showContinueButton()
            }
        } else {
            // The device is offline or the installer check failed; this branch logs the same
            // diagnostics and skips straight to Continue.
            Log.e("nativeSplash", "else verify installer")
            Log.e(
                "nativeSplash",
                "network available = ${AlertDialogs.isNetworkAvailable(requireActivity())}"
            )
            Log.e(
                "nativeSplash",
                "verify installer = ${AlertDialogs.isInstallerValid(requireActivity())}"
            )
            Log.e(
                "nativeSplash",
                "purchased = ${
                    requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE)
                        .getBoolean("purchase", false)
                }"
            )
            hideAdViews()
            countDownTimer?.cancel()
            showContinueButton()
        }
    }

    // ---------------- UI SETUP ----------------

    fun bindClickListeners() {
        binding.exitText.setOnClickListener {
            // finishAffinity closes this activity and every activity below it in the same task.
            requireActivity().finishAffinity()
        }
        binding.continueBt.setOnClickListener {
            MainActivity.adManager?.h("2_splash_continue")
            // With consent given, no purchase and splashInterAd "on", the dialog is shown for 1000
            // ms before navigating. In every other case navigation happens at once.
            if (isUserConsent) {
                if (!requireActivity().getSharedPreferences(
                        "pref",
                        Context.MODE_PRIVATE
                    ).getBoolean(
                        "purchase",
                        false
                    ) && remoteSettings.splashInterAd.value == "on"
                ) {
                    AlertDialogs.getDialog().show()
                    Handler().postDelayed({
                        AlertDialogs.getDialog().dismiss()
                        navigateNext(this)
                    }, 1000)
                } else {
                    navigateNext(this)
                }
            } else {
                navigateNext(this)
            }
        }
    }

    fun showContinueButton() {
        // Swaps the loading animation for the Continue button; this is the single place where
        // Continue becomes visible.
        ViewUtils.invisible(binding.loadingAnim)
        ViewUtils.show(binding.continueBt)
    }

    // The continue button appears once two ad load attempts have finished.
    fun checkLoadAttempts() {
        // Equality means only the second counted attempt reveals Continue; an earlier count of 1
        // waits for the other ad path.
        if (loadAttempts == 2) {
            countDownTimer?.cancel()
            showContinueButton()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Neither the load timer nor the static consent callback may reach a destroyed splash.
        countDownTimer?.cancel()
        consentCallback = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    // Fetches the remote config again for the given splash screen.
    class RetryAction(private val fragment: SplashFragment) : () -> Unit {
        /**
         * Does nothing if remoteConfigHelper was never set, and requireContext throws if the
         * fragment is no longer attached.
         */
        override fun invoke() {
            remoteConfigHelper?.fetchRemoteConfig(fragment.requireContext(), RemoteConfigCallback(fragment))
        }
    }

    // ---------------- COMPANION ----------------

    companion object {
        /**
         * Companion fields live for the whole process, so they outlive any one splash instance and
         * are reachable from the helper classes.
         */
        private var remoteConfigHelper: RemoteConfigHelper? = null
        @JvmField
        var isUserConsent: Boolean = false
        /**
         * Set to a lambda in onViewCreated and cleared in onDestroy.
         */
        @JvmField
        var consentCallback: ((Boolean) -> Unit)? = null
        /**
         * Holds the remote ad switches and IDs read as .value strings compared with "on".
         */
        @JvmField
        var remoteSettings = RemoteAdConfig(0)
        /**
         * Passed to AlertDialogs.showDialog when the splash interstitial is loaded.
         */
        @JvmField
        var splashAdState: String = ""

        // ---------------- NAVIGATION ----------------

        @JvmStatic
        fun navigateNext(fragment: SplashFragment) {
            // A second tap on Continue, or its delayed call, finds the splash already left.
            if (NavHostFragment.findNavController(fragment).currentDestination?.id != R.id.splashFragment) return
            // Destinations are chosen in this order. The intro is used when howToUse is "on" and
            // firstTime is unset or true. Otherwise the purchase screen is used when
            // splashInAppScreen is "on" and nothing is purchased, and otherwise home. Example:
            // with howToUse "on", firstTime true and splashInAppScreen "on", the user goes to the
            // intro, not the purchase screen.
            if (remoteSettings.howToUse.value == "on" && fragment.requireContext().getSharedPreferences(
                    "pref",
                    Context.MODE_PRIVATE
                ).getBoolean("firstTime", true)
            ) {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        NavToIntro("splash"),
                        NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build()
                    )
            } else if (remoteSettings.splashInAppScreen.value == "on" && !fragment.requireContext().getSharedPreferences(
                    "pref",
                    Context.MODE_PRIVATE
                ).getBoolean("purchase", false)
            ) {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        NavToPurchase(),
                        NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build()
                    )
            } else {
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        NavToHome(false),
                        NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).build()
                    )
            }
        }
    }
}
