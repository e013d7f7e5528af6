// Stand-in for the minified name of the context a fragment host attaches (an android ContextWrapper).
package P;

import android.content.Context;
import android.content.ContextWrapper;

public class a_2 extends ContextWrapper {
    public a_2(Context base) {
        super(base);
    }
}
