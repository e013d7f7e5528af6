// Stand-in for the minified name of Markwon's visitor builder (kind 1) and spans-factory builder (kind 0): a map from node class to its visitor or span factory.
package R4;

import java.util.HashMap;
import java.util.Map;

public final class h {
    public final int kind;
    public final Map a = new HashMap();

    public h(int kind) {
        this.kind = kind;
    }
}
