/*
 * Builds one b_2 object, shared through instance, when the class first initializes.
 */
package app.rxschedulers;

public abstract class NewThreadSchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.b_2 instance = new io.reactivex.rxjava3.internal.schedulers.b_2();
}
