// Stand-in for a readable name of Moshi's com.squareup.moshi.internal.Util (its empty annotation set).
package app.json.internal;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

public final class JsonSetConstants {
    public static final Set<Annotation> DEFAULT_ANNOTATIONS = Util.NO_ANNOTATIONS;

    private JsonSetConstants() {
    }
}
