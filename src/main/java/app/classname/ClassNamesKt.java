package app.classname;

import app.data.TypeRef;
import app.scope.KoinScopeHelper;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClassNamesKt {

    // Cache of resolved Java class names, keyed by type reference
    public static final ConcurrentHashMap classNames = new ConcurrentHashMap<>();

    public static final String javaClassName(TypeRef typeRef) {
        // A null receiver throws here, before the cache is touched.
        Intrinsics.checkNotNullParameter(typeRef, "<this>");
        ConcurrentHashMap concurrentHashMap = ClassNamesKt.classNames;
        String str = (String) concurrentHashMap.get(typeRef);
        // Lookup and insert are separate steps, so threads missing together may each resolve the
        // name; the later put simply overwrites.
        if (str == null) {
            str = KoinScopeHelper.javaClass(typeRef).getName();
            concurrentHashMap.put(typeRef, str);
        }
        return str;
    }
}
