/*
 * Receives calls from the map page's JavaScript. Each call is wrapped in a MapActionRunnable and
 * posted to the UI thread, because the fragment and its LiveData are touched there.
 */
package app.render;

import android.webkit.JavascriptInterface;

import com.microsoft.appcenter.utils.HandlerUtils;
import com.zallanex.jmb.mapv2.MapWebViewFragment;

public final class MapJsBridge {

    public final MapWebViewFragment mapFragment;

    public MapJsBridge(MapWebViewFragment parent) {
        this.mapFragment = parent;
    }

    @JavascriptInterface
    public final void glyphClicked(String stationId) {
        // Mode 1 sends the string down the station path, where it must parse as an integer id.
        HandlerUtils.runOnUiThread(new MapActionRunnable(this, stationId, 1));
    }

    @JavascriptInterface
    public final void notifyTransformChanged(String transformData) {
        HandlerUtils.runOnUiThread(new MapActionRunnable(this, transformData, 0));
    }
}
