package app.graphics;

import app.graphics.impl.TypefaceImpl;

/** Holds the typeface loader for this API level. */
public final class TypefaceHelper {

    public static final TypefaceImpl IMPL = new TypefaceImpl();
}
