/*
 * A click listener whose onClick returns without acting for any kind; kind 0 only reads
 * POIFragment.Companion before returning.
 */
package app.poi;

import android.view.View;

import com.zallanex.jmb.poi.POIFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(final int kind) {
        this.kind = kind;
    }

    private void onClickNoop(final View view) {
    }

    @Override
    public final void onClick(final View view) {
        // Every kind value, 0 included, ends in a plain return.
        switch (this.kind) {
            case 0: {
                final POIFragment.Companion companion = POIFragment.Companion;
                return;
            }
            default:
                return;
        }
    }
}
