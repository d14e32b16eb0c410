package app.billing;

import org.jetbrains.annotations.NotNull;

import yf.l_2;

public final class BillingViewModel extends l_2 {

    /**
     * The PremiumBilling instance is handed unchanged to the l_2 superclass.
     */
    public BillingViewModel(@NotNull PremiumBilling plugin) {
        super(plugin);
    }
}
