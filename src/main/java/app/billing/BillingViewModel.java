/*
 * Kotlin mutable property reference bound to a PremiumBilling, naming its billingClient property
 * and getter signature for reflection.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class BillingViewModel extends MutablePropertyReference0Impl {

    public BillingViewModel(@NotNull PremiumBilling plugin) {
        super(plugin, PremiumBilling.class, "billingClient", "getBillingClient()Lcom/android/billingclient/api/ProductDetails;", 0);
    }
}
