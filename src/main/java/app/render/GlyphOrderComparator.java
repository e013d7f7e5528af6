package app.render;

import com.zallanex.jmb.mapv2.GlyphData;

import java.util.Comparator;

/**
 * Orders the map's glyphs by station code, so the page draws them in code order.
 */
public final class GlyphOrderComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((GlyphData) a).code, ((GlyphData) b).code);
    }
}
