package app.billing;

import a7.r_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import l4.p_2;
import l4.q_2;
import l4.t;

import nf.Unit;

import yf.Intrinsics;
import yf.Lambda;

import xf.Function0;

public final class PurchaseCoroutine extends Lambda implements Function0 {
    public final PremiumBilling owner;

    @Override
    public final Object invoke() {
        PremiumBilling premiumBilling = this.owner;
        Log.e("bill", "success-product = " + premiumBilling.selectedDetails);
        premiumBilling.selectedDetails = premiumBilling.billingClient;
        String str;
        if (new BillingViewModel(premiumBilling).equals(null)) {
            str = "product = product.isInitialized.not()";
        } else {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
            ProductDetails selected = premiumBilling.selectedDetails;
            Intrinsics.checkNotNull(selected);
            paramsBuilder.a = selected;
            if (selected.a() != null) {
                selected.a().getClass();
                paramsBuilder.b = selected.a().b;
            }
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            List productList = k7.a_2.D(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
            ArrayList arrayList = new ArrayList<>(productList);
            boolean hasProducts = !arrayList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams) arrayList.get(0);
            for (int index = 0; index < arrayList.size(); index++) {
                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) arrayList.get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    ProductDetails details = params.a;
                    if (!details.d.equals(firstProduct.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstProduct.a.b.optString("packageName");
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) it.next();
                if (!firstProduct.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.a = hasProducts && !((BillingFlowParams.ProductDetailsParams) arrayList.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            int hasOldPurchase = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
            updateParams.a = null;
            updateParams.c = 0;
            updateParams.d = 0;
            updateParams.b = null;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = g4_2.w(arrayList);
            com.android.billingclient.api.a_2 client = premiumBilling.billingClientRef;
            // Launches the billing flow for the selected product
            launch: {
                if (client != null) {
                    boolean ready = client.N();
                    Handler handler = client.u;
                    ob0 logger;
                    BillingResult result;
                    e3_2 logEntry;
                    if (!ready) {
                        logger = client.x;
                        result = f.j;
                        logEntry = r_2.w(2, 2, result);
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        g4_2 productParamsList = flowParams.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator paramsIterator = productParamsList.iterator();
                        BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext()
                                ? paramsIterator.next() : null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        ProductDetails productDetails = firstParams.a;
                        String productId = productDetails.c;
                        String productType = productDetails.d;
                        boolean isSubscription = productType.equals("subs");
                        int reason = 9;
                        if (isSubscription && !client.A) {
                            u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            logger = client.x;
                            result = f.l;
                            logEntry = r_2.w(reason, 2, result);
                        } else {
                            BillingFlowParams.SubscriptionUpdateParams currentUpdateParams;
                            int hasExtraParams;
                            if (flowParams.b == null && flowParams.c == null && (currentUpdateParams = flowParams.d).b == null
                                    && currentUpdateParams.c == 0 && currentUpdateParams.d == 0 && !flowParams.a && !flowParams.g) {
                                hasExtraParams = 0;
                            } else {
                                hasExtraParams = 1;
                            }
                            if (hasExtraParams != 0 && !client.C) {
                                u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                logger = client.x;
                                result = f.f;
                                reason = 18;
                                logEntry = r_2.w(reason, 2, result);
                            } else if (skuDetailsList.size() > 1 && !client.G) {
                                u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                logger = client.x;
                                result = f.m;
                                reason = 19;
                                logEntry = r_2.w(reason, 2, result);
                            } else if (productParamsList.isEmpty() || client.H) {
                                boolean extraParamsSupported = client.C;
                                Activity activity = premiumBilling.activity;
                                int failureReason;
                                failure: {
                                    Callable callable;
                                    if (extraParamsSupported) {
                                        boolean pendingPurchasesEnabled = client.D;
                                        boolean alternativeBillingEnabled = client.K;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", client.t);
                                        BillingFlowParams.SubscriptionUpdateParams subscriptionParams = flowParams.d;
                                        int replacementMode = subscriptionParams.d;
                                        if (replacementMode != 0) {
                                            bundle.putInt("prorationMode", replacementMode);
                                        } else {
                                            int prorationMode = subscriptionParams.c;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("accountId", flowParams.b);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.c);
                                        }
                                        if (flowParams.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.d.b)) {
                                            bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        if (pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuTokenIterator = skuDetailsList.iterator();
                                            if (skuTokenIterator.hasNext()) {
                                                ((SkuDetails) skuTokenIterator.next()).getClass();
                                                throw null;
                                            }
                                            if (!skuTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            for (int index = 0; index < productParamsList.size(); index++) {
                                                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                                                ProductDetails itemDetails = params.a;
                                                if (!itemDetails.f.isEmpty()) {
                                                    detailsTokens.add(itemDetails.f);
                                                }
                                                offerTokens.add(params.b);
                                                String serializedDocId = itemDetails.g;
                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                    serializedDocIds.add(serializedDocId);
                                                }
                                                if (index > 0) {
                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.c);
                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.d);
                                                }
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.E) {
                                            logger = client.x;
                                            result = f.n;
                                            failureReason = 21;
                                            break failure;
                                        }
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        ProductDetails purchasedDetails = firstParams.a;
                                        int hasPackageName;
                                        if (!TextUtils.isEmpty(purchasedDetails.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", purchasedDetails.b.optString("packageName"));
                                            hasPackageName = 1;
                                        } else {
                                            hasPackageName = 0;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        Intent intent = activity.getIntent();
                                        if (intent == null) {
                                            u_2.e("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle.putString("proxyPackageVersion", client.w.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException unused) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        int apiVersion = client.H && !productParamsList.isEmpty() ? 17
                                                : client.F && hasPackageName != 0 ? 15 : client.D ? 9 : 6;
                                        callable = new p_2(client, apiVersion, productId, productType, flowParams, bundle);
                                    } else {
                                        callable = new q_2(client, productId, productType, 0);
                                    }
                                    Future future = client.R(callable, 5000L, null, handler);
                                    Exception timeoutException;
                                    timedOut: {
                                        try {
                                            try {
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = u_2.a(response, "BillingClient");
                                                String debugMessage = u_2.c(response, "BillingClient");
                                                if (responseCode != 0) {
                                                    u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResult errorResult = new BillingResult();
                                                    errorResult.a = responseCode;
                                                    errorResult.b = debugMessage;
                                                    client.x.h(r_2.w(3, 2, errorResult));
                                                    if (Thread.interrupted()) {
                                                        break launch;
                                                    }
                                                    handler.post(new t(client, 0, errorResult));
                                                    break launch;
                                                }
                                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                activity.startActivity(buyIntent);
                                            } catch (TimeoutException e) {
                                                timeoutException = e;
                                                break timedOut;
                                            } catch (CancellationException e) {
                                                timeoutException = e;
                                                break timedOut;
                                            }
                                        } catch (Exception e) {
                                            u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            logger = client.x;
                                            result = f.j;
                                            failureReason = 5;
                                            break failure;
                                        }
                                        BillingResult okResult = f.a;
                                        break launch;
                                    }
                                    u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                    logger = client.x;
                                    result = f.k;
                                    failureReason = 4;
                                }
                                logEntry = r_2.w(failureReason, 2, result);
                            } else {
                                u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                logger = client.x;
                                result = f.o;
                                reason = 20;
                                logEntry = r_2.w(reason, 2, result);
                            }
                        }
                    }
                    logger.h(logEntry);
                    if (!Thread.interrupted()) {
                        handler.post(new t(client, 0, result));
                    }
                }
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
