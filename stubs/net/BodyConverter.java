// Stand-in for a readable name of Retrofit's retrofit2.Converter (convert).
package net;

public interface BodyConverter {
    Object adapt(Object value);
}
