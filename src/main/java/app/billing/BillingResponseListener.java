package app.billing;

import a7.r_2;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;

import app.callbacks.o;

import java.util.ArrayList;
import java.util.HashSet;

import l4.l_2;
import l4.m_2;

import org.jetbrains.annotations.NotNull;

import yf.j_2;

/**
 * BillingResponseListener is a class that receives billing response callbacks from Google Play.
 */
public final class BillingResponseListener implements l4.a_2 {

    @NotNull
    public final PremiumBilling activity;

    /**
     * Called when the billing setup has finished.
     *
     * @param billingResult the billing result of the setup
     */
    @Override
    public void a(@NotNull c_2 billingResult) {
        // A response code of 0 is Play Billing's OK. Any other code skips both queries and only
        // shows the result's message.
        if (billingResult.a == 0) {
            Log.e("bill", "success");

            e_2.a_2 queryProductDetailsParams = new e_2.a_2();

            e_2.b_2[] products = new e_2.b_2[1];
            e_2.b_2.a_2 productBuilder = new e_2.b_2.a_2();
            // product id string resource
            String productId = productBuilder.a = activity.context.getResources().getString(2131951616);
            productBuilder.b = "inapp";
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            products[0] = new e_2.b_2(productBuilder);
            ArrayList productList = k7.a_2.e(products);
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet<>();
            for (e_2.b_2 product : (ArrayList<e_2.b_2>) productList) {
                // "play_pass_subs" products are left out of the type check. More than one other
                // type is rejected.
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            queryProductDetailsParams.a = g4_2.w(productList);

            e_2 queryProductDetailsParams2 = new e_2(queryProductDetailsParams);

            // With no client reference, the product query is skipped silently, with no listener
            // callback.
            a_2 productClient = activity.billingClientRef;
            if (productClient != null) {
                o productsListener = new o(7, activity);
                c_2 result;
                ArrayList emptyList;
                // A client that is not ready still calls the listener, with a result and an empty
                // list. The branches below do the same when the feature is unsupported or R
                // returns null.
                if (!productClient.N()) {
                    ob0 logger = productClient.x;
                    result = f.j;
                    logger.h(r_2.w(2, 7, result));
                    emptyList = new ArrayList<>();
                    productsListener.b(result, emptyList);
                } else if (!productClient.H) {
                    u_2.e("BillingClient", "Querying product details is not supported.");
                    ob0 logger = productClient.x;
                    result = f.o;
                    logger.h(r_2.w(20, 7, result));
                    emptyList = new ArrayList<>();
                    productsListener.b(result, emptyList);
                } else if (productClient.R(new l_2(productClient, queryProductDetailsParams2, productsListener), 30000L,
                        new m_2(productClient, 0, productsListener), productClient.O()) == null) {
                    // R was given a 30000 ms (30 s) timeout. A null return means the listener is
                    // answered here with P()'s result.
                    result = productClient.P();
                    productClient.x.h(r_2.w(25, 7, result));
                    emptyList = new ArrayList<>();
                    productsListener.b(result, emptyList);
                }
            }

            PremiumBilling premiumBilling = this.activity;
            a_2 billingClient;

            billingClient = premiumBilling.billingClientRef;

            // isReady is null without a client. Unboxing it in the if below would then throw, so a
            // client must exist at this point.
            Boolean isReady = billingClient != null ? Boolean.valueOf(billingClient.N()) : null;
            j_2.c(isReady);

            if (isReady) {
                billingClient = premiumBilling.billingClientRef;

                if (billingClient != null) {
                    PurchasesListener listener = new PurchasesListener(premiumBilling);

                    // Readiness is checked again on the same reference before querying purchases.
                    if (!billingClient.N()) {
                        billingClient.x.h(r_2.w(2, 9, f.j));
                        listener.a(f.j, com.google.android.gms.internal.play_billing.b_2.v);

                        return;
                    }
                    if (TextUtils.isEmpty("inapp")) {
                        u_2.e("BillingClient", "Please provide a valid product type.");
                        billingClient.x.h(r_2.w(50, 9, f.e));
                        listener.a(f.e, com.google.android.gms.internal.play_billing.b_2.v);

                        return;
                    }

                    // A non-null return hands the outcome to the listener passed in, so nothing
                    // more is done here.
                    if (billingClient.R(new l4.u_2(billingClient, "inapp", listener), 30000L,
                            new l4.r_2(billingClient, 0, listener), billingClient.O()) != null) {
                        return;
                    }

                    c_2 result = billingClient.P();
                    billingClient.x.h(r_2.w(25, 9, result));
                    listener.a(result, com.google.android.gms.internal.play_billing.b_2.v);
                }
            }
        } else {
            // On failure, the result's message is passed straight to the activity for display.
            String message = billingResult.b;

            activity.showMessage(message);
        }
    }


    @Override
    public void b() {
        // A disconnect is only logged. Nothing here reconnects the client.
        Log.d("InApp Activity", "onBillingServiceDisconnected");
    }

    public BillingResponseListener(@NotNull PremiumBilling plugin) {
        this.activity = plugin;
    }
}
