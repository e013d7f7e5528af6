package com.zallanex.jmb.mapv2;

/**
 * One station's mark on the map page, handed to the page's loadGlyphData as JSON: its position,
 * code and id, the zone label, whether it belongs to the current tour and whether it was visited.
 */
public final class GlyphData {
    public final int x;
    public final int y;
    public final int code;
    public final int stationId;
    public final String label;
    public final boolean inTour;
    public final boolean visited;

    public GlyphData(int x, int y, int code, int stationId, String label, boolean inTour, boolean visited) {
        this.x = x;
        this.y = y;
        this.code = code;
        this.stationId = stationId;
        this.label = label;
        this.inTour = inTour;
        this.visited = visited;
    }
}
