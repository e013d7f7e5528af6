// Stand-in for the minified name of RxAndroid's AndroidSchedulers: the main-thread scheduler, which
// the project keeps in app.scheduling.
package w5;

public final class b_2 {
    private b_2() {
    }

    /** mainThread */
    public static x5.o_2 a() {
        return app.scheduling.Schedulers.getScheduler();
    }
}
