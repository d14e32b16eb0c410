package galdetro;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

// Bridges a Kotlin function to the date picker's Java listener interface
public final class FunctionCallbackAdapter implements MaterialPickerOnPositiveButtonClickListener {

    public final Function1 handler;

    public FunctionCallbackAdapter(DateRangeSelectedAction handler) {
        this.handler = handler;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // Forwards the picker's selection unchanged to the handler's invoke method.
        // DateRangeSelectedAction casts it to a Pair.
        this.handler.invoke(selection);
    }
}
