/*
 * Builds the first page of a tour. The constructor inflates view_tour_first_content into this view
 * and checks every required child id, throwing NullPointerException with the missing resource's
 * name. It then groups the description scroll, the tour-info block and the title scroll into
 * sub-bindings inside one FirstContentBinding. Nested ids are looked up within their own container
 * rather than from this view. The usable screen size is taken once at construction, and onMeasure
 * forces the view to exactly that size. The overridden getters hand the title text, description
 * text, thumbnail and duration binding out of that binding to BaseTourView.
 */
package com.zallanex.jmb.customviews;

import app.tour.view.BaseTourView;
import app.ui.binding.DurationViewBinding;
import app.ui.binding.FirstContentBinding;
import app.ui.binding.ScrollBinding;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zallanex.jmb.R;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;
import com.zallanex.jmb.utils.AppUtil;

import n6.x_2;

public final class FirstContent extends BaseTourView {
    /**
     * Set once in the constructor, so it is never null afterwards; every getter below reads from
     * it.
     */
    public final FirstContentBinding binding;
    /**
     * Width and height in pixels that onMeasure applies. setScreenSize only stores a new point,
     * which takes effect at the next measure pass.
     */
    public Point screenSize;

    public FirstContent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as root attaches the inflated children directly to this view, which is why
        // the following checks search this.
        LayoutInflater.from(context).inflate(R.layout.view_tour_first_content, this);
        // The image and the four guidelines are only checked for presence; none of them is kept in
        // the binding.
        if ((ImageView) x_2.z(this, R.id.first_content_image) == null) {
            String rName = getResources().getResourceName(R.id.first_content_image);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        if ((Guideline) x_2.z(this, R.id.guideline) == null) {
            String rName = getResources().getResourceName(R.id.guideline);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        if ((Guideline) x_2.z(this, R.id.guideline2) == null) {
            String rName = getResources().getResourceName(R.id.guideline2);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        if ((Guideline) x_2.z(this, R.id.guideline3) == null) {
            String rName = getResources().getResourceName(R.id.guideline3);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        if ((Guideline) x_2.z(this, R.id.guideline4) == null) {
            String rName = getResources().getResourceName(R.id.guideline4);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        View view = x_2.z(this, R.id.description_scroll);
        if (view == null) {
            String rName = getResources().getResourceName(R.id.description_scroll);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        // The description text is searched inside description_scroll, whose view is cast to
        // ScrollView just below.
        ScaleableTextView scaleableTextView = (ScaleableTextView) x_2.z(view, R.id.text);
        if (scaleableTextView == null) {
            String rName = view.getResources().getResourceName(R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        ScrollBinding descriptionScrollBinding = new ScrollBinding(3, scaleableTextView, (ScrollView) view);
        // The six duration-block children below are all searched within layout_tour_infos, not
        // within this view.
        View layoutTourInfos = x_2.z(this, R.id.layout_tour_infos);
        if (layoutTourInfos == null) {
            String rName = getResources().getResourceName(R.id.layout_tour_infos);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        ImageView poiDescIcon = (ImageView) x_2.z(layoutTourInfos, R.id.poi_desc_icon);
        if (poiDescIcon == null) {
            String rName = layoutTourInfos.getResources().getResourceName(R.id.poi_desc_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        TextView poiDescTitle = (TextView) x_2.z(layoutTourInfos, R.id.poi_desc_title);
        if (poiDescTitle == null) {
            String rName = layoutTourInfos.getResources().getResourceName(R.id.poi_desc_title);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        TextView poiDescText = (TextView) x_2.z(layoutTourInfos, R.id.poi_desc_text);
        if (poiDescText == null) {
            String rName = layoutTourInfos.getResources().getResourceName(R.id.poi_desc_text);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        ImageView ivArrow = (ImageView) x_2.z(layoutTourInfos, R.id.iv_arrow);
        if (ivArrow == null) {
            String rName = layoutTourInfos.getResources().getResourceName(R.id.iv_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        TextView tvDuration = (TextView) x_2.z(layoutTourInfos, R.id.tv_duration);
        if (tvDuration == null) {
            String rName = layoutTourInfos.getResources().getResourceName(R.id.tv_duration);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        TextView duration = (TextView) x_2.z(layoutTourInfos, R.id.duration);
        if (duration == null) {
            String rName = layoutTourInfos.getResources().getResourceName(R.id.duration);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        // The cast requires layout_tour_infos to be a ConstraintLayout at its root.
        ConstraintLayout const1 = (ConstraintLayout) layoutTourInfos;
        DurationViewBinding layoutTourInfosBinding = new DurationViewBinding(const1, poiDescIcon, poiDescTitle,
                poiDescText, ivArrow, tvDuration, duration);
        View titleScroll = x_2.z(this, R.id.title_scroll);
        if (titleScroll == null) {
            String rName = getResources().getResourceName(R.id.title_scroll);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        ScaleableTextView scaleableTextView1 = (ScaleableTextView) x_2.z(titleScroll, R.id.title_text);
        if (scaleableTextView1 == null) {
            String rName = titleScroll.getResources().getResourceName(R.id.title_text);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        // title_scroll must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout constraintLayout = (ConstraintLayout) titleScroll;

        ScrollBinding titleScrollBinding = new ScrollBinding(4, scaleableTextView1, constraintLayout);
        ImageView tourThumbnail = (ImageView) x_2.z(this, R.id.tour_thumbnail);
        if (tourThumbnail == null) {
            String rName = getResources().getResourceName(R.id.tour_thumbnail);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        this.binding = new FirstContentBinding(this, descriptionScrollBinding, layoutTourInfosBinding, titleScrollBinding, tourThumbnail);
        // A zero point is passed in, and the point returned is the one kept as the size.
        screenSize = new Point(0, 0);
        screenSize = AppUtil.Helpers.getUsableScreenSize(screenSize);

    }

    public final Point getScreenSize() {
        return screenSize;
    }

    public final void setScreenSize(Point point) {
        screenSize = point;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored: on a 1080 x 2000 usable screen the view always measures
        // 1080 x 2000, and super is given EXACTLY specs of that same size.
        setMeasuredDimension(screenSize.x, screenSize.y);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenSize.y, View.MeasureSpec.EXACTLY));
    }

    @Override
    public ScaleableTextView getTitleView() {
        // The title comes from the title scroll binding's button field, which holds the
        // ScaleableTextView found as title_text.
        ScaleableTextView scaleableTextView =
                (ScaleableTextView) binding.titleScroll.button;
        return scaleableTextView;
    }

    @Override
    public ScaleableTextView getTourDetailedDescriptionView() {
        // Likewise, the description is the text child found inside description_scroll.
        ScaleableTextView scaleableTextView =
                (ScaleableTextView) binding.descriptionScroll.button;
        return scaleableTextView;
    }

    @Override
    public ImageView getThumbnailView() {
        return binding.tourThumbnail;
    }

    @Override
    public DurationViewBinding getDurationBinding() {
        return binding.layoutTourInfos;
    }
}
