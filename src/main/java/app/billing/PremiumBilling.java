/*
 * Keeps one activity's billing state and turns a known purchase into a stored premium flag. Other
 * classes read and write the product and client fields, then call activatePremium, which saves the
 * flag and restarts the main screen.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.activities.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import z5.k_2;

public final class PremiumBilling {

    public static PurchaseCoroutine INSTANCE;
    public static String tag;
    /**
     * Despite its name this holds product details, and PurchaseCoroutine copies it into
     * selectedDetails before it launches a purchase.
     */
    public ProductDetails billingClient;
    public BillingClient billingClientRef;
    public ProductDetails selectedDetails;
    public final Activity activity;
    public final k_2 listener;

    public final void activatePremium() {
        Activity activity = this.activity;
        Toast.makeText(activity, "Congratulations, You are premium member now", 0).show();
        Intrinsics.checkNotNullParameter(activity, "context");
        // The flag is kept in the private "pref" store under the key "purchase". apply() writes it
        // to disk in the background, so the relaunch below does not wait for that write.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ef, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("purchase", true);
        editor.apply();
        activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class).putExtra("restartApp", true));
    }

    public PremiumBilling(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = new k_2(6, this);
    }

    public final void showMessage(String msg) {
        String str = null;
        // Null and empty messages are not shown, so str stays null and the error is logged
        // instead.
        if (!(msg == null || msg.length() == 0)) {
            Toast.makeText(this.activity, msg, 0).show();
            str = msg;
        }
        if (str == null) {
            Log.e("purchase", "error msg is empty");
        }
    }
}
