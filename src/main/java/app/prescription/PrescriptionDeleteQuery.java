package app.prescription;

import t2.p_2;
import t2.t;

/**
 * Deletes one Prescription by id. The SQL has a single placeholder and no binding code here.
 */
public final class PrescriptionDeleteQuery extends t {
    public PrescriptionDeleteQuery(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Prescription WHERE id = ?";
    }
}
