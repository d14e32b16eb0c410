package galdetro;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.galdetro.GaldeTroFragment;

import hg.k0_2;

// Deletes the prescription once the user confirms, then pops the back stack
public final class DeletePrescriptionAction extends yf.k_2 implements xf.a_2 {
    public final GaldeTroFragment fragment;

    public DeletePrescriptionAction(GaldeTroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        int defaultMode = GaldeTroFragment.defaultMode;
        GaldeTroFragment fragment = this.fragment;
        PrescriptionViewModel prescriptionViewModel = fragment.getViewModel();
        GaldeTroArgs galdeTroArgs = fragment.getArgs();
        // dbId is 0 when the bundle held no db_id key.
        int dbId = galdeTroArgs.dbId;

        prescriptionViewModel.getClass();

        // The delete is launched without waiting, and the screen is left right after. Navigation
        // never depends on the delete finishing.
        c1.a_2.z(a7.t.Q(prescriptionViewModel), k0_2.b, 0, new DeletePrescriptionCoroutine(prescriptionViewModel, dbId, null), 2);

        l0.g_2.b(fragment).q();
        return nf.i_2.a;
    }
}
