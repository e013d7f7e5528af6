/*
 * Static helpers for serializers and descriptors. They wrap a resolver as a contextual serializer,
 * collect a descriptor's element names, turn a descriptor list into an array, hash a descriptor
 * together with its type parameters and children, and reflectively call a serializer() method on
 * an object.
 */
package app.serial.descriptors;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.resolve.Resolver;

public abstract class SerializerUtilsKt {

    public static final x6.o_2[] EMPTY_DESCRIPTORS = new x6.o_2[]{};
    public static final Resolver[] EMPTY_SERIALIZERS = new Resolver[]{};

    public static final ContextualSerializer contextual(String krClass, Resolver resolver) {
        return new ContextualSerializer(krClass, new SerializerProvider(resolver));
    }

    /**
     * An ElementsDescriptor supplies its own set. Otherwise each name from d(i), for i below c(),
     * is added, so a repeated name appears only once.
     */
    public final static Set elementSet(x6.o_2 descriptor) {
        if (descriptor instanceof ElementsDescriptor) {
            return ((ElementsDescriptor) descriptor).getElementSet();
        }
        // c() is the element count, d(i) the element name
        HashSet result = new HashSet<>(descriptor.c());
        int count = descriptor.c();
        for (int i = 0; i < count; ++i) {
            result.add(descriptor.d(i));
        }

        return result;
    }

    public final static x6.o_2[] toDescriptorArray(List list) {
        // Null and empty lists both yield the shared EMPTY_DESCRIPTORS array, so the result is
        // never null.
        if (list == null || list.isEmpty()) {
            list = null;
        }

        x6.o_2[] descriptors;
        if (list != null) {
            descriptors = (x6.o_2[]) list.toArray(new x6.o_2[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }

        descriptors = EMPTY_DESCRIPTORS;
        return descriptors;
    }

    public final static int descriptorHash(x6.o_2 descriptor, x6.o_2[] typeParams) {
        // Children are walked twice, folding first their serial names and then their kinds with
        // the 31-multiplier scheme, where a null counts as 0. With no children both partial hashes
        // stay 1, giving (result * 31 + 1) * 31 + 1.
        int result = descriptor.a().hashCode() * 31 + Arrays.hashCode(typeParams);
        DescriptorChildren children = new DescriptorChildren(descriptor);
        Iterator nameIterator = children.iterator();
        int kindsHash = 1;
        int namesHash = 1;

        while (nameIterator.hasNext()) {
            String name = ((x6.o_2) nameIterator.next()).a();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }

        Iterator kindIterator = children.iterator();

        while (kindIterator.hasNext()) {
            x6.u_2 kind = ((x6.o_2) kindIterator.next()).b();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }

        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Calls a method named serializer declared on the target's runtime class, with one Resolver
     * parameter per argument, or none when no arguments are given. A missing method or a result
     * that is not a Resolver gives null.
     */
    public static final Resolver findSerializer(Object target, Resolver... oMaker) {
        try {
            Resolver serializer = null;
            try {
                int length = oMaker.length;
                Class[] parameterTypes;
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    parameterTypes = new Class[length];
                    for (int i = 0; i < length; ++i) {
                        parameterTypes[i] = Resolver.class;
                    }
                }

                Object found = target.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length)).invoke(target, Arrays.copyOf(oMaker, oMaker.length));
                if (found instanceof Resolver) {
                    serializer = (Resolver) found;
                }
            } catch (NoSuchMethodException e) {
                serializer = null;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message = cause.getMessage();
                    if (message == null) {
                        message = e.getMessage();
                    }

                    throw new InvocationTargetException(cause, message);
                }

                throw e;
            }

            return serializer;
        } catch (Throwable t) {
            // Every Throwable, including the rewrapped InvocationTargetException, leaves through
            // rethrow unchecked and keeps its original type.
            throw rethrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
