/*
 * Shows the closing page of a tour inside a ViewPager2. Each pause adds the navigator's current
 * station value to a stored set of finished tours, then asks the navigator to track the tour view.
 * Tapping either the layout or the button returns the pager to its first page and posts false to
 * the navigator's tour-end visibility flag.
 */
package com.zallanex.jmb.tourend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentTourEndBinding
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import app.di2.TourNavigator
import org.koin.android.ext.android.inject

class TourEndFragment(
    private val rootViewPager: ViewPager2,
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourEndBinding = FragmentTourEndBinding::inflate,
) : BaseFragment<FragmentTourEndBinding>() {
    override fun getBindingFactory() = bindingInflater

    // ui
    private val tourNavigator: TourNavigator by inject()

    /**
     * Runs on every pause, so the set write and trackTourView happen each time the page is left,
     * not once per finished tour.
     */
    override fun onPause() {
        super.onPause()
        // When currentStationLive holds null the stored set is left alone, but trackTourView below
        // still runs.
        tourNavigator.currentStationLive.value?.let { tourId ->
            // first get the tours that have finished
            var finishedTours =
                SharedPreferencesUtil.getStringSet(PreferenceKey.STATISTICS_FINISHED_TOURS)
            // a tour that is already stored leaves the set unchanged
            finishedTours = finishedTours.plus(tourId.toString())
            // The value is stored as text, so station 7 becomes "7" in the set.
            SharedPreferencesUtil.putStringSet(PreferenceKey.STATISTICS_FINISHED_TOURS, finishedTours.toSet())
        }

        tourNavigator.trackTourView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            layout.setOnClickListener {
                // Page 0 is reached with smooth scrolling; postValue hands false to the LiveData
                // later on the main thread, not at once.
                rootViewPager.setCurrentItem(0, true)
                tourNavigator.tourEndVisibleLive.postValue(false)
            }

            button.setOnClickListener {
                rootViewPager.setCurrentItem(0, true)
                tourNavigator.tourEndVisibleLive.postValue(false)
            }
        }
    }
}
