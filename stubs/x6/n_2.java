// Stand-in for the minified name of kotlinx.serialization's PrimitiveKind; holds the real kind.
package x6;

import kotlinx.serialization.descriptors.PrimitiveKind;

public class n_2 extends u_2 {
    public n_2(PrimitiveKind kind) {
        super(kind);
    }
}
