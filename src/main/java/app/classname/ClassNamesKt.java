/*
 * Resolves a Kotlin class reference to its JVM binary class name and memoizes each answer in a
 * shared concurrent map, so repeated lookups skip reflection.
 */
package app.classname;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClassNamesKt {

    // Cache of resolved Java class names, keyed by type reference
    public static final ConcurrentHashMap classNames = new ConcurrentHashMap<>();

    public static final String javaClassName(KClass typeRef) {
        Intrinsics.checkNotNullParameter(typeRef, "<this>");
        ConcurrentHashMap concurrentHashMap = ClassNamesKt.classNames;
        String str = (String) concurrentHashMap.get(typeRef);
        // A miss is computed without locking, so two threads may both resolve the same name and
        // both put it.
        if (str == null) {
            str = JvmClassMappingKt.getJavaClass(typeRef).getName();
            concurrentHashMap.put(typeRef, str);
        }
        return str;
    }
}
