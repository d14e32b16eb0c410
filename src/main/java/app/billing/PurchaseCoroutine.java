/*
 * Starts the purchase flow for one product when it is invoked as a no-argument function. It moves
 * the owner's billingClient product into selectedDetails and wraps it in a one-item parameter
 * list. It then hands that list to the owner's BillingClient along with the owner's activity, and
 * each path ends in one log line.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseCoroutine extends Lambda implements Function0 {
    public final PremiumBilling owner;

    @Override
    public final Object invoke() {
        PremiumBilling premiumBilling = this.owner;
        // This is logged before the assignment below, so it shows the previous selection.
        Log.e("bill", "success-product = " + premiumBilling.selectedDetails);
        premiumBilling.selectedDetails = premiumBilling.billingClient;
        String str;
        // When this check is true, no flow is launched and only a fixed message is logged.
        if (new BillingViewModel(premiumBilling).equals(null)) {
            str = "product = product.isInitialized.not()";
        } else {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            ProductDetails selected = premiumBilling.selectedDetails;
            // This throws NullPointerException if billingClient was null when it was copied above.
            Intrinsics.checkNotNull(selected);
            paramsBuilder.setProductDetails(selected);
            List productList = CollectionsKt.listOf(paramsBuilder.build());
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productList).build();
            com.android.billingclient.api.BillingClient client = premiumBilling.billingClientRef;
            // Launches the billing flow for the selected product
            if (client != null) {
                client.launchBillingFlow(premiumBilling.activity, flowParams);
            }
            Log.e("bill", "user Selected = " + premiumBilling.selectedDetails);
            Log.e("bill", "user Selected = " + productList);
            str = "user Selected = " + flowParams;
        }
        Log.e("bill", str);
        return Unit.INSTANCE;
    }

    public PurchaseCoroutine(PremiumBilling owner) {
        super(0);
        this.owner = owner;
    }
}
