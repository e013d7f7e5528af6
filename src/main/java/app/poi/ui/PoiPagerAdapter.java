/*
 * FragmentStateAdapter for a ViewPager2 of tour stations. Each position gets a POIFragment built
 * from the station's previous, current and next ids plus tour-wide flags. When hasEndScreen is
 * set, the last position gets a TourEndFragment instead. The stations list starts empty and is
 * replaced by the caller through the public field, and getItemCount and createFragment read it at
 * call time.
 */
package app.poi.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.poi.PoiContainer;

import com.zallanex.jmb.databinding.FragmentTourEndBinding;
import com.zallanex.jmb.poi.POIFragment;
import com.zallanex.jmb.tourend.TourEndFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PoiPagerAdapter extends FragmentStateAdapter {
    public final boolean hasEndScreen;
    public final ViewPager2 rootViewPager;
    public final boolean comesFromKeyPadOrMap;
    public final String partialLanguage;
    public final boolean isSingleOverlayPoi;
    public List<? extends PoiContainer> stations;

    public PoiPagerAdapter(FragmentManager fm, Lifecycle lifeCycle, boolean hasEndScreen, final boolean comesFromKeyPadOrMap, final String tourPartialLanguage, ViewPager2 rootViewPager, boolean isSingleOverlayPoi) {
        super(fm, lifeCycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifeCycle, "lifeCycle");
        Intrinsics.checkNotNullParameter(tourPartialLanguage, "tourPartialLanguage");
        Intrinsics.checkNotNullParameter(rootViewPager, "rootViewPager");
        this.hasEndScreen = hasEndScreen;
        this.comesFromKeyPadOrMap = comesFromKeyPadOrMap;
        this.partialLanguage = tourPartialLanguage;
        this.rootViewPager = rootViewPager;
        this.isSingleOverlayPoi = isSingleOverlayPoi;
        stations = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The end screen takes the last station's slot rather than adding a page. With 5 stations
        // and hasEndScreen, positions 0 to 3 are POIs and position 4 is the end screen.
        if( position == stations.size() - 1 && hasEndScreen){
            return new TourEndFragment(this.rootViewPager, FragmentTourEndBinding::inflate);
        }
        PoiContainer station = stations.get(position);
        Bundle bundle = new Bundle();
        // Ids and flags go into the arguments Bundle, which a recreated fragment keeps, unlike the
        // fields set below.
        bundle.putInt("previousStationId", station.previous);
        bundle.putInt("stationId", station.current);
        bundle.putInt("nextStationId", station.next);
        bundle.putBoolean("comesFromKeyPadOrMapOrTourFragment", comesFromKeyPadOrMap);
        bundle.putString("partialLanguage", partialLanguage);
        Intrinsics.checkNotNullParameter(this.rootViewPager, "rootViewPager");
        POIFragment fragment = new POIFragment();
        // rootViewPager and isSingleOverlayPoi are set as fields, not as arguments, so only this instance
        // carries them.
        fragment.rootViewPager = this.rootViewPager;
        fragment.setArguments(bundle);
        fragment.isSingleOverlayPoi = this.isSingleOverlayPoi;
        Intrinsics.checkNotNullParameter("PoiFragmentAtPosition" + position, "<set-?>");
        return fragment;
    }

    /** The station id shown at this position, or null when the position is outside the list. */
    public Integer getActualRealStationIdForDisplaying(int position) {
        // Positions outside 0..size-1 give null. With hasEndScreen, the last position still
        // returns its station's current id although an end screen is shown there.
        return position >= 0 && position < stations.size() ? stations.get(position).current : null;
    }
}
