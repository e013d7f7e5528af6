/*
 * Base source class that holds one upstream l_2 for subclasses to subscribe to.
 */
package rx.callable.wrap;

import x5.i_2;
import x5.l_2;

public abstract class SourceWrapper extends i_2 {
    public final l_2 upstream;

    public SourceWrapper(l_2 upstream) {
        this.upstream = upstream;
    }
}
