package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds every view of the form screen, with frameRoot as the outermost frame. All fields are final
 * and set only in the constructor, with no null checks, so a null argument stays null for the
 * object's life.
 */
public final class FormScreenBinding {
    public final FrameLayout frameRoot;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bodyLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;
    public final ImageView badgeImage;
    public final TextView badgeText;
    public final ConstraintLayout cardLayout;
    /**
     * rowLayout1 to rowLayout3 are three separate layouts of the same type, told apart only by
     * their position in the constructor.
     */
    public final ConstraintLayout rowLayout1;
    public final ConstraintLayout rowLayout2;
    public final ConstraintLayout rowLayout3;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ConstraintLayout actionLayout;
    public final TextView priceText;
    public final Spinner categorySpinner;
    public final EditText notesEdit;
    public final RecyclerView itemList;
    public final ConstraintLayout detailsLayout;
    public final TextView detailsLabel;
    public final EditText quantityEdit;
    public final EditText amountEdit;
    public final TextView totalText;
    public final CardView summaryCard;
    public final ConstraintLayout summaryLayout;
    public final TextView summaryLabel;
    public final ConstraintLayout infoLayout;
    public final TextView infoText;
    public final ConstraintLayout extraLayout;
    public final TextView extraText;
    public final ConstraintLayout extraGroupLayout;
    public final TextView extraGroupText;
    public final EditText memoEdit;
    public final TextView hintText;
    public final TextView footText1;
    public final TextView footText2;
    public final TextView footText3;
    /**
     * footText4 is a ConstraintLayout and footLayout below is a TextView; code using them must go
     * by these declared types.
     */
    public final ConstraintLayout footText4;
    public final TextView footLayout;
    public final ConstraintLayout bottomLayout;
    public final ImageView bottomImage;
    public final TextView bottomText;

    /**
     * Arguments are positional, and many in a row share a type, such as the ConstraintLayout and
     * TextView runs. Swapping two of the same type still compiles and silently binds the wrong
     * view, so keep the order matching the field list.
     */
    public FormScreenBinding(FrameLayout frameRoot, ConstraintLayout topLayout, ConstraintLayout bodyLayout, ImageView iconImage, TextView titleText, ConstraintLayout footerLayout, ImageView badgeImage, TextView badgeText, ConstraintLayout cardLayout, ConstraintLayout rowLayout1, ConstraintLayout rowLayout2, ConstraintLayout rowLayout3, ImageView avatarImage, TextView nameText, ConstraintLayout actionLayout, TextView priceText, Spinner categorySpinner, EditText notesEdit, RecyclerView itemList, ConstraintLayout detailsLayout, TextView detailsLabel, EditText quantityEdit, EditText amountEdit, TextView totalText, CardView summaryCard, ConstraintLayout summaryLayout, TextView summaryLabel, ConstraintLayout infoLayout, TextView infoText, ConstraintLayout extraLayout, TextView extraText, ConstraintLayout extraGroupLayout, TextView extraGroupText, EditText memoEdit, TextView hintText, TextView footText1, TextView footText2, TextView footText3, ConstraintLayout footText4, TextView footLayout, ConstraintLayout bottomLayout, ImageView bottomImage, TextView bottomText) {
        this.frameRoot = frameRoot;
        this.topLayout = topLayout;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.cardLayout = cardLayout;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionLayout = actionLayout;
        this.priceText = priceText;
        this.categorySpinner = categorySpinner;
        this.notesEdit = notesEdit;
        this.itemList = itemList;
        this.detailsLayout = detailsLayout;
        this.detailsLabel = detailsLabel;
        this.quantityEdit = quantityEdit;
        this.amountEdit = amountEdit;
        this.totalText = totalText;
        this.summaryCard = summaryCard;
        this.summaryLayout = summaryLayout;
        this.summaryLabel = summaryLabel;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.extraLayout = extraLayout;
        this.extraText = extraText;
        this.extraGroupLayout = extraGroupLayout;
        this.extraGroupText = extraGroupText;
        this.memoEdit = memoEdit;
        this.hintText = hintText;
        this.footText1 = footText1;
        this.footText2 = footText2;
        this.footText3 = footText3;
        this.footText4 = footText4;
        this.footLayout = footLayout;
        this.bottomLayout = bottomLayout;
        this.bottomImage = bottomImage;
        this.bottomText = bottomText;
    }
}
