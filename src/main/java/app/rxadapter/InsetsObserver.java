/*
 * Handles three unrelated jobs through one Object target, whose type must match the method used: a
 * BottomSheetBehavior for onApplyInsets, a DirectionAlgorithm for isRtlText, an Observer for the
 * Observer callbacks; a mismatch throws ClassCastException. As an Observer it sits between a
 * stream of HttpResponse values and the downstream observer, passing on bodies of successful
 * responses and turning the first unsuccessful one into an HttpException. The hasError flag is
 * shared by all roles: fallback for undecided text direction, an extra switch in insets handling,
 * and the marker that blocks terminal events after an HttpException.
 */
package app.rxadapter;

import app.graphics.EdgeInsets;
import app.http.HttpResponse;
import app.insets.WindowInsetsImpl;
import app.insets.WindowInsetsState;
import app.rxcore.DisposableHandle;
import app.rxplugins.KoinScopeHelper;
import app.rxutil.FatalErrors;
import app.text.DirectionAlgorithm;
import app.text.TextDirections;
import app.viewutil.InsetsApplier;
import app.viewutil.PaddingSnapshot;
import app.viewutil.ViewHelper;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;

public final class InsetsObserver implements Observer, InsetsApplier {
    public boolean hasError;
    public final Object target;

    public InsetsObserver(Object target) {
        this.target = target;
    }

    public InsetsObserver(DirectionAlgorithm algorithm, boolean hasError) {
        this(algorithm);
        this.hasError = hasError;
    }

    public boolean hasError() {
        return this.hasError;
    }

    public InsetsObserver(BottomSheetBehavior bottomSheetBehavior, boolean hasError) {
        this.target = bottomSheetBehavior;
        this.hasError = hasError;
    }

    /**
     * Reads two inset sets from impl, then for each flag set on the behavior rebuilds that padding
     * from initialPadding plus the inset, so a second call does not stack insets onto the first.
     */
    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets, PaddingSnapshot initialPadding) {
        WindowInsetsImpl impl = insets.impl;
        EdgeInsets systemInsets = impl.getInsets(7);
        EdgeInsets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        bottomSheetBehavior.Q_3 = systemInsets.top;
        boolean isRtl = ViewHelper.isLayoutRtl(view);
        boolean layoutChanged = true;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (bottomSheetBehavior.I) {
            bottomSheetBehavior.P = insets.getSystemBottomInset();
            paddingBottom = bottomSheetBehavior.P + initialPadding.bottom;
        }
        int leftInset = systemInsets.left;
        if (bottomSheetBehavior.J) {
            // Start and end swap in right-to-left layouts: with start 16, end 8 and a left inset
            // of 24, left padding becomes 40 in LTR and 32 in RTL.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + leftInset;
        }
        int rightInset = systemInsets.right;
        if (bottomSheetBehavior.K) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + rightInset;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The else branch clears layoutChanged when the left margin is not updated, so after the
        // right and top checks it is true only if some margin really changed, and setLayoutParams
        // is skipped otherwise.
        if (bottomSheetBehavior.M && marginLayoutParams.leftMargin != leftInset) {
            marginLayoutParams.leftMargin = leftInset;
        } else {
            layoutChanged = false;
        }
        if (bottomSheetBehavior.N && marginLayoutParams.rightMargin != rightInset) {
            marginLayoutParams.rightMargin = rightInset;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.O) {
            int topMargin = marginLayoutParams.topMargin;
            int topInset = systemInsets.top;
            if (topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
                layoutChanged = true;
            }
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding keeps its current value; only left, right and bottom can change here.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.hasError) {
            bottomSheetBehavior.G = gestureInsets.bottom;
        }
        if (bottomSheetBehavior.I || this.hasError) {
            bottomSheetBehavior.P();
        }
        return insets;
    }

    /**
     * Returns true if the first strongly directional char among the first length chars is
     * right-to-left, false if left-to-right, and hasError if none is found or target is null; null
     * text, a negative length or a length past the text's end throw IllegalArgumentException.
     */
    public boolean isRtlText(int length, CharSequence charSequence) {
        if (charSequence == null || length < 0 || charSequence.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.target;
        if (algorithm == null) {
            return hasError();
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not yet decided
        int state = 2;
        // The loop stops at the first strong char: for "12ab" the digits leave state at 2, then
        // 'a' sets state 1 and the method returns false.
        for (int index = 0; index < length && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            InsetsObserver defaultHeuristic = TextDirections.defaultHeuristic;
            // Java directionality codes: 0 is left-to-right, 1 and 2 are right-to-left, 14 and 15
            // are the left-to-right embedding and override, 16 and 17 the right-to-left ones.
            switch (directionality) {
                case 0:
                    state = 1;
                    break;
                case 1:
                case 2:
                    state = 0;
                    break;
                default:
                    switch (directionality) {
                        case 14:
                        case 15:
                            state = 1;
                            break;
                        case 16:
                        case 17:
                            state = 0;
                            break;
                        default:
                            state = 2;
                            break;
                    }
            }
        }
        if (state == 0) {
            return true;
        }
        if (state != 1) {
            return hasError();
        }
        return false;
    }

    @Override
    public void onComplete() {
        // After onNext has reported an HttpException, upstream completion is dropped so downstream
        // never sees two terminal events.
        if (!this.hasError) {
            ((Observer) this.target).onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        // Errors arriving after an HttpException are not forwarded but go to
        // KoinScopeHelper.onError inside an AssertionError whose cause is the original error.
        if (!this.hasError) {
            ((Observer) this.target).onError(error);
            return;
        }
        AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(error);
        KoinScopeHelper.onError(assertionError);
    }

    @Override
    public void onNext(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        if (response.raw.isSuccessful()) {
            ((Observer) this.target).onNext(response.body);
            return;
        }
        // Set before onError so later upstream terminal events are swallowed; if downstream
        // onError throws, unless FatalErrors.throwIfFatal rethrows it, it is reported with the
        // HttpException as one CompositeException.
        this.hasError = true;
        HttpException httpException = new HttpException(response);
        try {
            ((Observer) this.target).onError(httpException);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            KoinScopeHelper.onError(new CompositeException(httpException, error));
        }
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        ((Observer) this.target).onSubscribe(disposable);
    }
}
