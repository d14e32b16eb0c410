package app.prescription;

import java.util.concurrent.Callable;

import t2.p_2;
import t2.t;
import x2.f;

public final class UpdateByIdCallable implements Callable {
    public final PrescriptionDao2 dao;
    public final int prescriptionId;

    /**
     * The id is bound to parameter 1 of the statement each time call() runs.
     */
    public UpdateByIdCallable(PrescriptionDao2 prescriptionDao2, int i) {
        this.dao = prescriptionDao2;
        this.prescriptionId = i;
    }

    @Override
    public Object call() {
        t lEndAndSet = this.dao.deletePrescriptionQuery;
        f lCrossInlineAcquire = lEndAndSet.a();
        lCrossInlineAcquire.N(1, this.prescriptionId);
        p_2 database = this.dao.__db;
        database.c();
        // The statement is acquired and bound before the try block. A failure there skips k() and
        // never returns the statement.
        try {
            lCrossInlineAcquire.w();
            database.n();
            return nf.i_2.a;
        } finally {
            database.k();
            lEndAndSet.c(lCrossInlineAcquire);
        }
    }
}
