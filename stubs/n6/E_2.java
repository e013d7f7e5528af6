// Stand-in for the minified name of kotlinx.coroutines.Dispatchers; hands on to the real dispatchers.
package n6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    /** Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** IO */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private E_2() {
    }
}
