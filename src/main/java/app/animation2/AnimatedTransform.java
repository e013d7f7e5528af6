/*
 * Turns a layer's transform model into keyframe animations and combines their current values into
 * one Android Matrix. The constructor builds an animation for each property the model has.
 * addAnimationsToLayer and addListener then hand those animations to the owning layer and to an
 * update listener. applyValueCallback can later attach a callback to a property, and creates a
 * fixed-value animation where none existed. getMatrix and getMatrixForRepeater both rebuild and
 * return the same matrix field, so a result held by a caller changes on the next call.
 */
package app.animation2;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import model.TransformModel;
import property.LottieProperty;
import value.Keyframe;
import value.ScaleXY;
import value.ValueCallback;

public class AnimatedTransform
{

	/**
	 * Shared result of getMatrix and getMatrixForRepeater; each call resets it before building.
	 */
	public final Matrix matrix;
	public SkewKeyframeAnimation skew;
	/**
	 * When true, getMatrix takes its rotation from the direction of motion and ignores the
	 * rotation animation.
	 */
	public final boolean autoOrient;
	/**
	 * Scratch matrices for the skew step of getMatrix; they must be non-null whenever skew is,
	 * which the constructor and the TRANSFORM_SKEW branch of applyValueCallback both ensure.
	 */
	public Matrix rotationMatrix, skewMatrix, skewAxisMatrix;
	public float[] matrixValues;
	public SkewKeyframeAnimation skewAxis;
	public BaseKeyframeAnimation anchorPoint;
	public BaseKeyframeAnimation position;
	public BaseKeyframeAnimation scale;
	public BaseKeyframeAnimation rotation;
	public BaseKeyframeAnimation opacity;
	public BaseKeyframeAnimation startOpacity;
	public BaseKeyframeAnimation endOpacity;
	
	public AnimatedTransform(final TransformModel transform)
	{
		matrix = new Matrix();
		this.anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
		this.position = transform.position == null ? null : transform.position.createAnimation();
		this.scale = transform.scale == null ? null : transform.scale.createAnimation();
		this.rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
		this.skew = transform.skew == null ? null : (SkewKeyframeAnimation) transform.skew.createAnimation();
		this.autoOrient = transform.autoOrient;
		// The helper matrices and the 9-value buffer are allocated only when the model has a skew;
		// otherwise they stay null until a skew value callback adds a skew.
		if (skew != null)
		{
			rotationMatrix = new Matrix();
			skewMatrix = new Matrix();
			skewAxisMatrix = new Matrix();
			matrixValues = new float[9];
		}
		else
		{
			rotationMatrix = null;
			skewMatrix = null;
			skewAxisMatrix = null;
			matrixValues = null;
		}
		this.skewAxis = transform.skewAngle == null ? null : (SkewKeyframeAnimation) transform.skewAngle.createAnimation();
		if (transform.opacity != null)
		{
			opacity = transform.opacity.createAnimation();
		}
		if (transform.startOpacity != null)
		{
			startOpacity = transform.startOpacity.createAnimation();
		}
		else
		{
			startOpacity = null;
		}
		if (transform.endOpacity != null)
		{
			endOpacity = transform.endOpacity.createAnimation();
		}
		else
		{
			endOpacity = null;
		}
	}

	/**
	 * Passes all nine animations, null ones included, to the layer's f in a fixed order: the three
	 * opacities, anchor point, position, scale, rotation, skew, skew axis.
	 */
	public final void addAnimationsToLayer(final com.airbnb.lottie.model.layer.b_2 layer)
	{
		layer.f(opacity);
		layer.f(startOpacity);
		layer.f(endOpacity);
		layer.f(anchorPoint);
		layer.f(position);
		layer.f(scale);
		layer.f(rotation);
		layer.f(skew);
		layer.f(skewAxis);
	}

	/**
	 * Registers the same listener on each non-null animation, so a change in any transform
	 * property reaches it.
	 */
	public final void addListener(final AnimationListener listener)
	{
		if (opacity != null)
		{
			opacity.addUpdateListener(listener);
		}
		if (startOpacity != null)
		{
			startOpacity.addUpdateListener(listener);
		}
		if (endOpacity != null)
		{
			endOpacity.addUpdateListener(listener);
		}
		if (anchorPoint != null)
		{
			anchorPoint.addUpdateListener(listener);
		}
		if (position != null)
		{
			position.addUpdateListener(listener);
		}
		if (scale != null)
		{
			scale.addUpdateListener(listener);
		}
		if (rotation != null)
		{
			rotation.addUpdateListener(listener);
		}
		if (skew != null)
		{
			skew.addUpdateListener(listener);
		}
		if (skewAxis != null)
		{
			skewAxis.addUpdateListener(listener);
		}
	}

	/**
	 * Routes a callback by comparing the key by reference with the property constants, and returns
	 * true only when the key was handled. A property with no animation yet gets a
	 * StaticKeyframeAnimation around the callback with a neutral value (origin point, default
	 * ScaleXY, 0 rotation, 100 opacity). An existing animation just receives the new callback.
	 */
	public final boolean applyValueCallback(final ColorFilter colorFilter, final ValueCallback callback)
	{
		if (colorFilter == LottieProperty.TRANSFORM_ANCHOR_POINT)
		{
			if (anchorPoint == null)
			{
				anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
			}
			else
			{
				anchorPoint.setValueCallback(callback);
			}
		}
		else if (colorFilter == LottieProperty.TRANSFORM_POSITION)
		{
			if (position == null)
			{
				position = new StaticKeyframeAnimation(callback, new PointF());
			}
			else
			{
				position.setValueCallback(callback);
			}
		}
		else if (colorFilter == LottieProperty.TRANSFORM_POSITION_X && position instanceof SplitPositionAnimation)
		{
			final SplitPositionAnimation splitAnimation = (SplitPositionAnimation) position;
			final ValueCallback previous = splitAnimation.xValueCallback;
			splitAnimation.xValueCallback = callback;
			return true;
		}
		else if (colorFilter == LottieProperty.TRANSFORM_POSITION_Y && position instanceof SplitPositionAnimation)
		{
			final SplitPositionAnimation splitAnimation = (SplitPositionAnimation) position;
			final ValueCallback previous = splitAnimation.yValueCallback;
			splitAnimation.yValueCallback = callback;
			return true;
		}
		else if (colorFilter == LottieProperty.TRANSFORM_SCALE)
		{
			if (scale == null)
			{
				scale = new StaticKeyframeAnimation(callback, new ScaleXY());
			}
			else
			{
				scale.setValueCallback(callback);
			}
		}
		else if (colorFilter == LottieProperty.TRANSFORM_ROTATION)
		{
			if (rotation == null)
			{
				rotation = new StaticKeyframeAnimation(callback, 0f);
			}
			else
			{
				rotation.setValueCallback(callback);
			}
		}
		else if ((Object) colorFilter == Integer.valueOf(3))
		{
			if (opacity == null)
			{
				opacity = new StaticKeyframeAnimation(callback, 100);
			}
			else
			{
				opacity.setValueCallback(callback);
			}
		}
		else if (colorFilter == LottieProperty.TRANSFORM_START_OPACITY)
		{
			if (startOpacity == null)
			{
				startOpacity = new StaticKeyframeAnimation(callback, 100f);
			}
			else
			{
				startOpacity.setValueCallback(callback);
			}
		}
		else if (colorFilter == LottieProperty.TRANSFORM_END_OPACITY)
		{
			if (endOpacity == null)
			{
				endOpacity = new StaticKeyframeAnimation(callback, 100f);
			}
			else
			{
				endOpacity.setValueCallback(callback);
			}
		}
		else if (colorFilter == LottieProperty.TRANSFORM_SKEW)
		{
			// Creating a skew here must also allocate the helper matrices and buffer, because
			// getMatrix dereferences them whenever skew is non-null.
			if (skew == null)
			{
				skew = new SkewKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
				rotationMatrix = new Matrix();
				skewMatrix = new Matrix();
				skewAxisMatrix = new Matrix();
				matrixValues = new float[9];
			}
			skew.setValueCallback(callback);
		}
		else if (colorFilter == LottieProperty.TRANSFORM_SKEW_ANGLE)
		{
			if (skewAxis == null)
			{
				skewAxis = new SkewKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
			}
			skewAxis.setValueCallback(callback);
		}
		else
		{
			return false;
		}
		return true;
	}

	/**
	 * Zeroes the shared buffer before each matrix is filled. Each of the three skew matrices sets
	 * only some entries, so without this skewMatrix would keep the ±tan values that rotationMatrix
	 * left in its skew slots. Requires matrixValues to be allocated.
	 */
	public final void resetMatrixValues()
	{
		for (int i = 0; i < 9; i++)
		{
			matrixValues[i] = 0;
		}
	}

	/**
	 * Builds the matrix with pre-multiplied steps, so points pass through them in reverse call
	 * order: minus the anchor point, then scale, skew, rotation and the position offset. Example:
	 * with anchor (5,5), scale 2 and position (10,20), the point (5,5) becomes (0,0), stays there
	 * through the scale, and ends at (10,20). Zero offsets, zero rotation and unit scale are
	 * skipped, as is any step whose value is null.
	 */
	public final Matrix getMatrix()
	{
		matrix.reset();
		if (position != null)
		{
			final PointF point = (PointF) position.getValue();
			if (point != null)
			{
				final float x = point.x;
				final float y = point.y;
				if (x != 0 || y != 0)
				{
					matrix.preTranslate(x, y);
				}
			}
		}
		if (autoOrient)
		{
			if (position != null)
			{
				// Samples the position a tiny step ahead and then restores the original progress,
				// so the heading follows the path tangent without moving the animation. Example:
				// motion from (0,0) toward (1,1) gives atan2(1,1) = 45 degrees.
				final float previousProgress = position.progress;
				final PointF point = (PointF) position.getValue();
				final float x = point.x;
				final float y = point.y;
				position.setProgress(previousProgress + 0.0001f);
				final PointF newPoint = (PointF) position.getValue();
				position.setProgress(previousProgress);
				matrix.preRotate((float) Math.toDegrees(Math.atan2(newPoint.y - y, newPoint.x - x)));
			}
		}
		else if (rotation != null)
		{
			final float rotationValue;
			// A callback-driven rotation holds its value as a boxed object; any other rotation
			// animation is read through SkewKeyframeAnimation.getFloatValue.
			if (rotation instanceof StaticKeyframeAnimation)
			{
				rotationValue = (float) rotation.getValue();
			}
			else
			{
				rotationValue = ((SkewKeyframeAnimation) rotation).getFloatValue();
			}
			if (rotationValue != 0f)
			{
				matrix.preRotate(rotationValue);
			}
		}
		if (skew != null)
		{
			// Shear along the skew axis: rotate onto the axis, shear, rotate back.
			final float angle = skewAxis == null ? 0 : (float) Math.cos(Math.toRadians((double) (-skewAxis.getFloatValue() + 90)));
			final float tan = skewAxis == null ? 1 : (float) Math.sin(Math.toRadians((double) (-skewAxis.getFloatValue() + 90)));
			// With no skew axis, angle is 0 and tan is 1. A skew of 45 degrees then gives skewX =
			// 1, and the three matrices combine to map (x, y) to (x − y, y).
			final float skewX = (float) Math.tan(Math.toRadians((double) skew.getFloatValue()));

			resetMatrixValues();
			matrixValues[Matrix.MSCALE_X] = angle;
			matrixValues[Matrix.MSKEW_X] = tan;
			matrixValues[Matrix.MSKEW_Y] = -tan;
			matrixValues[Matrix.MSCALE_Y] = angle;
			matrixValues[Matrix.MPERSP_2] = 1;
			rotationMatrix.setValues(matrixValues);

			resetMatrixValues();
			matrixValues[Matrix.MSCALE_X] = 1;
			matrixValues[Matrix.MSKEW_Y] = skewX;
			matrixValues[Matrix.MSCALE_Y] = 1;
			matrixValues[Matrix.MPERSP_2] = 1;
			skewMatrix.setValues(matrixValues);

			resetMatrixValues();
			matrixValues[Matrix.MSCALE_X] = angle;
			matrixValues[Matrix.MSKEW_X] = -tan;
			matrixValues[Matrix.MSKEW_Y] = tan;
			matrixValues[Matrix.MSCALE_Y] = angle;
			matrixValues[Matrix.MPERSP_2] = 1;
			skewAxisMatrix.setValues(matrixValues);

			// The product is skewAxisMatrix · skewMatrix · rotationMatrix, so a point is rotated
			// onto the axis first, then sheared, then rotated back.
			skewMatrix.preConcat(rotationMatrix);
			skewAxisMatrix.preConcat(skewMatrix);
			matrix.preConcat(skewAxisMatrix);
		}
		if (scale != null)
		{
			final ScaleXY scale = (ScaleXY) this.scale.getValue();
			if (scale != null)
			{
				final float scaleX = scale.scaleX;
				final float scaleY = scale.scaleY;
				if (scaleX != 1f || scaleY != 1f)
				{
					matrix.preScale(scaleX, scaleY);
				}
			}
		}
		if (anchorPoint != null)
		{
			final PointF point = (PointF) anchorPoint.getValue();
			if (point != null)
			{
				final float x = point.x;
				final float y = point.y;
				if (x != 0 || y != 0)
				{
					matrix.preTranslate(-x, -y);
				}
			}
		}
		return matrix;
	}

	/**
	 * Builds the transform for one repeater copy by scaling each step by amount: the offset is
	 * multiplied, the scale is raised to the power amount, and the rotation is multiplied and
	 * turned about the anchor point (or the origin when there is none). Example: amount 2 with
	 * position (10,0), scale 1.5 and rotation 30 gives offset (20,0), scale 2.25 and 60 degrees.
	 * Skew and the anchor offset are not applied.
	 */
	public final Matrix getMatrixForRepeater(final float amount)
	{
		final PointF position = this.position == null ? null : (PointF) this.position.getValue();
		final ScaleXY scale = this.scale == null ? null : (ScaleXY) this.scale.getValue();

		matrix.reset();
		if (position != null)
		{
			matrix.preTranslate(position.x * amount, position.y * amount);
		}
		if (scale != null)
		{
			final double angle = Math.pow(scale.scaleX, amount);
			matrix.preScale((float) angle,
					(float) Math.pow(scale.scaleY, amount));
		}
		if (rotation != null)
		{
			final float angle = (float) rotation.getValue();
			final BaseKeyframeAnimation anchorPoint = this.anchorPoint;
			final PointF anchorPointPoint = anchorPoint == null ? null : (PointF) anchorPoint.getValue();
			matrix.preRotate(angle * amount,
					anchorPointPoint == null ? 0 : anchorPointPoint.x,
					anchorPointPoint == null ? 0 : anchorPointPoint.y);
		}

		return matrix;
	}
}
