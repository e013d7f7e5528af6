/*
 * Builds one a_2 object, shared through instance, when the class first initializes.
 */
package app.rxschedulers;

public abstract class SingleSchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.a_2 instance = new io.reactivex.rxjava3.internal.schedulers.a_2();
}
