/*
 * Opens the system notification settings page for the app's own package, taken from context, and
 * then dismisses the dialog that fired.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener{



    public final Context context ;

    public NotificationSettingsClickListener(Context context) {
        this.context = context;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {


        Intrinsics.checkNotNullParameter(this.context, "$this_showNotificationPermissionDialog");
        // The action and extra strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // and Settings.EXTRA_APP_PACKAGE, written as literals.
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_A…APP_PACKAGE, packageName)");

        this.context.startActivity(intent);

        // dismiss follows startActivity, so it is skipped if starting the activity throws.
        dialog.dismiss();


    }
}
