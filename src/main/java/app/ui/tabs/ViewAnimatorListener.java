/*
 * One ValueAnimator update listener whose mode picks both the type target is cast to and what the
 * animated value drives. Mode 0 scrolls a TabLayout horizontally, 1 hands a float to P0.k on a
 * TextInputLayout, 2 only invalidates a View, and 3 sets interpolation on a BottomSheetBehavior's
 * ShapeBackground when present. Mode 4 sets alpha on a FastScroller's c and d, and any other mode
 * scales a TextView.
 */
package app.ui.tabs;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.FastScroller;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import shape.ShapeBackground;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  // Selects what the animated value is applied to and the type of the target.
  public final int mode;
  /**
   * Must match mode: a target of another type, or an animated value of the wrong boxed type,
   * throws ClassCastException on the first update.
   */
  public final Object target;

  public ViewAnimatorListener(int i, Object obj) {
    this.mode = i;
    this.target = obj;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.mode) {
      case 0:
        ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
        return;
      case 1:
        ((TextInputLayout) this.target).P0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
        return;
      case 2:
        ((View) this.target).invalidate();
        return;
      case 3:
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ShapeBackground shapeBackground = ((BottomSheetBehavior) this.target).C;
        if (shapeBackground != null) {
          shapeBackground.setInterpolation(floatValue);
          return;
        }
        return;
      case 4:
        // A fraction from 0 to 1 becomes alpha from 0 to 255, so 0.5 gives 127, before the
        // scroller's s view is invalidated.
        int floatValue2 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
        FastScroller fastScroller = (FastScroller) this.target;
        fastScroller.c.setAlpha(floatValue2);
        fastScroller.d.setAlpha(floatValue2);
        fastScroller.s.invalidate();
        return;
      default:
        float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        TextView textView = (TextView) this.target;
        textView.setScaleX(floatValue3);
        textView.setScaleY(floatValue3);
        return;
    }
  }
}
