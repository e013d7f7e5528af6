/*
 * Inflates the indoor map layout and binds its WebView, floor controls, overlays and bottom
 * control. inflate first checks twelve ids in order and throws on the first null from n6.x_2.z. It
 * then fetches each view again with findViewById. Four of those views form a MultiLayoutBinding,
 * which becomes a single field of the outer binding, and a() returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

/**
 * Indoor map (fragment_map_web_view): the map page's WebView, the floor buttons and name, the
 * loading overlay, the "station is on another floor" hint and the round up/down control
 * (bottomLayout: header up, body pad, footer down, inside a FrameLayout).
 */
public final class MapWebViewBinding implements C1.a_2 {
    public final FrameLayout root;
    public final WebView webView;
    public final TextView floorNameText;
    public final View loadingOverlay;
    /**
     * Plain View, so any widget type under poiFloorIndicator binds without a cast.
     */
    public final View poiFloorIndicator;
    /**
     * The four floor buttons are separate fields, in the same order as their ids in inflate.
     */
    public final Button mapButtonUg;
    public final Button mapButtonEg;
    public final Button mapButtonOg1;
    public final Button mapButtonOg2;
    public final MultiLayoutBinding bottomLayout;

    public MapWebViewBinding(FrameLayout root, WebView webView, TextView floorNameText, View loadingOverlay,
                             View poiFloorIndicator, Button mapButtonUg, Button mapButtonEg, Button mapButtonOg1,
                             Button mapButtonOg2, MultiLayoutBinding bottomLayout) {
        this.root = root;
        this.webView = webView;
        this.floorNameText = floorNameText;
        this.loadingOverlay = loadingOverlay;
        this.poiFloorIndicator = poiFloorIndicator;
        this.mapButtonUg = mapButtonUg;
        this.mapButtonEg = mapButtonEg;
        this.mapButtonOg1 = mapButtonOg1;
        this.mapButtonOg2 = mapButtonOg2;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static MapWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here; attaching is done by hand below, which
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_map_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The last four ids belong to the bottom control, so a layout missing only mapPad fails at
        // the eleventh check and names mapPad.
        int[] ids = {R.id.webView, R.id.floorNameText, R.id.loadingOverlay, R.id.poiFloorIndicator, R.id.mapButtonUg,
                R.id.mapButtonEg, R.id.mapButtonOg1, R.id.mapButtonOg2, R.id.mapBottomLayout, R.id.mapChevronUp,
                R.id.mapPad, R.id.mapChevronDown};
        for (int id : ids) {
            if (n6.x_2.z(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Built before the outer binding because its constructor takes the whole control as one
        // argument. The chevron-up view is cast to TextView, while the pad and chevron-down stay
        // plain Views.
        MultiLayoutBinding bottomLayout = new MultiLayoutBinding((FrameLayout) view.findViewById(R.id.mapBottomLayout),
                (TextView) view.findViewById(R.id.mapChevronUp), view.findViewById(R.id.mapPad),
                view.findViewById(R.id.mapChevronDown), 4);
        // The argument order here must match the constructor, with bottomLayout last.
        return new MapWebViewBinding((FrameLayout) view, (WebView) view.findViewById(R.id.webView),
                (TextView) view.findViewById(R.id.floorNameText), view.findViewById(R.id.loadingOverlay),
                view.findViewById(R.id.poiFloorIndicator), (Button) view.findViewById(R.id.mapButtonUg),
                (Button) view.findViewById(R.id.mapButtonEg), (Button) view.findViewById(R.id.mapButtonOg1),
                (Button) view.findViewById(R.id.mapButtonOg2), bottomLayout);
    }
}
