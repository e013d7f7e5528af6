// Stand-in for kotlinx.serialization's ContextualSerializer under the readable name the tree's
// copy uses: the class name it serializes and the provider of its fallback serializer.
package app.serial.descriptors;

public final class ContextualSerializer {
    public final String className;
    public final SerializerProvider provider;

    public ContextualSerializer(String className, SerializerProvider provider) {
        this.className = className;
        this.provider = provider;
    }
}
