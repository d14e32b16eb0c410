/*
 * Shows the edit/delete menu at full width, and each row click hands its fixed string to the
 * callback supplied at construction.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import kotlin.jvm.functions.Function1;

/**
 * Menu of a medicine row on the AddMed list: "edit" or "delete", each sent to the callback before
 * the dialog closes; closing it otherwise sends nothing.
 */
public final class MedNameDialog extends Dialog {
    public final Function1 callback;

    public MedNameDialog(Activity activity, Function1 callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.med_name_dialog);
        // getWindow can return null, so the size change is skipped then; otherwise the dialog
        // spans the screen width and wraps its height.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.med_name_dialog_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it receives "edit" while the dialog is
                // still shown; the delete row below follows the same order with "delete".
                callback.invoke("edit");
                dismiss();
            }
        });
        findViewById(R.id.med_name_dialog_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.invoke("delete");
                dismiss();
            }
        });
    }
}
