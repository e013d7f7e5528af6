// Stand-in for the minified name of org.threeten.bp.zone.ZoneRulesInitializer: its INITIALIZED flag and INITIALIZER reference.
package K7;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
    public static final AtomicBoolean a = new AtomicBoolean();
    public static final AtomicReference<Object> b = new AtomicReference<>();

    private d_2() {
    }
}
