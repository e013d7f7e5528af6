// Stand-in for the minified name of kotlinx.serialization's SerialKind; holds the real kind.
package x6;

import kotlinx.serialization.descriptors.SerialKind;

public class u_2 {
    public final SerialKind kind;

    public u_2(SerialKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).kind.equals(kind);
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
