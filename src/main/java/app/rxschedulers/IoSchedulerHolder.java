/*
 * Builds one IoScheduler, shared through instance, when the class first initializes.
 */
package app.rxschedulers;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public abstract class IoSchedulerHolder {
    public static final IoScheduler instance = new IoScheduler();
}
