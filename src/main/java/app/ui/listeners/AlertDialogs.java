package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.app.NotificationManagerCompat;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.model.MedicineTime;
import kotlin.jvm.functions.Function0;

/**
 * Shared dialog and device helpers: the loading dialog shown around ad loads, confirm and
 * permission dialogs, network and installer checks, and date/time text.
 */
public final class AlertDialogs {
    private static final String TAG = "AlertDialogs";

    /**
     * The loading dialog built by init; null until init has run.
     */
    private static Dialog dialog;

    private AlertDialogs() {
    }

    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * Builds the loading dialog for this activity. Must run before getDialog is used.
     */
    public static void init(LayoutInflater inflater, Activity activity) {
        View root = inflater.inflate(R.layout.dialog_loading, null, false);
        Dialog loading = new Dialog(activity);
        loading.setContentView(root);
        loading.setCancelable(false);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog = loading;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True only when the app was installed from the Play Store.
     */
    public static boolean isInstallerValid(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return "com.android.vending".equals(installer);
    }

    public static void logEvent(Activity activity, String event) {
        Log.d(TAG, event);
    }

    /**
     * Called with the screen's ad state and a fallback right before an interstitial load. The load
     * callbacks already dismiss the loading dialog, so nothing is done here.
     */
    public static void showDialog(String adState, Function0 fallback) {
    }

    public static void showConfirmDialog(Context context, String message, Function0 onYes, Function0 onNo) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Yes", new PositiveClickListener(onYes))
                .setNegativeButton("No", new NegativeClickListener(onNo))
                .show();
    }

    /**
     * Shown when the notification permission was refused: offers the app's notification settings.
     */
    public static void showPermissionDeniedDialog(Context context, Function0 onNo) {
        new AlertDialog.Builder(context)
                .setMessage("Allow notifications to get your medicine reminders.")
                .setPositiveButton("Settings", new NotificationSettingsClickListener(context))
                .setNegativeButton("No", new NoClickListener(onNo))
                .show();
    }

    public static void showDebugMessage(Context context, String message) {
        Log.d(TAG, message);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the given address in a browser or the store app.
     */
    public static void versionUpdate(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(MedicineTime time) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time.hour != null ? time.hour : 0);
        calendar.set(Calendar.MINUTE, time.minutes != null ? time.minutes : 0);
        return formatTime(calendar.getTimeInMillis());
    }
}
