/*
 * Long-click handler that does nothing and returns false, leaving the event unconsumed.
 */
package app.aldavia;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
