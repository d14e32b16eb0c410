package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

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
    /** Texts of the every-day (layoutK) and specific-days (layoutJ) buttons. */
    public final TextView everyDayText;
    public final TextView specificDaysText;

    /**
     * Arguments are positional in field order. Runs of same-typed views, such as layoutJ to
     * layoutM or textM to textP, still compile when swapped and bind the wrong view without error.
     */
    public MainScreenBinding(FrameLayout rootFrame, TextView headerText, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView iconImage, TextView titleText, ConstraintLayout thirdLayout, ImageView badgeImage, TextView badgeText, ConstraintLayout layoutJ, ConstraintLayout layoutK, ConstraintLayout layoutL, ConstraintLayout layoutM, ImageView avatarImage, TextView nameText, ConstraintLayout layoutP, TextView priceText, Spinner categorySpinner, EditText notesEdit, RecyclerView itemList, TextView summaryText, ConstraintLayout layoutV, TextView summaryLabel, EditText editX, EditText editY, ConstraintLayout layoutZ, Spinner typeSpinner, TextView typeLabel, CardView cardView, ConstraintLayout layoutD, TextView textE, ConstraintLayout layoutF, TextView textG, ConstraintLayout layoutH, TextView textI, ConstraintLayout layoutJ2, TextView textK, EditText memoEdit, TextView textM, TextView textN, TextView textO, TextView textP, ConstraintLayout layoutQ, TextView textR, ConstraintLayout layoutS, ImageView iconT, TextView textU, TextView everyDayText, TextView specificDaysText) {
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
        this.everyDayText = everyDayText;
        this.specificDaysText = specificDaysText;
    }

    /**
     * Binds the views of R.layout.main_screen (rooted at a FrameLayout) in constructor order; the
     * first view not found is reported by name.
     */
    public static MainScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ms_header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.ms_first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.first_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.ms_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.ms_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.first_layouts;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.ms_badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.ms_badge_text;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            id = R.id.ms_layout_j;
            ConstraintLayout layoutJ = ViewBindings.findChildViewById(rootView, id);
            if (layoutJ == null) {
                break missingId;
            }
            id = R.id.ms_layout_k;
            ConstraintLayout layoutK = ViewBindings.findChildViewById(rootView, id);
            if (layoutK == null) {
                break missingId;
            }
            id = R.id.ms_layout_l;
            ConstraintLayout layoutL = ViewBindings.findChildViewById(rootView, id);
            if (layoutL == null) {
                break missingId;
            }
            id = R.id.first_layoutss;
            ConstraintLayout layoutM = ViewBindings.findChildViewById(rootView, id);
            if (layoutM == null) {
                break missingId;
            }
            id = R.id.ms_avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.ms_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.ms_layout_p;
            ConstraintLayout layoutP = ViewBindings.findChildViewById(rootView, id);
            if (layoutP == null) {
                break missingId;
            }
            id = R.id.ms_price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.ms_category_spinner;
            Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }
            id = R.id.ms_notes_edit;
            EditText notesEdit = ViewBindings.findChildViewById(rootView, id);
            if (notesEdit == null) {
                break missingId;
            }
            id = R.id.ms_item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.ms_summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.ms_layout_v;
            ConstraintLayout layoutV = ViewBindings.findChildViewById(rootView, id);
            if (layoutV == null) {
                break missingId;
            }
            id = R.id.ms_summary_label;
            TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel == null) {
                break missingId;
            }
            id = R.id.ms_edit_x;
            EditText editX = ViewBindings.findChildViewById(rootView, id);
            if (editX == null) {
                break missingId;
            }
            id = R.id.ms_edit_y;
            EditText editY = ViewBindings.findChildViewById(rootView, id);
            if (editY == null) {
                break missingId;
            }
            id = R.id.ms_layout_z;
            ConstraintLayout layoutZ = ViewBindings.findChildViewById(rootView, id);
            if (layoutZ == null) {
                break missingId;
            }
            id = R.id.ms_type_spinner;
            Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }
            id = R.id.ms_type_label;
            TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
            if (typeLabel == null) {
                break missingId;
            }
            id = R.id.ms_card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.ms_layout_d;
            ConstraintLayout layoutD = ViewBindings.findChildViewById(rootView, id);
            if (layoutD == null) {
                break missingId;
            }
            id = R.id.ms_text_e;
            TextView textE = ViewBindings.findChildViewById(rootView, id);
            if (textE == null) {
                break missingId;
            }
            id = R.id.ms_layout_f;
            ConstraintLayout layoutF = ViewBindings.findChildViewById(rootView, id);
            if (layoutF == null) {
                break missingId;
            }
            id = R.id.ms_text_g;
            TextView textG = ViewBindings.findChildViewById(rootView, id);
            if (textG == null) {
                break missingId;
            }
            id = R.id.ms_layout_h;
            ConstraintLayout layoutH = ViewBindings.findChildViewById(rootView, id);
            if (layoutH == null) {
                break missingId;
            }
            id = R.id.ms_text_i;
            TextView textI = ViewBindings.findChildViewById(rootView, id);
            if (textI == null) {
                break missingId;
            }
            id = R.id.ms_layout_j2;
            ConstraintLayout layoutJ2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutJ2 == null) {
                break missingId;
            }
            id = R.id.ms_text_k;
            TextView textK = ViewBindings.findChildViewById(rootView, id);
            if (textK == null) {
                break missingId;
            }
            id = R.id.ms_memo_edit;
            EditText memoEdit = ViewBindings.findChildViewById(rootView, id);
            if (memoEdit == null) {
                break missingId;
            }
            id = R.id.ms_text_m;
            TextView textM = ViewBindings.findChildViewById(rootView, id);
            if (textM == null) {
                break missingId;
            }
            id = R.id.ms_text_n;
            TextView textN = ViewBindings.findChildViewById(rootView, id);
            if (textN == null) {
                break missingId;
            }
            id = R.id.ms_text_o;
            TextView textO = ViewBindings.findChildViewById(rootView, id);
            if (textO == null) {
                break missingId;
            }
            id = R.id.ms_text_p;
            TextView textP = ViewBindings.findChildViewById(rootView, id);
            if (textP == null) {
                break missingId;
            }
            id = R.id.ms_layout_q;
            ConstraintLayout layoutQ = ViewBindings.findChildViewById(rootView, id);
            if (layoutQ == null) {
                break missingId;
            }
            id = R.id.ms_text_r;
            TextView textR = ViewBindings.findChildViewById(rootView, id);
            if (textR == null) {
                break missingId;
            }
            id = R.id.layout_m;
            ConstraintLayout layoutS = ViewBindings.findChildViewById(rootView, id);
            if (layoutS == null) {
                break missingId;
            }
            id = R.id.ms_icon_t;
            ImageView iconT = ViewBindings.findChildViewById(rootView, id);
            if (iconT == null) {
                break missingId;
            }
            id = R.id.ms_text_u;
            TextView textU = ViewBindings.findChildViewById(rootView, id);
            if (textU == null) {
                break missingId;
            }
            id = R.id.ms_every_day_text;
            TextView everyDayText = ViewBindings.findChildViewById(rootView, id);
            if (everyDayText == null) {
                break missingId;
            }
            id = R.id.ms_specific_days_text;
            TextView specificDaysText = ViewBindings.findChildViewById(rootView, id);
            if (specificDaysText == null) {
                break missingId;
            }
            return new MainScreenBinding((FrameLayout) rootView, headerText, firstLayout, secondLayout, iconImage, titleText, thirdLayout, badgeImage, badgeText, layoutJ, layoutK, layoutL, layoutM, avatarImage, nameText, layoutP, priceText, categorySpinner, notesEdit, itemList, summaryText, layoutV, summaryLabel, editX, editY, layoutZ, typeSpinner, typeLabel, cardView, layoutD, textE, layoutF, textG, layoutH, textI, layoutJ2, textK, memoEdit, textM, textN, textO, textP, layoutQ, textR, layoutS, iconT, textU, everyDayText, specificDaysText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
