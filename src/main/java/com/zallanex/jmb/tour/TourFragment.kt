/*
 * Shows the loaded tour's station list, or a general screen when no tour is loaded, and sends
 * station clicks back into tour navigation. onViewCreated copies the stations from the injected
 * TourNavigator into TourViewModel.pendingItems and loads their references in the current
 * language. It builds a StationAdapter only when the current station value equals the tour's id.
 * onResume then scrolls to the station whose id matches the navigator's loading station.
 * onPoiClick, exitTour and popBackStackToTour act on the navigator and MainActivity's navigation
 * state.
 */
package com.zallanex.jmb.tour

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentTourBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.PoiBearerFragment
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.zallanex.jmb.utils.TriangleTouchUtil
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject
import app.tour.ui.StationAdapter
import app.tour.ui.TourClickListener
import app.tour.ui.TourTouchListener
import app.tour.ui.TourViewModel
import app.di2.TourNavigator
import v4.PoiClickListener

/**
 * The binding factory is a constructor argument that getBindingFactory hands back, and
 * TourFragmentInflater is used when none is passed.
 */
class TourFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourBinding = TourFragmentInflater
) : BaseFragment<FragmentTourBinding>(), PoiClickListener {
    override fun getBindingFactory() = bindingInflater
    private val logTag = TourFragment::class.java.simpleName
    /**
     * Null until onViewCreated builds it, which happens only when the current station matches the
     * tour, and null again after onDestroyView.
     */
    private var adapter: StationAdapter? = null
    val tourStatusService: TourNavigator by inject()
    private val optionsMenuViewModel: MenuSettings by inject()
    private val tourViewModel: TourViewModel by inject()

    /**
     * Both references to the adapter are dropped, so the next onViewCreated starts with a new
     * adapter.
     */
    override fun onDestroyView() {
        this.binding.list.adapter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // With no adapter, the elvis return below ends onResume without scrolling. Example: if the
        // loading station has id 7 and sits at index 2, the list scrolls to 2.
        if (tourStatusService.currentTour != null) {
            // Position of the station that is currently loading, -1 if it is not in the list
            val scrollPosition: Int? = adapter?.let { stationAdapter ->
                stationAdapter.items.indexOfFirst { item ->
                    val loadingStation = stationAdapter.tourStatusService.loadingLive.value
                    // The loadingLive value is cast to NGStation, and ids are compared through
                    // getId on both sides.
                    loadingStation != null && item.getId() == (loadingStation as NGStation).getId()
                }
            } ?: return
            if (scrollPosition != null && scrollPosition > -1) {
                AppLogger.debug("Scrolling to position " + scrollPosition)
            }
            val layoutManager: LinearLayoutManager =
                binding.list.layoutManager as LinearLayoutManager
            // An offset of 0 aligns the found item with the top edge of the list.
            layoutManager.scrollToPositionWithOffset(scrollPosition!!, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` on languageLiveData requires a language value before the view is created;
        // otherwise this throws NullPointerException.
        tourViewModel.pendingItems = tourStatusService.stations
        // Loads the references of every station in the selected language
        val lang = optionsMenuViewModel.languageLiveData.value!!
        for (station in tourViewModel.pendingItems) {
            station.loadReferences(lang)
        }
        val loadedTour = tourStatusService.currentTour

        // Bind views
        if (loadedTour != null) {
            val statusId = tourStatusService.currentStationLive.value
            // A null current station makes `?.equals` null, which `== true` treats as no match. A
            // loaded tour with a different current station leaves every view in this block
            // untouched and the adapter null.
            if (statusId?.equals(loadedTour.getId()) == true) {
                binding.protoPoiInfoTV.setText(resources.getString(R.string.title_tour_tab))
                binding.tourTitle.setText(
                    loadedTour.title?.let {
                        // Replaces the literal backslash-n pair with the platform line separator,
                        // so "Old\nTown" shows on two lines; a null title sets null text.
                        it.replace(
                            "\\n",
                            System.lineSeparator()
                        )
                    }
                )
                binding.tourTitle.visibility = View.VISIBLE
                binding.list.visibility = View.VISIBLE

                // creates our adapter and apply to recycler
                binding.list.layoutManager = LinearLayoutManager(requireContext())
                // The adapter starts with an empty list, and pendingItems is assigned afterwards.
                // notifyDataSetChanged makes the RecyclerView redraw every station. The fragment
                // itself is passed as the PoiClickListener.
                adapter = StationAdapter(
                    requireContext(),
                    ArrayList(),
                    this,
                    MenuSettings.getDownloadMode(),
                    tourStatusService
                )
                binding.list.adapter = adapter
                adapter?.items = tourViewModel.pendingItems
                adapter?.notifyDataSetChanged()
                binding.tourSubTitle.text = getString(R.string.button_back_to_menu)
            }

        } else {
            // With no loaded tour, the list is hidden and the accessible title and exit subtitle
            // are shown instead.
            AppLogger.tag(logTag)
            AppLogger.debug("tourStatusService.loadedTour = null")
            binding.protoPoiInfoTV.setText(resources.getString(R.string.title_tour_general))
            binding.accessibleTitle.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            binding.tourSubTitle.text = getString(R.string.exit_simple)
        }
        // Listeners are attached whichever branch ran. Each TourClickListener gets the fragment
        // and its own number: 0, 1 or 2.
        binding.tourButton.setOnTouchListener(TourTouchListener(this))
        (binding.poiMegaphone.root as ConstraintLayout).setOnClickListener(TourClickListener(this, 0))

        // Larger text on devices with a stable density between 500 and 599 dpi
        val density = DisplayMetrics.DENSITY_DEVICE_STABLE
        // For example, a stable density of 560 gives 19sp text, while 480 or 640 keeps the
        // layout's sizes.
        if (density in 500..599) {
            binding.tourSubTitle.textSize = 19f
            binding.tourTitle.textSize = 19f
            binding.protoPoiInfoTV.textSize = 19f
        }
        binding.poiNavigation1.footer.setOnClickListener(TourClickListener(this, 1))

        (binding.poiNavigation1.header as TextView).setOnClickListener(TourClickListener(this, 2))
        TriangleTouchUtil.attachTouchListener(
            TriangleTouchUtil(),
            binding.poiNavigation1.body,
            binding.poiNavigation1.footer
        )
    }

    override fun onPoiClick(tourId: Int, tourStartStation: Int) {
        // The navigator and navigation state are reset before any pop, and the start station is
        // posted last. The tourId argument is not used.
        tourStatusService.clearSignal()
        (requireActivity() as MainActivity).resetNavigationState()

        tourStatusService.scheduleUpdate(false)

        val navigationHostFragment: NavHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navHostFragmentHomeScreen) as NavHostFragment
        // Reads the first child of the nav host, so at least one child fragment must exist; an
        // empty list throws IndexOutOfBoundsException.
        val currentFragment: Fragment = navigationHostFragment.childFragmentManager.fragments[0]

        if (currentFragment is PoiBearerFragment) {
            if (currentFragment.isSingleOverlayPoi) {
                val mainActivity = requireActivity() as MainActivity
                val navController = mainActivity.navHostController
                navController?.popBackStack()
            }
        }
        // postValue hands the start station to tourLiveData observers later on the main thread,
        // not within this call.
        tourStatusService.tourLiveData.postValue(tourStartStation)
    }

    fun exitTour() {
        // Bottom navigation is hidden only while the navigator is loading and the current
        // destination is the tour screen. The reset below runs in every case.
        if(tourStatusService.loading){
            (requireActivity() as MainActivity).navHostController?.let { navController ->
                navController.currentDestination?.let {
                    if (it.id ==  R.id.tour_fragment)
                        (requireActivity() as MainActivity).hideBottomNavigation()
                }
            }
        }
        // Leaving the tour ends it, so no tour runs on the tour list.
        tourStatusService.reset()
        (requireActivity() as MainActivity).resetNavigationState()
    }

    companion object {
        /**
         * inclusive = false pops the destinations above tour_fragment and keeps it on top. If
         * navController is null, the result is false, `?.navigate` does nothing, and only the
         * reset and hide calls run.
         */
        fun popBackStackToTour(tf: TourFragment) {
            val navController = (tf.requireActivity() as MainActivity).navHostController
            val operationResult = navController?.popBackStack(R.id.tour_fragment, false) == true
            if (operationResult) {
                AppLogger.debug("Fragment found in backStack. Popped inclusive.")
            } else {
                AppLogger.debug("Fragment not found in backStack, navigate manually")
                // The fallback navigates to tour_fragment with the default pop-exit animation when
                // it is not on the back stack.
                val optionsBuilder = NavOptions.Builder()
                optionsBuilder.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                val options = optionsBuilder.build()
                navController?.navigate(R.id.tour_fragment, null, options)
            }
            (tf.requireActivity() as MainActivity).resetNavigationState()
            (tf.requireActivity() as MainActivity).hideBottomNavigation()
        }
    }
}
