package app.prescription;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        SharedSQLiteStatement lEndAndSet = this.dao.deletePrescriptionQuery;
        SupportSQLiteStatement lCrossInlineAcquire = lEndAndSet.acquire();
        lCrossInlineAcquire.bindLong(1, this.prescriptionId);
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        // The statement is acquired and bound before the try block. A failure there skips
        // endTransaction and never releases the statement.
        try {
            lCrossInlineAcquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
            lEndAndSet.release(lCrossInlineAcquire);
        }
    }
}
