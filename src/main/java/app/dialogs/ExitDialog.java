/*
 * Builds the exit confirmation dialog from dialog_exit and gives each of its two buttons a
 * listener that holds this dialog.
 */
package app.dialogs;

import android.view.ViewGroup;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Asks before leaving the app. Yes (FragmentNavListener 1) closes the task and the process; no
 * (ContextActionListener 1) only dismisses.
 */
public final class ExitDialog extends Dialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // The layout is inflated with no parent, so the root's own layout params are dropped and
        // the window size set below takes their place.
        View root = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        setContentView(root);
        Window window = getWindow();
        // Makes the window full width and content height, with a transparent background so that
        // only the inflated layout's drawing shows.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Both listeners receive this dialog rather than the activity, and each one's second
        // argument picks which behaviour it runs.
        root.findViewById(R.id.exitYes).setOnClickListener(new FragmentNavListener(this, 1));
        root.findViewById(R.id.exitNo).setOnClickListener(new ContextActionListener(this, 1));
    }
}
