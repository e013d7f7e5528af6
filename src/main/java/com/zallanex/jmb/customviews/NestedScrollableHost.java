/*
 * Decides whether a drag goes to a scrollable child placed inside a ViewPager2 or to the pager
 * itself. Each intercept call finds the nearest ViewPager2 ancestor and does nothing unless the
 * first child can scroll along the pager's axis. On ACTION_DOWN it records the start point and
 * asks the parents not to intercept. On ACTION_MOVE, once the weighted distance passes the touch
 * slop, it lets the parents intercept when the drag runs across the pager's axis or the child
 * cannot scroll that way, and keeps them out otherwise. The touch start fields are the only state
 * carried between those events.
 */
package com.zallanex.jmb.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Distance in pixels, from ViewConfiguration, that a move must exceed before its direction is
     * judged.
     */
    public final int touchSlop;
    /**
     * Start point of the current gesture, set on ACTION_DOWN and read on each later ACTION_MOVE.
     */
    public float touchStartX;
    public float touchStartY;

    public NestedScrollableHost(Context context) {

        super(context);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only the first child is tested for scrolling; with no children, every scroll check is false.
     */
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the parent chain until it finds a ViewPager2. Returns null when the chain ends at a
     * non-View parent without finding one.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent viewParent = getParent();
        View v;
        if (viewParent instanceof View)
            v = (View) viewParent;
        else
            v = null;
        while (v != null && !(v instanceof ViewPager2)) {
            ViewParent parent = v.getParent();
            if (parent instanceof View)
                v = (View) parent;
            else
                v = null;
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    public final boolean canScrollInOrientation(float delta, int orientation) {
        // The sign is flipped because a finger moving by a positive delta scrolls content toward
        // its start: delta -1 gives direction 1, delta 1 gives -1, and delta 0 gives 0.
        int direction = -(int) Math.signum(delta);

        boolean canScroll;
        // 0 and 1 match ViewPager2's horizontal and vertical orientations; any other value throws.
        if(orientation == 0){
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(direction);
            } else {
                canScroll = false;
            }
        }else {
            if(orientation != 1)
                throw new IllegalArgumentException();

            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(direction);
            } else {
                canScroll = false;
            }
        }

        return canScroll;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();


        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Testing both -1 and 1 asks whether the child can scroll either way along the pager's
            // axis. If it cannot, the pager keeps its normal control.
            if (this.canScrollInOrientation(-1f, orientation) || this.canScrollInOrientation(1f, orientation)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.touchStartX = e.getX();
                    this.touchStartY = e.getY();
                    // Disallowing on down stops the pager from taking the gesture before its
                    // direction is known; the request passes up through each ancestor.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.touchStartX;
                    float dy = e.getY() - this.touchStartY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                    // Movement along the pager's axis counts only half
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0F : 0.5F);

                    float slop = (float) this.touchSlop;
                    // Example for a horizontal pager: dx 30 and dy 20 weigh as 15 and 20, so with
                    // a slop of 16 the drag counts as vertical and the parents may intercept.
                    // Below the slop nothing changes and the down request stays in force.
                    if (scaledDx > slop || scaledDy > slop) {
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canScrollInOrientation(isHorizontal ? dx : dy, orientation)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

        // The host itself keeps FrameLayout's default interception; it only steers its parents.
        return super.onInterceptTouchEvent(e);
    }
}
