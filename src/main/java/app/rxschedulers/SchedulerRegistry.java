/*
 * Class initialization touches each holder in a fixed order, NewThreadSchedulerHolder,
 * SingleSchedulerHolder, ComputationSchedulerHolder, the trampoline, then IoSchedulerHolder, which
 * forces each instance to be created and throws from the static block if one is null. Only the
 * computation instance is kept.
 */
package app.rxschedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import java.util.Objects;

public abstract class SchedulerRegistry {
    public static final ComputationScheduler computationSchedulerRef;

    static {
        try {
            Objects.requireNonNull(NewThreadSchedulerHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            // Failures rethrow whatever io.reactivex.rxjava3.internal.util.a_2.b returns for the
            // caught throwable.
            throw io.reactivex.rxjava3.internal.util.a_2.b(error);
        }
        try {
            Objects.requireNonNull(SingleSchedulerHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(error);
        }
        ComputationScheduler computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.instance;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(error);
        }
        // Assigned only after the null check has passed.
        computationSchedulerRef = computationScheduler;
        // Reading the field makes sure SchedulerOptions is initialized.
        TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(IoSchedulerHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(error);
        }
    }
}
