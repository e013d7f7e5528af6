/*
 * Stroke drawing content for a Lottie layer. The constructor passes the stroke's cap, join and
 * other settings to BaseStroke, builds a color animation from the stroke, registers it with the
 * layer and listens for its updates. Each draw sets the paint color from that animation's current
 * keyframe and progress, applies any color filter set through addValueCallback, and then lets
 * BaseStroke draw. Hidden strokes skip drawing entirely.
 */
package app.lottie.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.b_2;

import app.animation2.BaseKeyframeAnimation;
import animation.ColorKeyframeAnimation;
import app.animation2.StaticKeyframeAnimation;
import property.LottieProperty;
import value.ValueCallback;

public class StrokeContent extends BaseStroke {
  public final String name;
  public final b_2 layer;
  public final boolean hidden;
  public final ColorKeyframeAnimation colorAnimation;
  public StaticKeyframeAnimation colorFilterAnimation;

  public StrokeContent(
      LottieDrawable lottieDrawable, b_2 layer, ShapeStroke stroke) {
    super(
        lottieDrawable,
        layer,
        stroke.g.toPaintCap(),
        stroke.h.toPaintJoin(),
        stroke.i,
        stroke.e,
        stroke.f,
        stroke.c,
        stroke.b);
    this.layer = layer;
    name = stroke.a;
    hidden = stroke.j;

    BaseKeyframeAnimation opacityAnim = stroke.d.createAnimation();
    // The created animation must be a ColorKeyframeAnimation, since draw reads integer colors from
    // it; any other type throws ClassCastException here.
    colorAnimation = (ColorKeyframeAnimation) opacityAnim;
    opacityAnim.addUpdateListener(this);
    layer.f(opacityAnim);
  }

  @Override
  public final void addValueCallback(Object property, ValueCallback callback) {
    super.addValueCallback(property, callback);
    PointF point = LottieProperty.POINT;
    // The color property is matched by reference against the boxed value 2.
    Integer color = 2;
    if (property == color) {
      colorAnimation.setValueCallback(callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // A previous filter animation is removed from the layer before it is replaced, so only the
      // latest callback stays attached.
      if (colorFilterAnimation != null) {
        layer.p(colorFilterAnimation);
      }
      colorFilterAnimation =
          new StaticKeyframeAnimation(callback);
      colorFilterAnimation.addUpdateListener(this);
      layer.f(colorAnimation);
    }
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // The color is read fresh on every draw, so changes in keyframe progress show without
    // rebuilding the paint.
    paint.setColor(
        colorAnimation.getIntValue(
            colorAnimation.getCurrentKeyframe(),
            colorAnimation.getInterpolatedCurrentKeyframeProgress()));
    if (colorFilterAnimation != null) {
      paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public final String getName() {
    return name;
  }
}
