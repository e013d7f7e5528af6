// Stand-in for the minified name of the beacon SDK's SDKPreconditions (d: checkNotNull with a message).
package I3;

import java.util.Objects;

public final class e_2 {
    public static void d(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
