// Stand-in for the minified name of kotlinx.coroutines.internal.MainDispatcherLoader (a = the main dispatcher); hands on to Dispatchers.Main.
package s6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class p_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private p_2() {
    }
}
