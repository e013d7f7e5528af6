/*
 * Builds one ComputationScheduler, shared through instance, when the class first initializes.
 */
package app.rxschedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public abstract class ComputationSchedulerHolder {
    public static final ComputationScheduler instance = new ComputationScheduler();
}
