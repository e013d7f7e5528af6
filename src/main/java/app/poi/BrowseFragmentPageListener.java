/*
 * Reacts to a page selection in the fragment's pager by setting the fragment up for the page at
 * index n. The per-page lists for audio hrefs, content titles and audio descriptions are all read
 * at n, so each must hold an entry for every page. Whether an entry is null decides if the audio
 * controls and the description panel are shown or hidden, and the header shows a one-based
 * position.
 */
package app.poi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import audiostate.PoiAction;
import app.audio2.BaseAudioLayer;
import app.ui.binding.ViewPagerDetailBinding;

import com.zallanex.jmb.poi.BrowseFragment;

import java.util.ArrayList;

public final class BrowseFragmentPageListener extends ViewPager2.OnPageChangeCallback {

    public final BrowseFragment fragment;

    public BrowseFragmentPageListener(final BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(final int n) {
        final BrowseFragment fragment = this.fragment;
        // Pausing first keeps the previous page's audio from playing on while the audio layer is
        // reset for the new page.
        fragment.pauseIfPlaying();
        final ArrayList audioHrefs = fragment.audioHrefs;
        if (audioHrefs.get(n) != null) {
            ((ViewPagerDetailBinding) this.fragment.binding).controls.root.setVisibility(View.VISIBLE);
            ((BaseAudioLayer) this.fragment.lazyService.getValue()).dispatch(new PoiAction.ResetAction((String) audioHrefs.get(n), this.fragment.station.getParentStation().getCode(), (String) this.fragment.contentTitles.get(n)));
        } else {
            ((ViewPagerDetailBinding) this.fragment.binding).controls.root.setVisibility(View.GONE);
            ((BaseAudioLayer) this.fragment.lazyService.getValue()).dispatch(new PoiAction.ResetAction(null, null, null));
        }
        if (this.fragment.audioDescriptions.get(n) != null) {
            final BrowseFragment fragment2 = this.fragment;
            String showPoiText = (String) fragment2.audioDescriptions.get(n);
            fragment2.showPoiText(showPoiText);
        } else {
            ((LinearLayout) ((ViewPagerDetailBinding) this.fragment.binding).details.contentLayout).setVisibility(View.GONE);
        }
        final ViewPagerDetailBinding b2 = (ViewPagerDetailBinding) this.fragment.binding;
        // The position is one-based and counted over the image items, so index 2 with five images
        // shows 3 / 5.
        final int n2 = n + 1;
        final StringBuilder sb = new StringBuilder();
        sb.append(n2);
        sb.append(" / ");
        sb.append(this.fragment.imageItems.size());
        b2.title.setText(sb.toString());
    }
}
