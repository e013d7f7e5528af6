/*
 * Inflates the fragment_poi layout and gathers its RelativeLayout root plus 23 required child
 * views into one binding. inflate looks every id up in a fixed order and stops at the first null
 * with a NullPointerException. It then casts each view by its array index, wraps several in nested
 * bindings and passes everything to the constructor. The constructor only stores its 24 arguments,
 * and a() returns the root. The fields are final, so they cannot be reassigned once the binding is
 * built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zallanex.jmb.R;
import com.zallanex.jmb.customviews.NestedScrollViewDisableScroll;
import com.zallanex.jmb.customviews.POIFirstLayer;
import com.zallanex.jmb.customviews.POISecondLayer;

import databinding.PoiHeaderBinding;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for the station page (fragment_poi) with a RelativeLayout root; poiSecondLayerBinding is a nested
 * binding, while poiSecondLayer is a view.
 */
public final class MainActivityBinding implements C1.a_2 {
    public final AppBarLayout appBarLayout;
    public final MotionLayout motionLayout;
    public final ConstraintLayout constraintLayout;
    public final View divider;
    public final CircleIndicator3 circleIndicator;
    public final PlayerControlsBinding playerControls;
    /**
     * In inflate this comes from poiSecondLayer.getBinding(), not from an id lookup of its own, so
     * it is tied to the POISecondLayer view stored in poiSecondLayer.
     */
    public final PoiSecondLayerBinding poiSecondLayerBinding;
    public final POIFirstLayer poiFirstLayer;
    public final NestedScrollViewDisableScroll nestedScrollView;
    public final POISecondLayer poiSecondLayer;
    public final ScrollContentBinding scrollContent;
    public final LinearLayout bottomBar;
    public final PlayerView playerView;
    public final PlayerControlView playerControlView;
    public final ViewPager2 viewPager;
    public final RelativeLayout root;
    public final ToolbarBinding toolbar;
    public final PoiHeaderBinding stationHeader;
    public final AudioPlayerBinding audioPlayer;
    public final ImageView fullscreenButton;
    public final View infoOverlay;
    public final View menuOverlay;
    /**
     * Built in inflate from two ids: the poi_controls_overlay ConstraintLayout and the
     * poi_controls_overlay_image ImageView.
     */
    public final ImageOverlayBinding controlsOverlay;
    /**
     * Built in inflate as new FrameRootBinding around the poi_guidance_overlay view, with 0 as its
     * second argument.
     */
    public final FrameRootBinding guidanceOverlay;

    /**
     * Each argument is stored in the field of the same name; root comes first and guidanceOverlay
     * last, so call sites must keep this order.
     */
    public MainActivityBinding(
            RelativeLayout root,
            AppBarLayout appBarLayout,
            MotionLayout motionLayout,
            ConstraintLayout constraintLayout,
            View divider,
            CircleIndicator3 circleIndicator,
            PlayerControlsBinding playerControls,
            PoiSecondLayerBinding poiSecondLayerBinding,
            POIFirstLayer poiFirstLayer,
            NestedScrollViewDisableScroll nestedScrollView,
            POISecondLayer poiSecondLayer,
            ScrollContentBinding scrollContent,
            LinearLayout bottomBar,
            PlayerView playerView,
            PlayerControlView playerControlView,
            ViewPager2 viewPager,
            ToolbarBinding toolbar,
            PoiHeaderBinding stationHeader,
            AudioPlayerBinding audioPlayer,
            ImageView fullscreenButton,
            View infoOverlay,
            View menuOverlay,
            ImageOverlayBinding controlsOverlay,
            FrameRootBinding guidanceOverlay
            ) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.motionLayout = motionLayout;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.circleIndicator = circleIndicator;
        this.playerControls = playerControls;
        this.poiSecondLayerBinding = poiSecondLayerBinding;
        this.poiFirstLayer = poiFirstLayer;
        this.nestedScrollView = nestedScrollView;
        this.poiSecondLayer = poiSecondLayer;
        this.scrollContent = scrollContent;
        this.bottomBar = bottomBar;
        this.playerView = playerView;
        this.playerControlView = playerControlView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.stationHeader = stationHeader;
        this.audioPlayer = audioPlayer;
        this.fullscreenButton = fullscreenButton;
        this.infoOverlay = infoOverlay;
        this.menuOverlay = menuOverlay;
        this.controlsOverlay = controlsOverlay;
        this.guidanceOverlay = guidanceOverlay;
    }

    /** Inflates fragment_poi, the station page; the first missing view is named in the exception. */
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the return value the layout root itself; the view is added to
        // parent only on request.
        View view = inflater.inflate(R.layout.fragment_poi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The array index is the only link between each id and its cast in the constructor call
        // below, so inserting or reordering an id means renumbering every views[i] use.
        // poi_second_layer sits at index 8, and both the POISecondLayer view and its nested
        // binding come from it.
        int[] ids = {R.id.poi_app_bar, R.id.poi_motion, R.id.poi_content, R.id.poi_divider, R.id.poi_page_indicator,
                R.id.poi_player_controls, R.id.poi_first_layer, R.id.poi_scroll, R.id.poi_second_layer,
                R.id.poi_scroll_content, R.id.poi_bottom_bar, R.id.poi_player_view, R.id.poi_player_control_view,
                R.id.poi_image_pager, R.id.poi_toolbar, R.id.poi_header, R.id.poi_audio_player,
                R.id.poi_fullscreen_button, R.id.poi_info_overlay, R.id.poi_menu_overlay, R.id.poi_controls_overlay,
                R.id.poi_controls_overlay_image, R.id.poi_guidance_overlay};
        View[] views = new View[ids.length];
        // Every lookup finishes before any cast or nested bind call runs. A missing view therefore
        // surfaces as a NullPointerException naming its resource, while a view of the wrong class
        // fails later with a ClassCastException.
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The view is cast once and reused: the same object supplies the poiSecondLayerBinding
        // argument through getBinding() and the poiSecondLayer argument itself.
        POISecondLayer secondLayer = (POISecondLayer) views[8];
        // The arguments follow the constructor's order, not the order of ids. views[6] and
        // views[7] come after the second-layer binding, views[20] and views[21] merge into one
        // ImageOverlayBinding, and views[22] becomes a FrameRootBinding. Java evaluates arguments
        // left to right, so an exception thrown by PlayerControlsBinding.bind prevents the later
        // bind calls.
        return new MainActivityBinding((RelativeLayout) view, (AppBarLayout) views[0], (MotionLayout) views[1],
                (ConstraintLayout) views[2], views[3], (CircleIndicator3) views[4], PlayerControlsBinding.bind(views[5]),
                secondLayer.getBinding(), (POIFirstLayer) views[6], (NestedScrollViewDisableScroll) views[7], secondLayer,
                ScrollContentBinding.bind(views[9]), (LinearLayout) views[10], (PlayerView) views[11],
                (PlayerControlView) views[12], (ViewPager2) views[13], ToolbarBinding.bind(views[14]),
                PoiHeaderBinding.bind(views[15]), AudioPlayerBinding.bind(views[16]), (ImageView) views[17], views[18],
                views[19], new ImageOverlayBinding((ConstraintLayout) views[20], (ImageView) views[21]),
                new FrameRootBinding((ViewGroup) views[22], 0));
    }
    @Override
    public View a() {
        return root;
    }
}
