package app.audio.format;

import android.view.accessibility.AccessibilityEvent;

import app.media.ActionTask;

import com.zallanex.jmb.onboarding.part1.OnBoardingPart1Fragment;

import kotlin.Unit;

/**
 * An observed value handed to a screen, chosen by kind. 7: whether spoken feedback is on, for
 * onboarding part 1: a tap on the screen moves on (ActionTask 23), and with spoken feedback on the
 * intro text is announced first.
 */
public final class ObserverLambda implements StateCallback {
    public final int kind;
    public final Object target;

    public ObserverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object value) {
        OnBoardingPart1Fragment fragment = (OnBoardingPart1Fragment) target;
        fragment.binding.a().setOnClickListener(view -> new ActionTask(23, fragment).run());
        if (Boolean.TRUE.equals(value)) {
            fragment.binding.content.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        return Unit.INSTANCE;
    }
}
