/*
 * Runs as a coroutine body: invoke builds a fresh instance through create and calls invokeSuspend.
 * invokeSuspend reads every date with its medicines from the history DAO, sorts them, rebuilds the
 * fragment's ScheduleAdapter item list, then updates the empty state and the refresh indicator. It
 * all happens in one pass, and the result returned is Unit.
 */
package history;

import android.view.View;

import com.quasatra.Medtracker.pillalarm.pillcounter.free.data.local.room.history.HistoryDataBase;
import com.quasatra.Medtracker.pillalarm.pillcounter.free.ui.views.fragments.history.HistoryFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.core.ui.ScheduleAdapter;
import app.ui.binding.HistoryFragmentBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import medicine.db.DateWithMedicines;
import medicine.db.MedData;
import org.koin.java.KoinJavaComponent;

/**
 * Loads the taken/missed history (tables date and MedData) into the history list: one date row
 * followed by that day's medicine rows, newest day and dose first. An empty history shows emptyState.
 * The body has no suspension point; the history database allows main-thread queries.
 */
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryFragment fragment;

    public LoadHistoryCoroutine(HistoryFragment fragment, Continuation<? super LoadHistoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance from create, so repeated launches share no coroutine
        // state.
        return ((LoadHistoryCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any database work.
        ResultKt.throwOnFailure(result);
        HistoryDataBase database = KoinJavaComponent.get(HistoryDataBase.class);
        // The DAO result is copied into a new list so sorting leaves the returned list untouched.
        ArrayList<DateWithMedicines> days = new ArrayList<>(database.historyDao().getDatesWithMedicines());
        // Newest day first; a day without a date goes last.
        Collections.sort(days, new Comparator<DateWithMedicines>() {
            @Override
            public int compare(DateWithMedicines a, DateWithMedicines b) {
                Date first = a.date.date;
                Date second = b.date.date;
                if (first == null || second == null) {
                    // Example: a without a date and b with one gives 1, placing a after b; two
                    // missing dates compare equal.
                    return first == second ? 0 : (first == null ? 1 : -1);
                }
                return second.compareTo(first);
            }
        });
        // Items are cleared and rebuilt in full each time, so a reload replaces rather than
        // appends.
        ScheduleAdapter adapter = (ScheduleAdapter) fragment.adapterLazy.getValue();
        adapter.items.clear();
        for (DateWithMedicines day : days) {
            adapter.items.add(new ScheduleAdapter.ScheduleItem.DateItem(day.date));
            ArrayList<MedData> doses = new ArrayList<>(day.medicines);
            // The day's doses newest first, by their time; a dose without an hour goes last.
            Collections.sort(doses, new Comparator<MedData>() {
                @Override
                public int compare(MedData a, MedData b) {
                    // Arguments are swapped for descending order: 20:15 (1215) comes before 08:00
                    // (480).
                    return Integer.compare(minuteOfDay(b), minuteOfDay(a));
                }
            });
            for (MedData medData : doses) {
                adapter.items.add(new ScheduleAdapter.ScheduleItem.MedicineItem(medData));
            }
        }
        adapter.notifyDataSetChanged();
        HistoryFragmentBinding binding = fragment.binding;
        if (binding != null) {
            // Emptiness is judged on adapter items, and every day adds a date row, so any day at
            // all counts as non-empty; without a binding these view updates are skipped.
            binding.emptyState.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }

    private static int minuteOfDay(MedData medData) {
        // Minutes since midnight: hour 9, minute 30 gives 570; a missing minute counts as 0, and a
        // missing hour gives -1, below any time with a non-negative hour, so such doses sort last.
        return medData.hour == null ? -1 : medData.hour * 60 + (medData.minute == null ? 0 : medData.minute);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadHistoryCoroutine(fragment, (Continuation) continuation);
    }
}
