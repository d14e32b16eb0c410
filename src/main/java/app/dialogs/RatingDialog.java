package app.dialogs;

import android.view.ViewGroup;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import app.ui.binding.RatingRowBinding;

/**
 * Asks for a star rating. Submit (MultiClickListener 2): no star shows a toast; more than minRating
 * opens the store page; otherwise thanks and reports through callback.
 */
public final class RatingDialog extends Dialog {
    public final Activity activity;
    public final float minRating;
    public final FeedbackCallback callback;
    public RatingRowBinding binding;

    /**
     * Told when a rating at or below minRating was sent.
     */
    public interface FeedbackCallback {
        void onFeedbackSent();
    }

    public RatingDialog(Activity activity, float minRating, FeedbackCallback callback) {
        super(activity);
        this.activity = activity;
        this.minRating = minRating;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        View root = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        this.binding = new RatingRowBinding((ConstraintLayout) root, root.findViewById(R.id.ratingTitle),
                root.findViewById(R.id.ratingSubmit), root.findViewById(R.id.ratingBar));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.binding.submitButton.setOnClickListener(new MultiClickListener(2, this));
    }
}
