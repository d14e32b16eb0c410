/*
 * A coroutine body that inserts a placeholder prescription through the view model's repository
 * database. The prescription is named "My Prescription" for "Self", with status "Activated", and
 * runs from now until seven days later. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. invokeSuspend rethrows any failed result, then does the insert as a
 * plain call. A random int, which may be negative, serves as both of the first two prescription
 * values.
 */
package app.reminders.coroutines;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;

import app.prescription.Prescription;

public final class AddDummyPresCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemindersViewModel viewModel;

    public AddDummyPresCoroutine(RemindersViewModel viewModel, Continuation<? super AddDummyPresCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddDummyPresCoroutine) (Object) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Ensure no exception was thrown
        kotlin.ResultKt.throwOnFailure(result);

        // Random ID for the prescription
        int presId = Random.Default.nextInt();

        // End date one week from now
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add carries into larger fields, so adding 7 to DAY_OF_WEEK moves the end date
        // exactly seven days ahead, even across a month or year boundary.
        endCalendar.add(Calendar.DAY_OF_WEEK, 7);

        // Add a prescription to the database
        viewModel.repository.database.prescriptionDao().insert(new Prescription(Integer.valueOf(presId),
                Integer.valueOf(presId),
                "My Prescription",
                "Self",
                "Activated",
                Calendar.getInstance().getTimeInMillis(),
                endCalendar.getTimeInMillis(),
                "",
                System.currentTimeMillis()));

        // Completes the coroutine with Unit; nothing is returned to the caller besides that.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; each call makes a new instance bound to the given
        // continuation and sharing the same view model.
        return (Continuation<Unit>) (Continuation) new AddDummyPresCoroutine(viewModel, (Continuation) continuation);
    }
}
