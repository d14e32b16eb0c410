/*
 * Runs the dao's shared delete statement for one prescriptionId inside a database transaction and
 * returns Unit. The affected-row count is discarded. The statement is borrowed from the
 * SharedSQLiteStatement and handed back after the transaction ends.
 */
package app.prescription;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateByIdCallable implements Callable {
    public final PrescriptionDao2 dao;
    public final int prescriptionId;

    public UpdateByIdCallable(PrescriptionDao2 dao, int prescriptionId) {
        this.dao = dao;
        this.prescriptionId = prescriptionId;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement deleteQuery = this.dao.deletePrescriptionQuery;
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // Index 1 binds the statement's first placeholder.
        statement.bindLong(1, this.prescriptionId);
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        // The statement is acquired and bound before the try block. A failure there skips
        // endTransaction and never releases the statement.
        try {
            statement.executeUpdateDelete();
            // Without this step, endTransaction rolls the delete back. An exception from
            // executeUpdateDelete skips it, so the delete is undone.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
            deleteQuery.release(statement);
        }
    }
}
