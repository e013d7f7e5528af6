// Stand-in for a readable name of androidx.core's ViewPropertyAnimatorListenerAdapter, with the
// end callback taking no view (onEnd).
package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public abstract class ViewAnimatorListenerAdapter extends ViewPropertyAnimatorListenerAdapter {
    public abstract void onEnd();

    @Override
    public void onAnimationEnd(View view) {
        onEnd();
    }
}
