package app.billing;

import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import l4.b_2;

import yf.Intrinsics;

public final class PurchasesListener implements b_2 {
    public final PremiumBilling owner;

    @Override
    public final void a(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (billingResult.a == 0 && true ^ purchases.isEmpty()) {
            PremiumBilling premiumBilling = this.owner;
            premiumBilling.activatePremium();
            Toast.makeText(premiumBilling.activity, "You are premium user already", 0).show();
        }
    }

    public PurchasesListener(PremiumBilling owner) {
        this.owner = owner;
    }
}
