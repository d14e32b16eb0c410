package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/**
 * View binding of the add/update prescription form (GaldeTro). The three inputs and the dates
 * field are read under two names each: the form's Java actions use nameEditText, whoEditText,
 * noteEditText and durationText, its Kotlin coroutines use nameInput, prescribedByInput,
 * noteInput and dateText.
 */
public final class FragmentAddPrescriptionsBinding {
    public final FrameLayout root;
    public final ImageView backBt;
    public final AppCompatButton createBt;
    public final EditText durationEt;
    public final ImageView deleteBt;
    public final CardView durationCard;
    public final TextView titleTv;
    public final EditText noteEditText;
    public final EditText nameEditText;
    public final EditText whoEditText;
    public final EditText durationText;
    public final EditText nameInput;
    public final EditText prescribedByInput;
    public final EditText noteInput;
    public final EditText dateText;

    public FragmentAddPrescriptionsBinding(FrameLayout root, ImageView backBt, AppCompatButton createBt, EditText durationEt, ImageView deleteBt, CardView durationCard, TextView titleTv, EditText noteEditText, EditText nameEditText, EditText whoEditText) {
        this.root = root;
        this.backBt = backBt;
        this.createBt = createBt;
        this.durationEt = durationEt;
        this.deleteBt = deleteBt;
        this.durationCard = durationCard;
        this.titleTv = titleTv;
        this.noteEditText = noteEditText;
        this.nameEditText = nameEditText;
        this.whoEditText = whoEditText;
        this.durationText = durationEt;
        this.nameInput = nameEditText;
        this.prescribedByInput = whoEditText;
        this.noteInput = noteEditText;
        this.dateText = durationEt;
    }
}
