/*
 * Moves the tab indicator drawable while the selection travels from view to view2, with f as the
 * fraction of the way from 0 to 1. Mode 0 slides the left and right edges separately between the
 * two tabs' indicator bounds. Any other mode puts the indicator on the first tab for f below 0.5
 * and on the second from 0.5 on, fading alpha out and back in around that switch.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import motion.Interpolation;

public final class TabIndicatorAnimator extends TabIndicatorInterpolator {
  // 0 stretches the indicator between the tabs, any other value fades it over.
  public final int mode;

  public TabIndicatorAnimator(int i) {
    this.mode = i;
  }

  @Override
  public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
    switch (this.mode) {
      case 0:
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        float cos;
        float sin;
        // The leading edge moves faster than the trailing edge.
        if (startBounds.left < endBounds.left) {
          // Moving right, the left edge follows 1 - cos(f·π/2) and the right edge sin(f·π/2); at f
          // = 0.5 they are about 0.29 and 0.71, so the right edge leads. Moving left swaps the two
          // curves.
          double d = (double) f;
          double d2 = (d * 3.141592653589793d) / 2.0d;
          cos = (float) (1.0d - Math.cos(d2));
          sin = (float) Math.sin(d2);
        } else {
          double d3 = (double) f;
          double d4 = (d3 * 3.141592653589793d) / 2.0d;
          cos = (float) Math.sin(d4);
          sin = (float) (1.0d - Math.cos(d4));
        }
        drawable.setBounds(Interpolation.lerp((int) startBounds.left, (int) endBounds.left, cos), drawable.getBounds().top, Interpolation.lerp((int) startBounds.right, (int) endBounds.right, sin), drawable.getBounds().bottom);
        return;
      default:
        if (f < 0.5f) {
          view2 = view;
        }
        RectF tabBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        // Alpha is computed in two halves split at f = 0.5 and then scaled to 0–255 for setAlpha,
        // so a fraction of 0.5 becomes 127.
        float alphaFraction = f < 0.5f ? Interpolation.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, f) : Interpolation.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, f);
        drawable.setBounds((int) tabBounds.left, drawable.getBounds().top, (int) tabBounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alphaFraction * 255.0f));
    }
  }
}
