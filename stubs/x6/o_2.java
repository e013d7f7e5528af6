// Stand-in for the minified name of kotlinx.serialization's SerialDescriptor (a = serial name,
// b = kind, c = element count, d = element name, f = element descriptor, g = element optional):
// each minified member and its real one default to each other, so an implementation gives either.
package x6;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface o_2 extends SerialDescriptor {
    default String a() {
        return getSerialName();
    }

    default u_2 b() {
        return new u_2(getKind());
    }

    default int c() {
        return getElementsCount();
    }

    default String d(int index) {
        return getElementName(index);
    }

    default SerialDescriptor f(int index) {
        return getElementDescriptor(index);
    }

    default boolean g(int index) {
        return isElementOptional(index);
    }

    @Override
    default String getSerialName() {
        return a();
    }

    @Override
    default SerialKind getKind() {
        return b().kind;
    }

    @Override
    default int getElementsCount() {
        return c();
    }

    @Override
    default String getElementName(int index) {
        return d(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return f(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return g(index);
    }

    @Override
    default boolean isNullable() {
        return false;
    }

    @Override
    default boolean isInline() {
        return false;
    }

    @Override
    default List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    default List<Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    default int getElementIndex(String name) {
        for (int i = 0; i < c(); i++) {
            if (d(i).equals(name)) {
                return i;
            }
        }
        return -3;
    }
}
