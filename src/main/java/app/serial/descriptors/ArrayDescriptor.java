/*
 * Describes a primitive array, named after its element descriptor's serial name plus "Array"; the
 * element descriptor is passed on to the base class.
 */
package app.serial.descriptors;

public final class ArrayDescriptor extends ArrayDescriptorBase {
    public final String serialName;

    public ArrayDescriptor(x6.o_2 primitive) {
        super(primitive, null);
        this.serialName = primitive.a() + "Array";
    }

    // serial name
    @Override
    public final String a() {
        return this.serialName;
    }
}
