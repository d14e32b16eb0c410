/*
 * Reacts to the billing client's setup result for a PremiumBilling. On a zero response code it
 * builds a query for one in-app product, whose id comes from a string resource, and sends it with
 * a ResultHandler as the callback. Then, if the client reports ready, it requests existing in-app
 * purchases through a PurchasesListener. Both steps read the PremiumBilling's billingClientRef,
 * which must be set before setup finishes. A failed setup shows the debug message instead, and a
 * disconnection is only logged.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.callbacks.ResultHandler;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * BillingResponseListener is a class that receives billing response callbacks from Google Play.
 */
public final class BillingResponseListener implements BillingClientStateListener {

    /**
     * The PremiumBilling that owns the billing client and shows messages; its own activity field
     * supplies the resources.
     */
    @NotNull
    public final PremiumBilling activity;

    /**
     * Called when the billing setup has finished.
     *
     * @param billingResult the billing result of the setup
     */
    @Override
    public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
        // Only a zero response code goes on to the queries; any other code falls to the else
        // branch.
        if (billingResult.getResponseCode() == 0) {
            Log.e("bill", "success");

            QueryProductDetailsParams.Builder queryProductDetailsParams = QueryProductDetailsParams.newBuilder();

            QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[1];
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            // product id string resource
            String productId = activity.activity.getResources().getString(2131951616);
            productBuilder.setProductId(productId).setProductType("inapp");
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            products[0] = productBuilder.build();
            ArrayList productList = CollectionsKt.arrayListOf(products);
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            queryProductDetailsParams.setProductList(productList);

            QueryProductDetailsParams queryProductDetailsParams2 = queryProductDetailsParams.build();

            // With no client, the product query is skipped without notice.
            BillingClient productClient = activity.billingClientRef;
            if (productClient != null) {
                ResultHandler productsListener = new ResultHandler(7, activity);
                productClient.queryProductDetailsAsync(queryProductDetailsParams2, productsListener);
            }

            PremiumBilling premiumBilling = this.activity;
            BillingClient billingClient;

            billingClient = premiumBilling.billingClientRef;

            // A null client yields null here and checkNotNull then throws, so reaching this point
            // without a client fails.
            Boolean isReady = billingClient != null ? Boolean.valueOf(billingClient.isReady()) : null;
            Intrinsics.checkNotNull(isReady);

            // Purchases are queried only when the client is ready, while the product query above
            // is sent whether or not it is ready.
            if (isReady) {
                billingClient = premiumBilling.billingClientRef;

                if (billingClient != null) {
                    PurchasesListener listener = new PurchasesListener(premiumBilling);

                    billingClient.queryPurchasesAsync("inapp", listener);
                }
            }
        } else {
            String message = billingResult.getDebugMessage();

            activity.showMessage(message);
        }
    }


    @Override
    public void onBillingServiceDisconnected() {
        // No reconnect is attempted here.
        Log.d("InApp Activity", "onBillingServiceDisconnected");
    }

    public BillingResponseListener(@NotNull PremiumBilling plugin) {
        this.activity = plugin;
    }
}
