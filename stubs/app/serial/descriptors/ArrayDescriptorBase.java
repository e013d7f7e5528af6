// Stand-in for kotlinx.serialization's ListLikeDescriptor under the readable name the tree's copy
// uses: a list of one element descriptor (the serial name comes from the subclass).
package app.serial.descriptors;

import kotlinx.serialization.descriptors.StructureKind;

public abstract class ArrayDescriptorBase implements x6.o_2 {
    public final x6.o_2 elementDescriptor;

    public ArrayDescriptorBase(x6.o_2 elementDescriptor, Object marker) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public abstract String a();

    @Override
    public x6.u_2 b() {
        return new x6.u_2(StructureKind.LIST.INSTANCE);
    }

    @Override
    public int c() {
        return 1;
    }

    @Override
    public String d(int index) {
        return String.valueOf(index);
    }

    @Override
    public x6.o_2 f(int index) {
        return elementDescriptor;
    }

    @Override
    public boolean g(int index) {
        return false;
    }
}
