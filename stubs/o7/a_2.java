// Stand-in for the minified name of Koin's org.koin.core.Koin, over the real application it belongs to.
package o7;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public final class a_2 {
    public final KoinApplication application;

    public a_2(KoinApplication application) {
        this.application = application;
    }

    // createEagerInstances, once the caller has made this the global instance: registers the
    // application with the real GlobalContext, which creates the eager instances.
    public void a() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
