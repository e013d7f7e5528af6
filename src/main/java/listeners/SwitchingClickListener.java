package listeners;

import android.os.Bundle;
import android.view.View;

import com.zallanex.jmb.poi.POIFragment;

import databinding.PoiHeaderBinding;

/**
 * kind 5 opens or closes the station header's description; kind 6 opens the station's video in
 * fullscreen with the bundle. first and second hold what the kind needs.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchingClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                PoiHeaderBinding header = (PoiHeaderBinding) this.second;
                boolean open = header.descriptionText.getVisibility() == View.VISIBLE;
                header.descriptionText.setVisibility(open ? View.GONE : View.VISIBLE);
                header.expandButton.setRotation(open ? 0f : 180f);
                break;
            }
            default:
                ((POIFragment) this.second).openFullscreenVideo((Bundle) this.first);
                break;
        }
    }
}
