// Stand-in for the minified name of kotlinx.serialization's CompositeEncoder, as the tree's array
// serializer calls it: e names the element about to be written, j writes it as a short. Hands on
// to a real CompositeEncoder.
package y6;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class a_2 {
    public final CompositeEncoder encoder;
    private SerialDescriptor descriptor;
    private int index;

    public a_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void e(SerialDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void j(short value) {
        encoder.encodeShortElement(descriptor, index, value);
    }
}
