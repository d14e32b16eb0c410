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
 * Holds every view of the extended form, rooted at rootFrame. Fields are final, set only in the
 * constructor and not checked for null.
 */
public final class ExtendedFormBinding {
    public final FrameLayout rootFrame;
    public final TextView headerText;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout thirdLayout;
    public final ImageView badgeImage;
    public final TextView badgeText;
    public final ConstraintLayout layoutJ;
    public final ConstraintLayout layoutK;
    public final ConstraintLayout layoutL;
    public final ConstraintLayout layoutM;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ConstraintLayout layoutP;
    public final TextView priceText;
    public final Spinner categorySpinner;
    public final EditText notesEdit;
    public final RecyclerView itemList;
    public final ConstraintLayout layoutU;
    public final TextView quantityLabel;
    public final EditText quantityEdit;
    public final EditText amountEdit;
    /**
     * This form has two spinners, categorySpinner and typeSpinner; each must receive the matching
     * widget from the layout.
     */
    public final Spinner typeSpinner;
    public final TextView typeLabel;
    public final CardView cardView;
    public final ConstraintLayout cardLayout;
    public final TextView cardText;
    public final ConstraintLayout layoutD;
    public final TextView textE;
    public final ConstraintLayout layoutF;
    public final TextView textG;
    public final ConstraintLayout layoutH;
    public final TextView textI;
    /**
     * memoEdit is a third EditText after quantityEdit and amountEdit; their relative order in the
     * constructor is all that separates them.
     */
    public final EditText memoEdit;
    public final TextView textK;
    public final TextView textL;
    public final TextView textM;
    public final TextView textN;
    public final ConstraintLayout layoutO;
    public final TextView textP;
    public final ConstraintLayout layoutQ;
    public final ImageView imageR;
    public final TextView textS;

    /**
     * Arguments are positional and follow the field order. Many ConstraintLayout, TextView or
     * EditText arguments sit next to each other, so a swap among them compiles and binds the wrong
     * view.
     */
    public ExtendedFormBinding(FrameLayout rootFrame, TextView headerText, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView iconImage, TextView titleText, ConstraintLayout thirdLayout, ImageView badgeImage, TextView badgeText, ConstraintLayout layoutJ, ConstraintLayout layoutK, ConstraintLayout layoutL, ConstraintLayout layoutM, ImageView avatarImage, TextView nameText, ConstraintLayout layoutP, TextView priceText, Spinner categorySpinner, EditText notesEdit, RecyclerView itemList, ConstraintLayout layoutU, TextView quantityLabel, EditText quantityEdit, EditText amountEdit, Spinner typeSpinner, TextView typeLabel, CardView cardView, ConstraintLayout cardLayout, TextView cardText, ConstraintLayout layoutD, TextView textE, ConstraintLayout layoutF, TextView textG, ConstraintLayout layoutH, TextView textI, EditText memoEdit, TextView textK, TextView textL, TextView textM, TextView textN, ConstraintLayout layoutO, TextView textP, ConstraintLayout layoutQ, ImageView imageR, TextView textS) {
        this.rootFrame = rootFrame;
        this.headerText = headerText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.thirdLayout = thirdLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.layoutJ = layoutJ;
        this.layoutK = layoutK;
        this.layoutL = layoutL;
        this.layoutM = layoutM;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.layoutP = layoutP;
        this.priceText = priceText;
        this.categorySpinner = categorySpinner;
        this.notesEdit = notesEdit;
        this.itemList = itemList;
        this.layoutU = layoutU;
        this.quantityLabel = quantityLabel;
        this.quantityEdit = quantityEdit;
        this.amountEdit = amountEdit;
        this.typeSpinner = typeSpinner;
        this.typeLabel = typeLabel;
        this.cardView = cardView;
        this.cardLayout = cardLayout;
        this.cardText = cardText;
        this.layoutD = layoutD;
        this.textE = textE;
        this.layoutF = layoutF;
        this.textG = textG;
        this.layoutH = layoutH;
        this.textI = textI;
        this.memoEdit = memoEdit;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        this.layoutO = layoutO;
        this.textP = textP;
        this.layoutQ = layoutQ;
        this.imageR = imageR;
        this.textS = textS;
    }
}
