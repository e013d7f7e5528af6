/*
 * Trim-path content that builds start, end and offset animations from a ShapeTrimPath, hands each
 * to the layer and listens to all three. Any change in one of them calls onValueChanged, which
 * forwards the notice to every listener added through addListener, in the order added.
 */
package app.lottie.shape;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.b_2;

import app.animation2.AnimationListener;
import app.animation2.SkewKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent
    implements ShapeContent, AnimationListener {
  public final ArrayList listeners = new ArrayList<>();
  public final boolean hidden;
  public final ShapeTrimPath.Type type;
  public final SkewKeyframeAnimation startAnimation;
  public final SkewKeyframeAnimation endAnimation;
  public final SkewKeyframeAnimation offsetAnimation;

  public TrimPathContent(b_2 layer, ShapeTrimPath trimPath) {
    trimPath.getClass();
    hidden = trimPath.isHidden();
    type = trimPath.getType();

    startAnimation = (SkewKeyframeAnimation) trimPath.getStart().createAnimation();
    endAnimation = (SkewKeyframeAnimation) trimPath.getEnd().createAnimation();
    offsetAnimation = (SkewKeyframeAnimation) trimPath.getOffset().createAnimation();

    layer.f(startAnimation);
    layer.f(endAnimation);
    layer.f(offsetAnimation);

    startAnimation.addUpdateListener(this);
    endAnimation.addUpdateListener(this);
    offsetAnimation.addUpdateListener(this);
  }

  public final void addListener(AnimationListener listener) {
    listeners.add(listener);
  }

  @Override
  public final void setContents(List contentsBefore, List contentsAfter) {}

  @Override
  public final void onValueChanged() {
    // The size is read on each pass, so a listener added during dispatch is also called in the
    // same pass.
    for (int i = 0; i < listeners.size(); i++) {
      ((AnimationListener) listeners.get(i)).onValueChanged();
    }
  }
}
