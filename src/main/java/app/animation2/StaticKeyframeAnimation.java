/*
 * Holds one fixed value with an empty keyframe list and produces values only through the value
 * callback, passing staticValue as both start and end and the current progress for every progress
 * argument. setProgress only stores the progress, the end progress is fixed at 1, and listeners
 * are notified only while a callback is set.
 */
package app.animation2;

import java.util.Collections;

import value.Keyframe;
import value.ValueCallback;

public class StaticKeyframeAnimation extends BaseKeyframeAnimation
{

	public final Object staticValue;

	public StaticKeyframeAnimation(final ValueCallback valueCallback)
	{
		this(valueCallback, null);
	}

	public StaticKeyframeAnimation(final ValueCallback valueCallback, final Object staticValue)
	{
		super(Collections.emptyList());
		setValueCallback(valueCallback);
		this.staticValue = staticValue;
	}

	@Override
	public final void setProgress(final float progress)
	{
		this.progress = progress;
	}

	@Override
	public final Object getValue()
	{
		// Calls the callback unconditionally, so it needs a non-null callback.
		return valueCallback.getValueInternal(0, 0, staticValue, staticValue, progress, progress, progress);
	}

	@Override
	public final float getEndProgress()
	{
		return 1;
	}

	@Override
	public final void notifyListeners()
	{
		if (valueCallback != null)
		{
			super.notifyListeners();
		}
	}

	@Override
	public final Object getValue(final Keyframe keyframe, final float keyframeProgress)
	{
		return getValue();
	}
}
