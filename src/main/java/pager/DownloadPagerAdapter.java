/*
 * Feeds the download screen's ViewPager an effectively endless run of slideshow fragments,
 * building each one on demand with its picture resource in the arguments bundle and cycling
 * through the picture list.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zallanex.jmb.download.slideshow.DownloadSlideshowFragment;

import java.util.List;

/**
 * Endless slideshow of the download screen: page n shows picture n modulo the number of pictures.
 */
public final class DownloadPagerAdapter extends FragmentPagerAdapter {
    public final List<Integer> iconIds;
    public final List<Integer> colors;

    public DownloadPagerAdapter(FragmentManager fragmentManager, List<Integer> iconIds, List<Integer> colors) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.iconIds = iconIds;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // With Integer.MAX_VALUE pages, swiping never reaches an end.
        return Integer.MAX_VALUE;
    }

    @Override
    public Fragment getItem(int position) {
        DownloadSlideshowFragment fragment = new DownloadSlideshowFragment();
        Bundle bundle = new Bundle();
        // With 3 pictures, position 7 picks index 1; iconIds must not be empty, since modulo by
        // zero throws.
        bundle.putInt("download_bg_resource", iconIds.get(position % iconIds.size()));
        fragment.setArguments(bundle);
        return fragment;
    }
}
