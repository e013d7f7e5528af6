package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zallanex.jmb.customviews.NestedScrollViewDisableScroll;
import com.zallanex.jmb.customviews.POIFirstLayer;
import com.zallanex.jmb.customviews.POISecondLayer;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for the main screen with a RelativeLayout root; poiSecondLayerBinding is a nested
 * binding, while poiSecondLayer is a view.
 */
public final class MainActivityBinding implements C1.a_2 {
    public final AppBarLayout appBarLayout;
    public final MotionLayout motionLayout;
    public final ConstraintLayout constraintLayout;
    public final View divider;
    public final CircleIndicator3 circleIndicator;
    public final PlayerControlsBinding playerControls;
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

    /**
     * Each argument is stored in the field of the same name; root comes first and viewPager last,
     * so call sites must keep this order.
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
            ViewPager2 viewPager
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
    }
    @Override
    public View a() {
        return root;
    }
}
