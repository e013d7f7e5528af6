// Stand-in for kotlinx.serialization's ShortSerializer under the readable name the tree's copies
// use, as the tree's serializer type (Resolver: createOwner = descriptor, resolve = serialize);
// hands on to the real one.
package app.serial.descriptors;

import app.context.ResolveContext;
import app.owner.Owner;
import app.resolve.Resolver;

public final class ShortSerializer implements Resolver {
    public static final ShortSerializer instance = new ShortSerializer();

    @Override
    public Owner createOwner() {
        return new DescriptorOwner(kotlinx.serialization.internal.ShortSerializer.INSTANCE.getDescriptor());
    }

    @Override
    public void resolve(ResolveContext context, Object instance) {
        kotlinx.serialization.internal.ShortSerializer.INSTANCE.serialize(context, (Short) instance);
    }
}
