// Stand-in helper: a kotlinx.serialization descriptor seen as the tree's Owner (its readable name
// for SerialDescriptor); hands every member on to the real descriptor.
package app.serial.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import app.owner.Owner;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Wraps a kotlinx.serialization descriptor so it can serve as an Owner; each member it overrides
 * returns the wrapped descriptor's answer unchanged.
 */
public final class DescriptorOwner implements Owner {
    public final SerialDescriptor descriptor;

    public DescriptorOwner(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }
}
