package addmedicine;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the AddMed list, as GaldeTro sends them: pres_id, pres_position,
 * isFirstTime (a prescription just created) and name (its name). All are optional.
 */
public final class AddMedFragmentArgs implements NavArgs {
    public final int presId;
    public final int presInfo;
    public final boolean isNewPres;
    public final String presName;

    public AddMedFragmentArgs(int presId, int presInfo, boolean isNewPres, String presName) {
        this.presId = presId;
        this.presInfo = presInfo;
        this.isNewPres = isNewPres;
        this.presName = presName;
    }

    public static AddMedFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AddMedFragmentArgs.class.getClassLoader());
        return new AddMedFragmentArgs(bundle.containsKey("pres_id") ? bundle.getInt("pres_id") : 0,
                bundle.containsKey("pres_position") ? bundle.getInt("pres_position") : 0,
                bundle.containsKey("isFirstTime") && bundle.getBoolean("isFirstTime"),
                bundle.containsKey("name") ? bundle.getString("name") : null);
    }
}
