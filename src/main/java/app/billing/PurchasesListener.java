/*
 * Reacts to a purchase query by granting premium when the user already owns something.
 */
package app.billing;

import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesListener implements PurchasesResponseListener {
    public final PremiumBilling owner;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Response code 0 is BillingResponseCode.OK. Any owned purchase counts, whatever its
        // product or state, so one item is enough to grant premium.
        if (billingResult.getResponseCode() == 0 && true ^ purchases.isEmpty()) {
            PremiumBilling premiumBilling = this.owner;
            premiumBilling.activatePremium();
            // This toast comes after activatePremium's own toast and after the MainActivity launch
            // that activatePremium starts.
            Toast.makeText(premiumBilling.activity, "You are premium user already", 0).show();
        }
    }

    public PurchasesListener(PremiumBilling owner) {
        this.owner = owner;
    }
}
