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
 * Holds every view of the main screen, rooted at rootFrame. All fields are final and assigned once
 * in the constructor, and null arguments are kept as given.
 */
public final class MainScreenBinding {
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
    public final TextView summaryText;
    public final ConstraintLayout layoutV;
    public final TextView summaryLabel;
    /**
     * editX and editY are two EditText fields between summaryLabel and layoutZ; memoEdit is a
     * third one further down.
     */
    public final EditText editX;
    public final EditText editY;
    public final ConstraintLayout layoutZ;
    public final Spinner typeSpinner;
    public final TextView typeLabel;
    public final CardView cardView;
    public final ConstraintLayout layoutD;
    public final TextView textE;
    public final ConstraintLayout layoutF;
    public final TextView textG;
    public final ConstraintLayout layoutH;
    public final TextView textI;
    /**
     * layoutJ2 is a separate field from layoutJ above, though both are ConstraintLayout.
     */
    public final ConstraintLayout layoutJ2;
    public final TextView textK;
    public final EditText memoEdit;
    public final TextView textM;
    public final TextView textN;
    public final TextView textO;
    public final TextView textP;
    public final ConstraintLayout layoutQ;
    public final TextView textR;
    public final ConstraintLayout layoutS;
    public final ImageView iconT;
    public final TextView textU;

    /**
     * Arguments are positional in field order. Runs of same-typed views, such as layoutJ to
     * layoutM or textM to textP, still compile when swapped and bind the wrong view without error.
     */
    public MainScreenBinding(FrameLayout rootFrame, TextView headerText, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView iconImage, TextView titleText, ConstraintLayout thirdLayout, ImageView badgeImage, TextView badgeText, ConstraintLayout layoutJ, ConstraintLayout layoutK, ConstraintLayout layoutL, ConstraintLayout layoutM, ImageView avatarImage, TextView nameText, ConstraintLayout layoutP, TextView priceText, Spinner categorySpinner, EditText notesEdit, RecyclerView itemList, TextView summaryText, ConstraintLayout layoutV, TextView summaryLabel, EditText editX, EditText editY, ConstraintLayout layoutZ, Spinner typeSpinner, TextView typeLabel, CardView cardView, ConstraintLayout layoutD, TextView textE, ConstraintLayout layoutF, TextView textG, ConstraintLayout layoutH, TextView textI, ConstraintLayout layoutJ2, TextView textK, EditText memoEdit, TextView textM, TextView textN, TextView textO, TextView textP, ConstraintLayout layoutQ, TextView textR, ConstraintLayout layoutS, ImageView iconT, TextView textU) {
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
        this.summaryText = summaryText;
        this.layoutV = layoutV;
        this.summaryLabel = summaryLabel;
        this.editX = editX;
        this.editY = editY;
        this.layoutZ = layoutZ;
        this.typeSpinner = typeSpinner;
        this.typeLabel = typeLabel;
        this.cardView = cardView;
        this.layoutD = layoutD;
        this.textE = textE;
        this.layoutF = layoutF;
        this.textG = textG;
        this.layoutH = layoutH;
        this.textI = textI;
        this.layoutJ2 = layoutJ2;
        this.textK = textK;
        this.memoEdit = memoEdit;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
        this.textP = textP;
        this.layoutQ = layoutQ;
        this.textR = textR;
        this.layoutS = layoutS;
        this.iconT = iconT;
        this.textU = textU;
    }
}
