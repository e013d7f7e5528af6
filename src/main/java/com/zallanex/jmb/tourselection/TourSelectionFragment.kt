/*
 * Fragment that shows the tour list. Its binding comes from a factory that can be swapped through
 * the constructor. When the view is created it tracks the screen, observes the view model's state
 * through a callback, and then dispatches a load. Scroll state of the list's layout manager is
 * kept across view destruction. Each resume sets the activity's menu icon and selected tab, and
 * hides the bottom navigation when the current destination is the GPS tour container.
 */
package com.zallanex.jmb.tourselection

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import app.di2.TourNavigator
import logging.Logger2.AppLogger
import app.reducers.TourSelectionViewModel
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import app.ui.binding.ListBinding as FragmentTourSelectionScreenBinding
import app.reducers.TourSelectionCallback
import app.di.SwitchingDelegate
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.BottomNavigationItems
import com.torrivio.ngcontentmanager.data.db.entities.NGTour
import org.koin.android.ext.android.inject
import tour.load.state.LoadDataState

/**
 * The default is the binding's own inflate function, and getBindingFactory hands back whichever
 * factory was passed here.
 */
class TourSelectionFragment(
        private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourSelectionScreenBinding = FragmentTourSelectionScreenBinding::inflate
) : BaseFragment<FragmentTourSelectionScreenBinding>() {
    @JvmField val tag = "TourSelectionFragment"

    /**
     * Null until the first onDestroyView, and also null when the list has no layout manager at
     * that point.
     */
    @JvmField var savedLayoutState: Parcelable? = null

    val tourStatusService: TourNavigator by inject()
    private val viewModel: TourSelectionViewModel by inject()
    @JvmField val optionsMenuController: Lazy<MenuSettings> = inject()
    @JvmField var tours: List<NGTour> = listOf()
    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourSelectionScreenBinding {
        return bindingInflater
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedLayoutState  = binding.recyclerView.getLayoutManager()?.onSaveInstanceState()
    }

    override fun onDetach() {
        super.onDetach()
    }


    override fun onResume() {
        super.onResume()
        val main = (requireActivity() as MainActivity)
        main.burgerButton.setImageResource(R.drawable.burger_menu)
        // The tab bar marks Tours on the tour list, however the visitor came to it.
        main.setBottomNavigationItem(BottomNavigationItems.TOUR.value)
        // This runs after the Tours tab is selected, so on the GPS tour container the bar is
        // hidden rather than shown.
        if(main.navHostController?.currentDestination?.id == R.id.gpsTourContainer) main.hideBottomNavigation()


    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracked on each view creation, so coming back from the back stack counts again, while a
        // plain resume does not.
        TrackerHolder.trackScreen("tourselection")
        AppLogger.tag("newVersion")
        AppLogger.debug("onViewCreated tourStatusService.isDiscoverSelected = " + tourStatusService.isDiscoverSelected)
            // Observation is bound to the view's lifecycle and registered before the dispatch
            // below, so the callback can see the states the load produces.
            viewModel.state.observe(viewLifecycleOwner, SwitchingDelegate(1, TourSelectionCallback(this, 0)))

        // Runs on every view creation, so a recreated view loads the tour data again.
        viewModel.dispatch(LoadDataState.instance)

    }



}
