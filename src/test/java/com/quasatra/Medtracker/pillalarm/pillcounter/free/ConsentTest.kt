package com.quasatra.Medtracker.pillalarm.pillcounter.free

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import app.ads.UmpConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** Consent: the UMP status, and for status 3 the decision read from the stored TCF string. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest : AppTest() {
    @After
    fun reset() {
        SplashFragment.isUserConsent = false
        SplashFragment.consentCallback = null
    }

    @Test
    fun theSplashAsksForConsentAndGoesOnWhenUmpSaysItIsNotRequired() {
        SplashFragment.isUserConsent = false
        start()
        assertTrue(SplashFragment.isUserConsent)
        assertEquals(View.VISIBLE, view<View>(R.id.continueBt).visibility)
    }

    /** A TCF core string (v1 or v2) with the given purpose and vendor consents, Base64url as the format has it. */
    private fun tcString(version: Int, purposes: Set<Int>, vendors: Set<Int>): String {
        val bits = StringBuilder()
        fun put(value: Int, n: Int) = repeat(n) { bits.append(value shr (n - 1 - it) and 1) }
        fun flags(set: Set<Int>, n: Int) = (1..n).forEach { bits.append(if (it in set) 1 else 0) }
        put(version, 6); put(0, 36 + 36 + 12 + 12 + 6 + 12 + 12) // created .. vendor list version
        if (version == 2) { put(2, 6); put(0, 2 + 12) } // policy version, service specific, stacks, special features
        flags(purposes, 24)
        if (version == 2) put(0, 24 + 1 + 12) // legitimate interests, purpose one treatment, publisher country
        val max = vendors.maxOrNull() ?: 0
        put(max, 16); put(0, 1); flags(vendors, max) // vendor consents as a bit field
        if (version == 2) put(0, 16 + 1 + 12) // no legitimate-interest vendors, no publisher restrictions
        while (bits.length % 8 != 0) bits.append(0)
        val bytes = ByteArray(bits.length / 8) { bits.substring(it * 8, it * 8 + 8).toInt(2).toByte() }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    private fun decision(activity: Activity, status: Int, tcString: String?): Boolean? {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("IABTCF_TCString", tcString).commit()
        var result: Boolean? = null
        SplashFragment.consentCallback = { result = it }
        val manager = UmpConsentManager(this.activity)
        manager.consentInformation = object : ConsentInformation {
            override fun getConsentStatus() = status
            override fun isConsentFormAvailable() = false
            override fun requestConsentInfoUpdate(
                activity: Activity, params: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
            ) {}
        }
        manager.handleConsentStatus()
        return result
    }

    @Test
    fun consentIsRefusedOnlyWhenTheStoredStringHasNoPurposeAndNoVendor() {
        start()
        assertEquals(true, decision(activity, 3, tcString(1, setOf(1, 3), setOf(2))))
        assertEquals(false, decision(activity, 3, tcString(1, emptySet(), emptySet())))
        assertEquals(true, decision(activity, 3, tcString(2, setOf(1), emptySet())))
        assertEquals(true, decision(activity, 3, tcString(2, emptySet(), setOf(5))))
        assertEquals(false, decision(activity, 3, tcString(2, emptySet(), emptySet())))
        // Obtained, but no string stored or one that can't be read: no consent is proven.
        assertEquals(false, decision(activity, 3, null))
        assertEquals(false, decision(activity, 3, ""))
        // Status 1 (not required) is consent; 2 (required, form pending) gives no answer yet.
        assertEquals(true, decision(activity, 1, null))
        assertEquals(null, decision(activity, 2, null))
    }
}
