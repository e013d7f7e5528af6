/*
 * Container for a TabLayout's tab views that positions and draws the Drawable held in tabLayout.I.
 * Layout either snaps that drawable to the tab index kept in tabLayout.i or retargets the running
 * animation. animateIndicatorTo starts a 0-to-1 ValueAnimator whose updates go to an
 * IndicatorUpdateListener built from this layout and the two tab views. draw sets the vertical
 * span and paints the indicator under the children, and onMeasure can give tabs equal widths.
 */
package app.ui.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

import util.Dimensions;
import view.ViewAnimator;

public final class TabIndicatorLayout extends LinearLayout {
  public static final int DEFAULT_FLAG = 0;
  public ValueAnimator indicatorAnimator;
  public final TabLayout tabLayout;

  public TabIndicatorLayout(TabLayout tabLayout, Context context) {
    super(context);
    this.tabLayout = tabLayout;
    // ViewGroups skip their own draw by default, so without this the indicator would never be
    // painted.
    setWillNotDraw(false);
  }

  public final void moveIndicatorTo(int i) {
    TabLayout tabLayout = this.tabLayout;
    // Snaps only when r0 is 0 or the indicator is in the hidden state with left and right both -1,
    // which updateIndicatorPosition sets.
    if (tabLayout.r0 == 0 || (tabLayout.getTabSelectedIndicator().getBounds().left == -1 && tabLayout.getTabSelectedIndicator().getBounds().right == -1)) {
      View childAt = getChildAt(i);
      Drawable drawable = tabLayout.I;
      RectF tabBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, childAt);
      drawable.setBounds((int) tabBounds.left, drawable.getBounds().top, (int) tabBounds.right, drawable.getBounds().bottom);
      tabLayout.i = i;
    }
  }

  public final void setIndicatorHeight(int i) {
    TabLayout tabLayout = this.tabLayout;
    Rect bounds = tabLayout.I.getBounds();
    // Top is pinned to 0 here, and draw later moves the bounds vertically by gravity while keeping
    // this height.
    tabLayout.I.setBounds(bounds.left, 0, bounds.right, i);
    requestLayout();
  }

  public final void updateIndicatorPosition(View view, View view2, float f) {
    TabLayout tabLayout = this.tabLayout;
    if (view == null || view.getWidth() <= 0) {
      // Hide the indicator when there is no measured tab to follow.
      Drawable drawable = tabLayout.I;
      // Left and right of -1 give zero width, so draw skips the indicator and moveIndicatorTo will
      // snap it on the next layout.
      drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.I.getBounds().bottom);
    } else {
      tabLayout.f0.updateIndicatorForOffset(tabLayout, view, view2, f, tabLayout.I);
    }
    WeakHashMap animatorMap = ViewAnimator.animatorMap;
    postInvalidateOnAnimation();
  }

  public final void animateIndicatorTo(int i, int i2, boolean z) {
    TabLayout tabLayout = this.tabLayout;
    // A request for the index already in tabLayout.i does nothing, so repeated layouts do not
    // restart the animation.
    if (tabLayout.i != i) {
      View childAt = getChildAt(tabLayout.getSelectedTabPosition());
      View childAt2 = getChildAt(i);
      if (childAt2 == null) {
        moveIndicatorTo(tabLayout.getSelectedTabPosition());
        return;
      }
      tabLayout.i = i;
      IndicatorUpdateListener listener = new IndicatorUpdateListener(this, childAt, childAt2);
      // With z true a fresh animator of duration i2 starts; with z false the existing
      // indicatorAnimator, which must already exist, keeps its progress and duration.
      if (z) {
        ValueAnimator valueAnimator = new ValueAnimator();
        this.indicatorAnimator = valueAnimator;
        valueAnimator.setInterpolator(tabLayout.g0);
        valueAnimator.setDuration((long) i2);
        valueAnimator.setFloatValues(0.0f, 1.0f);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.start();
      } else {
        // Retarget the running animation to the new tab.
        this.indicatorAnimator.removeAllUpdateListeners();
        this.indicatorAnimator.addUpdateListener(listener);
      }
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    TabLayout tabLayout = this.tabLayout;
    int height = tabLayout.I.getBounds().height();
    if (height < 0) {
      height = tabLayout.I.getIntrinsicHeight();
    }
    // Vertical placement of the indicator depends on its gravity.
    int gravity = tabLayout.V;
    int top;
    int bottom;
    // For example, an 8 px indicator in a 48 px layout spans 40–48 with gravity 0 and 20–28 with
    // gravity 1, while an unknown gravity gives an empty span.
    if (gravity == 0) {
      top = getHeight() - height;
      bottom = getHeight();
    } else if (gravity == 1) {
      top = (getHeight() - height) / 2;
      bottom = (getHeight() + height) / 2;
    } else if (gravity == 2) {
      top = 0;
      bottom = height;
    } else if (gravity == 3) {
      top = 0;
      bottom = getHeight();
    } else {
      top = 0;
      bottom = 0;
    }
    if (tabLayout.I.getBounds().width() > 0) {
      Rect bounds = tabLayout.I.getBounds();
      tabLayout.I.setBounds(bounds.left, top, bounds.right, bottom);
      tabLayout.I.draw(canvas);
    }
    // The indicator is drawn before super.draw, so the tab views paint over it.
    super.draw(canvas);
  }

  @Override
  public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    super.onLayout(z, i, i2, i3, i4);
    ValueAnimator valueAnimator = this.indicatorAnimator;
    TabLayout tabLayout = this.tabLayout;
    // With no running animation the layout snaps to tabLayout.i, seeding it from the selected tab
    // while it is -1; otherwise the running animation is retargeted, and the -1 duration is
    // ignored because false reuses the animator.
    if (valueAnimator == null || !valueAnimator.isRunning()) {
      if (tabLayout.i == -1) {
        tabLayout.i = tabLayout.getSelectedTabPosition();
      }
      moveIndicatorTo(tabLayout.i);
      return;
    }
    animateIndicatorTo(tabLayout.getSelectedTabPosition(), -1, false);
  }

  @Override
  public final void onMeasure(int i, int i2) {
    super.onMeasure(i, i2);
    // 1073741824 is MeasureSpec.EXACTLY.
    if (MeasureSpec.getMode(i) == MeasureSpec.EXACTLY) {
      TabLayout tabLayout = this.tabLayout;
      if (tabLayout.T == 1 || tabLayout.W == 2) {
        int childCount = getChildCount();
        int i3 = 1;
        int i4 = 0;
        for (int i5 = 0; i5 < childCount; i5++) {
          View childAt = getChildAt(i5);
          if (childAt.getVisibility() == View.VISIBLE) {
            i4 = Math.max(i4, childAt.getMeasuredWidth());
          }
        }
        if (i4 > 0) {
          int margin = (int) Dimensions.dpToPx(getContext(), 16);
          // Equal widths apply only if the widest child times childCount fits within the measured
          // width less 16 dp per side; for example, 4 tabs of 80 px need 320 px plus both margins.
          if (i4 * childCount <= getMeasuredWidth() - (margin * 2)) {
            // Give every tab the width of the widest one.
            int i6 = 0;
            for (int i7 = 0; i7 < childCount; i7++) {
              LayoutParams layoutParams = (LayoutParams) getChildAt(i7).getLayoutParams();
              // i6 records whether any child changed, so the second measure pass runs only when
              // needed.
              if (layoutParams.width != i4 || layoutParams.weight != 0.0f) {
                layoutParams.width = i4;
                layoutParams.weight = 0.0f;
                i6 = 1;
              }
            }
            i3 = i6;
          } else {
            // The tabs do not fit, so fall back to another mode.
            tabLayout.T = 0;
            tabLayout.o(false);
          }
          if (i3 != 0) {
            super.onMeasure(i, i2);
          }
        }
      }
    }
  }
}
