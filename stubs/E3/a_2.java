// Stand-in for the minified name of the beacon SDK's entry class (KontaktSDK): a the SDK id, b the instance.
package E3;

import java.util.UUID;

public final class a_2 {
    public static UUID a;
    public static a_2 b;
}
