/*
 * Carries the four values the medicine preview screen needs and writes them into a new bundle
 * under fixed keys.
 */
package dradaLin.updates;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.R;

/**
 * Navigation action from the prescription details screen to the medicine preview screen.
 */
public final class DradaLinToGalriTixAction implements NavDirections {
    public final int presId;
    public final int medId;
    public final String isFrom;
    public final boolean showInter;

    public DradaLinToGalriTixAction(int presId, int medId, String isFrom, boolean showInter) {
        this.presId = presId;
        this.medId = medId;
        this.isFrom = isFrom;
        this.showInter = showInter;
    }

    @Override
    public int getActionId() {
        return R.id.action_dradaLinFragment_to_galriTixFragment;
    }

    @Override
    public Bundle getArguments() {
        // Every field is written on each call, isFrom included even when it is null, so the
        // receiving screen sees all four keys present.
        Bundle result = new Bundle();
        result.putInt("pres_id", this.presId);
        result.putInt("med_id", this.medId);
        result.putString("isFrom", this.isFrom);
        result.putBoolean("showInter", this.showInter);
        return result;
    }
}
