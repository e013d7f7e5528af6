// Stand-in for the minified name of Koin's org.koin.core.Koin, over the real application it belongs to.
package o7;

import org.koin.core.KoinApplication;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.context.GlobalContext;

public final class a_2 {
    public final KoinApplication application;

    public a_2(KoinApplication application) {
        this.application = application;
        this.a = new Registry(application);
    }

    /** scopeRegistry */
    public final Registry a;

    // Stand-in for Koin's ScopeRegistry: its root scope.
    public static final class Registry {
        public final Root d;

        Registry(KoinApplication application) {
            this.d = new Root(application);
        }
    }

    // Stand-in for Koin's root Scope: get(qualifier, class, parameters).
    public static final class Root {
        private final KoinApplication application;

        Root(KoinApplication application) {
            this.application = application;
        }

        public Object b(Qualifier qualifier, kotlin.reflect.KClass<?> clazz, kotlin.jvm.functions.Function0<ParametersHolder> parameters) {
            return application.getKoin().getScopeRegistry().getRootScope().get(clazz, qualifier, parameters);
        }
    }

    // createEagerInstances, once the caller has made this the global instance: registers the
    // application with the real GlobalContext, which creates the eager instances.
    public void a() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
