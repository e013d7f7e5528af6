// Stand-in for the minified name of Koin's org.koin.core.KoinApplication, handing on to a real one.
package o7;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.koin.core.KoinApplication;

public final class b_2 {
    public static final Companion c = new Companion();

    public final KoinApplication application = KoinApplication.Companion.init();
    public final a_2 a = new a_2(application);

    public b_2(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
