/*
 * Purchase listener for PremiumBilling. On response code 0 with a non-null list, any purchase in
 * the PURCHASED state makes it call activatePremium once. Every other update logs the response
 * code and debug message.
 */
package z5;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.billing.PremiumBilling;

/**
 * Purchase updates for PremiumBilling (kind 6): a completed (not pending) purchase makes the user
 * premium; anything else is only logged.
 */
public final class k_2 implements PurchasesUpdatedListener {
    public final int kind;
    public final Object owner;

    public k_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The owner must be a PremiumBilling, or this cast throws on the first update.
        PremiumBilling premiumBilling = (PremiumBilling) this.owner;
        boolean purchased = false;
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // OR-ing the states means one completed purchase among pending ones is enough, and
                // activatePremium still runs only once per update.
                purchased |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
        }
        if (purchased) {
            premiumBilling.activatePremium();
        } else {
            Log.e("bill", "purchase update = " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }
}
