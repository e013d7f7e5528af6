/*
 * Pairs a ZoomEngine, rejected at construction if null, with an untyped list that starts empty.
 */
package app.zoom2;

import kotlin.jvm.internal.Intrinsics;

import com.otaliastudios.zoom.ZoomEngine;

import java.util.ArrayList;

public final class ZoomEngineHolder {
    public final ZoomEngine engine;
    public final ArrayList items;

    public ZoomEngineHolder(ZoomEngine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
        this.items = new ArrayList();
    }
}
