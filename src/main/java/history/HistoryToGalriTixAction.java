/*
 * Navigation directions from the history screen to the GalriTix screen, carrying a prescription
 * id, a medicine id, a source tag and the showInter flag. getActionId returns the fixed action
 * resource, and getArguments packs the four values into a fresh Bundle under the keys pres_id,
 * med_id, isFrom and showInter. equals and hashCode compare all four values but not actionId.
 */
package history;

import android.os.Bundle;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryToGalriTixAction implements NavDirections {
    public final int actionId;
    public final int medId;
    public final int presId;
    public final String source;
    public final boolean showInter;

    /**
     * actionId is not a parameter, so every instance targets the same action.
     */
    public HistoryToGalriTixAction(int presId, int medId, String source, boolean showInter) {
        this.presId = presId;
        this.medId = medId;
        this.source = source;
        this.showInter = showInter;
        this.actionId = R.id.action_historyFragment_to_galriTixFragment;
    }

    public HistoryToGalriTixAction() {
        // Defaults are ids 0, source "medicines" and showInter false.
        this(0, 0, "medicines", false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryToGalriTixAction)) {
            return false;
        }
        HistoryToGalriTixAction historyToGalriTixAction = (HistoryToGalriTixAction) other;
        return this.presId == historyToGalriTixAction.presId && this.medId == historyToGalriTixAction.medId && Intrinsics.areEqual(this.source, historyToGalriTixAction.source) && this.showInter == historyToGalriTixAction.showInter;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine, e.g. presId 1, medId 2, null source and false showInter
        // give ((1*31+2)*31+0)*31+0 = 31713.
        int result = ((Integer.hashCode(this.presId) * 31) + Integer.hashCode(this.medId)) * 31;
        String source = this.source;
        int hashCode = (result + (source != null ? source.hashCode() : 0)) * 31;
        return hashCode + (this.showInter ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActionHistoryFragmentToGalriTixFragment(presId=" + this.presId + ", medId=" + this.medId + ", isFrom=" + this.source + ", showInter=" + this.showInter + ')';
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pres_id", this.presId);
        bundle.putInt("med_id", this.medId);
        // The source is stored under "isFrom", the same label toString prints.
        bundle.putString("isFrom", this.source);
        bundle.putBoolean("showInter", this.showInter);
        return bundle;
    }
}
