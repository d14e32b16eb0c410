package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import app.billing.PremiumBilling;
import app.billing.PurchaseCoroutine;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.List;
import java.util.Objects;

/**
 * kind is kept but not read. Each method casts wrapped to the type it needs: a View for
 * onCommitContent, PremiumBilling for onProductDetailsResponse.
 */
public final class ResultHandler implements InputConnectionCompat.OnCommitContentListener, ProductDetailsResponseListener {
    public final int kind;
    public final Object wrapped;

    public ResultHandler(int kind, Object wrapped) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle extras) {
        View view = (View) wrapped;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and above, when the read-permission flag is set, read permission is requested
        // before the content is passed on. A failure aborts the commit and returns false.
        if (sdk >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) content.unwrap();
            // The caller's extras are copied rather than modified, and null becomes a new empty
            // Bundle.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder;
        // API 31 and above use the platform builder, older versions the legacy one.
        if (sdk >= 31) {
            builder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(data, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        // The content counts as committed when the view consumed all of it.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Only a result whose response code is 0 is searched. Any other code logs the debug message and
     * passes it to showMessage. A match sets the static PremiumBilling.tag (the formatted price) and
     * PremiumBilling.INSTANCE (the purchase flow), which every instance shares. If several entries
     * match, the last one wins.
     */
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        PremiumBilling billing = (PremiumBilling) wrapped;
        if (billingResult.getResponseCode() == 0) {
            boolean hasProducts = !list.isEmpty();
            Context context = billing.activity;
            if (hasProducts) {
                for (ProductDetails details : (List<ProductDetails>) list) {
                    if (Objects.equals(details.getProductId(), context.getResources().getString(2131951616))) {
                        billing.billingClient = details;
                        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                        // A null offer throws here, after billingClient has already been set.
                        Objects.requireNonNull(offer);
                        PremiumBilling.tag = offer.getFormattedPrice();
                        PremiumBilling.INSTANCE = new PurchaseCoroutine(billing);
                    }
                }
            } else {
                Log.e("bill", "product list is empty");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Product List is empty", 0).show();
            }
        } else {
            Log.e("bill", "error = " + billingResult.getDebugMessage());
            String message = billingResult.getDebugMessage();
            billing.showMessage(message);
        }
    }
}
