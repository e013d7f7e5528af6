// Stand-in for kotlinx.serialization's elementDescriptors under the readable name the tree's copy
// uses: a descriptor's element descriptors, in order.
package app.serial.descriptors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DescriptorChildren implements Iterable<Object> {
    public final x6.o_2 descriptor;

    public DescriptorChildren(x6.o_2 descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> children = new ArrayList<>();
        for (int i = 0; i < descriptor.c(); i++) {
            children.add(descriptor.f(i));
        }
        return children.iterator();
    }
}
